/*
 * Builds the deviceAuthInfo call that reads how a device or channel is shared: the share limits,
 * plus the phone number and functions of each current share. The request takes deviceId and
 * channelId. The reply fills ResponseData through parseData on the Response that createResponse
 * returns.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/* 获取设备分享信息 */
public class DeviceAuthInfo extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public final String method = "deviceAuthInfo";
		/* 设备或通道ID */
		public String channelId = "";
		public String token = "";
		/* 设备Id(主机Id) */
		public String deviceId = "";
	}

	/**
	 * allowShareCount and leftShareCount are separate ints read as given. This code derives
	 * neither from the other, nor from the size of shareInfos, which starts as an empty list.
	 */
	public static class ResponseData {
		/* 允许分享几个用户 */
		public int allowShareCount;
		public List<ShareInfosElement> shareInfos = new ArrayList<>();
		public static class ShareInfosElement {
			public String phoneNumber = "";
			public String functions = "";
		}
		/* 还可以分享几个用户 */
		public int leftShareCount;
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
			// Each call replaces data with the bean Utils.toBeanByJSON builds from this reply.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
