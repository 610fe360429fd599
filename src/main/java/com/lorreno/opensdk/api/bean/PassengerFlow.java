/*
 * Builds a "passengerFlow" call. build reads data, turns it into a body string with
 * Utils.toJSONByBean, and passes that string with the id to buildApi, returning buildApi's
 * boolean. createResponse hands back a Response whose parseData maps the reply JSON onto
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 查询单通道客流量
 */
public class PassengerFlow extends BaseRequest {

    /**
     * Set the fields of data before calling build, because build reads them only at the moment it
     * is called.
     */
    public RequestData data = new RequestData();

    public static class RequestData {
        public String beginTime = "";
        public String token = "";
        public String granularity = "";
        public String endTime = "";
        public String channelId = "";
        public final String method = "passengerFlow";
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
         * Stays null until parseData runs.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    /**
     * total is an int, while in and out are kept as strings that start empty.
     */
    public static class ResponseData {
        public String in = "";
        public int total;
        public String out = "";
    }

}
