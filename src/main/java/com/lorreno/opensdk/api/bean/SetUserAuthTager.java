/*
 * Builds a "setUserAuthTager" call that carries a userPhone and roleId for a device channel. build
 * passes the body from Utils.toJSONByBean and the id to buildApi and returns its boolean.
 * createResponse gives a new Response whose parseData maps the reply JSON onto ResponseData's long
 * authId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 按角色为用户设置通道授权
 */
public class SetUserAuthTager extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        /**
         * roleId is a long, so it is 0 when not set.
         */
        public long roleId;
        public final String method = "setUserAuthTager";
        public String userPhone = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";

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
        public long authId;
    }

}
