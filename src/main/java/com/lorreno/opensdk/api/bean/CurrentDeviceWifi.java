/*
 * Builds the currentDeviceWifi call that reads a device's current wireless pairing: whether its
 * wireless card is enabled and which ssid it uses. A caller sets token and deviceId, calls build,
 * and then parses the reply through the Response from createResponse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 获取当前wifi 配对信息 */
public class CurrentDeviceWifi extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public String token = "";
		public final String method = "currentDeviceWifi";
		/* 设备ID */
		public String deviceId = "";
	}

	/**
	 * linkEnable starts false and ssid starts empty, so a ResponseData created directly describes
	 * a disabled card with no network.
	 */
	public static class ResponseData {
		/* true-启用无线网卡 false-停止无线网卡 */
		public boolean linkEnable;
		public String ssid = "";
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
