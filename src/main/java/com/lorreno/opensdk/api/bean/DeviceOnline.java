/*
 * Models the deviceOnline call for one device: token and deviceId go into RequestData, build
 * passes its JSON form to buildApi, and Response.parseData maps the reply into ResponseData. The
 * reply reports the online state as a string for the device and again for each channel entry.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceOnline extends BaseRequest {

	public RequestData data;

	public DeviceOnline() {

		this.data = new RequestData();
	}

	public static class ResponseData {

		public static class ChannelsElement {

			public String onLine = "";
			public int channelId;
		}

		/**
		 * Held as a String, not a boolean, so callers must compare its text rather than test it as
		 * true or false.
		 */
		public String onLine = "";
		public String deviceId = "";
		public List<ChannelsElement> channels = new ArrayList<>();
	}

	public static class RequestData {

		public final String method = "deviceOnline";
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
