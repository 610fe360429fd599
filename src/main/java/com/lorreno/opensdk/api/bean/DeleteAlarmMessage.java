/*
 * Builds the deleteAlarmMessage call that removes one alarm message, named by indexId. build
 * converts data, passes it to buildApi with the fixed arguments "pass" and "F", and returns
 * buildApi's boolean. The paired Response holds only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 删除报警消息 */
public class DeleteAlarmMessage extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * indexId is a long that defaults to 0, so it must be set to the target message before build.
	 */
	public static class RequestData {
		public String token = "";
		public final String method = "deleteAlarmMessage";
		/* 报警ID */
		public long indexId;
	}

	public static class ResponseData {
		public int _nouse;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Request
	public boolean build(int id) {
		return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Response
	public static class Response extends BaseResponse {
		// ///////////////////////////////////////////////////////////////////////////
		// Bean
		public ResponseData data;

		// ///////////////////////////////////////////////////////////////////////////
		// Response
		public void parseData(JSONObject jsonObject) {
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
