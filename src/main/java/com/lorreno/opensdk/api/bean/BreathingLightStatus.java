/*
 * Builds the breathingLightStatus call that asks for a device's breathing light state by device
 * id, and reads that state back as a String. A caller fills token and deviceId, calls build, and
 * later parses the reply through the Response from createResponse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 获取呼吸灯状态 */
public class BreathingLightStatus extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public String token = "";
		public final String method = "breathingLightStatus";
		/* 设备ID */
		public String deviceId = "";
	}

	/**
	 * status is a String, not a boolean or int, and starts empty, so a ResponseData created
	 * directly reports an empty state.
	 */
	public static class ResponseData {
		public String status = "";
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
