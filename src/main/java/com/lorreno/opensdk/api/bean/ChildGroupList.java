/*
 * Builds the childGroupList call that lists the sub-groups of a parent group and maps the reply
 * into a list of group entries. groupId in the request names the parent. Each returned
 * GroupsElement gives a child's groupId, groupName, level and creation time ts. The order is to
 * fill data, call build, then parse the reply through the Response from createResponse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/* 获取该组下的子组 */
public class ChildGroupList extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public String queryRange = "";
		public String token = "";
		public final String method = "childGroupList";
		/* 父组ID */
		public long groupId;
	}

	public static class ResponseData {
		public List<GroupsElement> groups = new ArrayList<>();
		/**
		 * level is a String while groupId and ts are longs, and the enclosing groups list starts
		 * empty rather than null.
		 */
		public static class GroupsElement {
			/* 创建时间 */
			public long ts;
			public String level = "";
			public String groupName = "";
			public long groupId;
		}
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
			// Response.data stays null until this assigns the mapped bean.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
