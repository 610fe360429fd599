/*
 * Builds the controlPTZ call that drives a channel's pan, tilt and zoom. The request carries an
 * operation tag, a duration and the three movement values h, v and z, and the paired Response
 * reads back only _nouse. data has to be filled before build, because build converts it when
 * called.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 设备端云台控制 */
public class ControlPTZ extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * duration is a String even though it counts milliseconds, so a 500 ms move is set as "500".
	 * h, v and z are doubles that start at 0.0 when not set.
	 */
	public static class RequestData {
		public final String method = "controlPTZ";
		/* 操作标记 */
		public String operation = "";
		/* 持续时间，单位：ms */
		public String duration = "";
		/* 设备ID */
		public String deviceId = "";
		/* 水平移动参数 */
		public double h;
		/* 用户token */
		public String token = "";
		/* 缩放参数 */
		public double z;
		/* 通道ID */
		public String channelId = "";
		/* 垂直移动参数 */
		public double v;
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

	public BaseResponse createResponse() {
		return new Response();
	}
}
