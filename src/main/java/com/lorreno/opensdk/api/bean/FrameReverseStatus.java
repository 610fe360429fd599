/*
 * Reads the direction setting of one channel: RequestData carries token, deviceId and channelId,
 * build passes its JSON form to buildApi, and parseData stores the reply, whose only field is the
 * direction string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class FrameReverseStatus extends BaseRequest {

	public RequestData data;

	public FrameReverseStatus() {

		this.data = new RequestData();
	}

	public static class ResponseData {

		public String direction = "";
	}

	public static class RequestData {

		public String token = "";
		/**
		 * channelId is a String here, so a numeric id must be set as text, for example "0".
		 */
		public String channelId = "";
		public final String method = "frameReverseStatus";
		public String deviceId = "";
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
