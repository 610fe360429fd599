/*
 * Builds the cloudRecordPlan call that reads the cloud recording plan of one device channel, named
 * by deviceId and channelId. The reply gives a list of rules, plus upstream, limitTime and a
 * channelId. Each rule has a period, a begin time and an end time as Strings, and a timestamp.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/* 获取云录像的录像计划 */
public class CloudRecordPlan extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public final String method = "cloudRecordPlan";
		public String channelId = "";
		public String token = "";
		public String deviceId = "";
	}

	/**
	 * rules starts as an empty list and upstream and limitTime start at 0, so a ResponseData
	 * created directly reads as a plan with no rules.
	 */
	public static class ResponseData {
		public List<RulesElement> rules = new ArrayList<>();
		public static class RulesElement {
			public String endTime = "";
			public long timestamp;
			public String period = "";
			public String beginTime = "";
		}
		/* 云录像计划 */
		public int upstream;
		public int limitTime;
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
			// Replaces data with the bean Utils.toBeanByJSON builds from this reply.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
