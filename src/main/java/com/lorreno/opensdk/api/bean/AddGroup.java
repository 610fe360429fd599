/*
 * Builds the addGroup call that creates a device group under a parent group and reads back the new
 * group's id. A caller fills data, calls build, then hands the reply JSON to the Response that
 * createResponse supplies.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 新增设备组（建组）*/
public class AddGroup extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * Every instance carries the same final method value; parentGroupId is a long that stays 0 if
	 * the caller never sets it.
	 */
	public static class RequestData {
		public final String method = "addGroup";
		public String token = "";
		/* 新增组组名 */
		public String groupName = "";
		/* 父组id */
		public long parentGroupId;
	}

	public static class ResponseData {
		public long groupId;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Request
	public boolean build(int id) {
		// Returns buildApi's boolean unchanged, and data is converted at this moment, so later
		// edits to it are not part of this call's argument.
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
			// Response.data is null until this runs, and each call replaces it with the bean
			// Utils.toBeanByJSON returns.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
