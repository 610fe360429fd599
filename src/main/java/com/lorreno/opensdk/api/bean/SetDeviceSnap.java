/*
 * Builds a "setDeviceSnap" call for one device channel with an encrypt flag. build passes the body
 * from Utils.toJSONByBean and the id to buildApi and returns its boolean. createResponse gives a
 * new Response whose parseData maps the reply JSON onto ResponseData's url.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设备抓图
 */
public class SetDeviceSnap extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        /**
         * encrypt is a boolean, so it is false unless set.
         */
        public boolean encrypt;
        public String token = "";
        public String channelId = "";
        public final String method = "setDeviceSnap";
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
         * Starts as an empty string.
         */
        public String url = "";
    }

}
