/*
 * Builds the addGroupDevice call that places a device channel into an existing group named by
 * groupId. build sends the current contents of data. The reply goes through a Response whose
 * ResponseData holds only the _nouse int, so nothing further is read out of it.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 添加设备到设备组 */
public class AddGroupDevice extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * channelId is a String while groupId is a long, and the string fields start empty rather than
	 * null.
	 */
	public static class RequestData {
		public final String method = "addGroupDevice";
		public String channelId = "";
		public long groupId;
		public String token = "";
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
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	/**
	 * Each call returns a new Response, so separate replies never share a parsed data field.
	 */
	public BaseResponse createResponse() {
		return new Response();
	}
}
