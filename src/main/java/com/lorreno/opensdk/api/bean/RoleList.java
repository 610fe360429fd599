/*
 * Builds a "roleList" call that sends count, nextRoleId and token. build turns data into a body
 * string with Utils.toJSONByBean and passes it with the id to buildApi. createResponse returns a
 * new Response whose parseData maps the reply JSON onto ResponseData, a list of role entries plus
 * a nextRoleId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 角色列表
 */
public class RoleList extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        /**
         * count and nextRoleId are 0 when not set.
         */
        public int count;
        public long nextRoleId;
        public String token = "";
        public final String method = "roleList";

    }

    @Override
    public boolean build(int id) {
        String body = Utils.toJSONByBean(data);
        return buildApi("pass", body, id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {

        /**
         * Null until parseData runs.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        public List<RolesElement> roles = new ArrayList<RolesElement>();
        /**
         * A long like the request's nextRoleId, so its value can be copied into data.nextRoleId of
         * a later RoleList.
         */
        public long nextRoleId;


        public static class RolesElement  {
            public int isDefault;
            public long roleId;
            public String roleName = "";
            public String authFunctions = "";
        }
    }

}
