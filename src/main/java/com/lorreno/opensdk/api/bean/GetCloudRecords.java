/*
 * Models the getCloudRecords call: the request names a device and channel, a beginTime to endTime
 * range, a count and a nextRecordId, and build passes its JSON form to buildApi. parseData maps
 * the reply into a list of records, each with its own id, times, thumbnail link, size and
 * encryptMode.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCloudRecords extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class RecordsElement {

			public String endTime = "";
			public String beginTime = "";
			public String thumbUrl = "";
			public String channelId = "";
			public String deviceId = "";
			public String recordId = "";
			/**
			 * size is a long, so values beyond the int range fit without overflow.
			 */
			public long size;
			public int encryptMode;
		}

		public List<RecordsElement> records = new ArrayList<>();
	}

	public static class RequestData {

		public final String method = "getCloudRecords";
		public String token = "";
		public String beginTime = "";
		public String nextRecordId = "";
		public String endTime = "";
		public String channelId = "";
		public String deviceId = "";
		/**
		 * count is the only numeric request field; it defaults to 0 when the caller does not set
		 * it, while every other field defaults to an empty string.
		 */
		public int count;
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
