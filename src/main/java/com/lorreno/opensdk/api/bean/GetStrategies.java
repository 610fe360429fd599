/*
 * Lists the strategies offered for a device: RequestData carries token and deviceId, build passes
 * its JSON form to buildApi, and parseData maps the reply into a list of entries. Each entry holds
 * an int strategyId; its other fields, including fee and timeLimit, are strings.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetStrategies extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class StrategiesElement {

			public String recordStorageTimeLimit = "";
			public String description = "";
			/**
			 * strategyId is an int here, while OpenCloudRecord takes a long strategyId, so a value
			 * read here widens to long without a cast when assigned there.
			 */
			public int strategyId;
			public String timeLimit = "";
			public String picUrl = "";
			public String name = "";
			public String fee = "";
		}

		public List<StrategiesElement> strategies = new ArrayList<>();
	}

	public static class RequestData {

		public final String method = "getStrategies";
		public String token = "";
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
