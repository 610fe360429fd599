/*
 * Builds the controlDeviceWifi call that switches a device's wireless card on or off and can
 * supply the network to join. The same data bean carries linkEnable, ssid, bssid and password in
 * both cases. The reply maps onto a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 控制设备无线网卡连接和断开 */
public class ControlDeviceWifi extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * linkEnable defaults to false, so a request built without setting it asks to stop the
	 * wireless card, with the network fields left as empty strings.
	 */
	public static class RequestData {
		/* wifi密码 */
		public String password = "";
		public final String method = "controlDeviceWifi";
		/* 请求令牌 */
		public String token = "";
		/* true-启用无线网卡，是要配对 false-停止无线网卡，不需要无线网卡信息 */
		public boolean linkEnable;
		/* 当前连接wifi地址 */
		public String bssid = "";
		/* 当前连接wifi 名称 */
		public String ssid = "";
		/* 设备ID */
		public String deviceId = "";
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
			// Response.data is null before this runs.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
