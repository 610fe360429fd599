/*
 * Looks up one record by deviceId, linkageId and a type string. build passes the JSON form of
 * RequestData to buildApi, and parseData maps the reply into a single object rather than a list,
 * holding recordId, recordPath, region, thumbUrl, local begin and end times, size and encryptMode.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class GetRecordByLinkageId extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public String localEndTime = "";
		public String recordPath = "";
		public String thumbUrl = "";
		public String region = "";
		public String recordId = "";
		public int encryptMode;
		public String localBeginTime = "";
		/**
		 * size is a String in this reply, whereas GetCloudRecords keeps record size as a long, so
		 * it must be parsed before any arithmetic.
		 */
		public String size = "";
	}

	public static class RequestData {

		public String type = "";
		public final String method = "getRecordByLinkageId";
		public String linkageId = "";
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
