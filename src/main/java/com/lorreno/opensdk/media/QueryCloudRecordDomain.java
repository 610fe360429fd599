/*
 * Asks for the cloud recording domain. build hands the api name "pass" and the serialized data to
 * buildApi, and the Response from createResponse maps the reply onto ResponseData, with host, port
 * and encryptPort all kept as strings.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class QueryCloudRecordDomain extends BaseRequest {

	/**
	 * data carries the fixed method name next to the token, so only the token needs setting before
	 * build.
	 */
	public RequestData data = new RequestData();

	@Override
	public boolean build(int id) {
		return buildApi("pass", Utils.toJSONByBean(data), id, "F");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	/******************************************
	 * 											       *
	 *						请求实体	                    *
	 *											       *
	 ******************************************/
	public static class RequestData {
		// 方法名
		public final String method = "queryCloudRecordDomain";
		// 用户Token
		public String token = "";
	}

	/******************************************
	 * 											       *
	 *						响应实体	                    *
	 *											       *
	 ******************************************/
	public static class Response extends BaseResponse {
		// 云录像地址
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			// data stays null until this runs.
			data = Utils.toBeanByJSON(json, ResponseData.class);
			;
		}

	}

	public static class ResponseData {
		// 域名
		public String host = "";

		// 非加密端口
		public String port = "";

		// 加密端口
		public String encryptPort = "";
	}
}
