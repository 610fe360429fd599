/*
 * Builds the addRole call that creates a role from a name and a set of permission functions, and
 * reads the new role's id from the reply. data must be filled before build, because build converts
 * it at call time, and Response.data is null until parseData replaces it.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/* 新增角色 */
public class AddRole extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * authFunctions is a single String, so three functions f1, f2 and f3 go in as "f1|f2|f3".
	 */
	public static class RequestData {
		public final String method = "addRole";
		/* 角色的权限功能各个部分用竖线隔开 */
		public String authFunctions = "";
		/* 角色名称 */
		public String roleName = "";
		public String token = "";
	}

	public static class ResponseData {
		public long roleId;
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
