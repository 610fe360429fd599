/*
 * Sends the getAuthFunctions call carrying only a token: build converts RequestData to JSON for
 * buildApi, and parseData maps the reply into a list of entries, each pairing a function string
 * with a remark string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAuthFunctions extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class AuthFunctionsElement {

			public String function = "";
			public String remark = "";
		}

		/**
		 * Each new ResponseData starts with an empty list here, not null.
		 */
		public List<AuthFunctionsElement> authFunctions = new ArrayList<>();
	}

	public static class RequestData {

		public final String method = "getAuthFunctions";
		public String token = "";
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
