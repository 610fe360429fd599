/*
 * Builds the checkDeviceBindOrNot call that asks whether a device, given by id, is bound and
 * whether it belongs to the caller. The reply lands in two booleans through parseData on the
 * Response from createResponse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 判断设备是否被绑定 */
public class CheckDeviceBindOrNot extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public String token = "";
		public final String method = "checkDeviceBindOrNot";
		/* 设备ID */
		public String deviceId = "";
	}

	/**
	 * isBind and isMine are separate flags that both start false, so a ResponseData created
	 * directly reads as unbound and not the caller's.
	 */
	public static class ResponseData {
		/* 是否自己的设备 */
		public boolean isMine;
		public boolean isBind;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Request
	public boolean build(int id) {
		// data is converted when this runs, so token and deviceId must already be set.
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
