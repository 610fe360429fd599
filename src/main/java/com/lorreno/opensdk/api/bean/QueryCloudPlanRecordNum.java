/*
 * Builds a "queryCloudPlanRecordNum" call over a beginTime to endTime span of one device channel.
 * build hands the body from Utils.toJSONByBean and the id to buildApi and returns its boolean.
 * createResponse gives a new Response whose parseData maps the reply JSON onto ResponseData and
 * its int recordNum.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 查询云存储计划录像数量
 */
public class QueryCloudPlanRecordNum extends BaseRequest {

    public RequestData data = new RequestData();

    /**
     * Each string field starts as an empty string, not null.
     */
    public static class RequestData {
        public String token = "";
        public String endTime = "";
        public String channelId = "";
        public String beginTime = "";
        public String deviceId = "";
        public final String method = "queryCloudPlanRecordNum";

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
        public int recordNum;
    }

}
