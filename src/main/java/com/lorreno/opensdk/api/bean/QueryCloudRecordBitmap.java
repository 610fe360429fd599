/*
 * Builds a "queryCloudRecordBitmap" call for one device channel in a given year and month. build
 * passes the body made from data by Utils.toJSONByBean, with the id, to buildApi and returns its
 * result. The Response made fresh by createResponse maps the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 按月查询云存储录像分布
 */
public class QueryCloudRecordBitmap extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        /**
         * month and year are ints, so they are 0 when not set.
         */
        public int month;
        public String token = "";
        public String channelId = "";
        public int year;
        public String deviceId = "";
        public final String method = "queryCloudRecordBitmap";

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
        public String bitmap = "";
    }

}
