/*
 * Builds an "unBindDeviceInfo" call for one deviceId. build passes the body from
 * Utils.toJSONByBean and the id to buildApi and returns its boolean. createResponse gives a new
 * Response whose parseData maps the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取解绑设备所需的信息
 */
public class UnBindDeviceInfo extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        public final String method = "unBindDeviceInfo";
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
        /**
         * ability is the single reply field, a string that starts empty.
         */
        public String ability = "";
    }

}
