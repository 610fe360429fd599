/*
 * Builds the deviceAlarmPlan call that reads the alarm arming plan of one device channel, named by
 * deviceId and channelId. The reply gives a channelId and a list of rules. Each rule has a period,
 * begin and end times as Strings, an enable flag and a timestamp. The rule shape matches
 * CloudRecordPlan's except for that enable flag.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/* 获取设备的报警布防计划*/
public class DeviceAlarmPlan extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public String token = "";
		/* 通道id */
		public String channelId = "";
		public final String method = "deviceAlarmPlan";
		/* 设备ID */
		public String deviceId = "";
	}

	public static class ResponseData {
		public List<RulesElement> rules = new ArrayList<>();
		/**
		 * enable starts false and the rule strings start empty, so a RulesElement created directly
		 * is an inactive rule with no times.
		 */
		public static class RulesElement {
			public String period = "";
			/* 布防计划是否配置生效 */
			public boolean enable;
			public String beginTime = "";
			public String endTime = "";
			/* 时间戳 */
			public long timestamp;
		}
		/* 设备通道Id */
		public String channelId = "";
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
			// Response.data is null until this assigns the mapped bean.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
