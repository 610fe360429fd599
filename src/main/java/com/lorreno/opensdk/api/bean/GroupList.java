/*
 * Lists the caller's groups: RequestData carries queryRange and token, build passes its JSON form
 * to buildApi, and parseData maps the reply into a list of groups, each with a name, a long
 * groupId and a long ts.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupList extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class GroupsElement {

			public long ts;
			public String groupName = "";
			/**
			 * Same long type as GroupDeviceList.RequestData.groupId, so this value can be passed
			 * to that request unchanged.
			 */
			public long groupId;
		}

		public List<GroupsElement> groups = new ArrayList<>();
	}

	public static class RequestData {

		public String queryRange = "";
		public final String method = "groupList";
		public String token = "";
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
