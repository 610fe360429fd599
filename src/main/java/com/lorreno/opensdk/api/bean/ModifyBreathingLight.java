/*
 * Sends modifyBreathingLight with a deviceId and a status string. build passes the JSON form of
 * RequestData to buildApi, and parseData maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyBreathingLight extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		/**
		 * The only ResponseData field; as an int it holds 0 unless the mapping sets it.
		 */
		public int _nouse;
	}

	public static class RequestData {

		public String status = "";
		public String token = "";
		public final String method = "modifyBreathingLight";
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
