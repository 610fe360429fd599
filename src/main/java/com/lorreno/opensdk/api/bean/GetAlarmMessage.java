/*
 * Models the getAlarmMessage call for a device channel over a beginTime to endTime range. build
 * converts RequestData to JSON for buildApi, and parseData maps the reply into a count, a list of
 * alarms and a nextAlarmId. Both request and reply hold nextAlarmId as a String, so the value from
 * one reply can be copied straight into the next request.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmMessage extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class AlarmsElement {

			public int type;
			public String thumbUrl = "";
			public String deviceId = "";
			public long alarmId;
			public long time;
			/**
			 * Starts as an empty list in each new AlarmsElement, so it is never null before any
			 * values are added.
			 */
			public List<String> picurlArray = new ArrayList<>();
			public String channelId = "";
			public String name = "";
			public String localDate = "";
		}

		public List<AlarmsElement> alarms = new ArrayList<>();
		public String nextAlarmId = "";
		public int count;
	}

	public static class RequestData {

		public String beginTime = "";
		public final String method = "getAlarmMessage";
		public String token = "";
		/**
		 * count is a String in this request, so a number such as 20 is set as the text "20".
		 */
		public String count = "";
		public String endTime = "";
		public String channelId = "";
		public String deviceId = "";
		public String nextAlarmId = "";
	}

	@Override
	public boolean build(int flag) {
		// 加密类型是固定的
		return buildApi("pass", Utils.toJSONByBean(this.data), flag, "F");
	}

	public static class Response extends BaseResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
		}
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

}
