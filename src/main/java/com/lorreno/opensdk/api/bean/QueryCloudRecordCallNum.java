/*
 * Builds a "queryCloudRecordCallNum" call keyed by a strategyId. build passes the body made from
 * data by Utils.toJSONByBean, with the id, to buildApi and returns its boolean. createResponse
 * returns a new Response whose parseData maps the reply JSON onto ResponseData's int callNum.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取可调用的云存储录像数量
 */
public class QueryCloudRecordCallNum extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        public final String method = "queryCloudRecordCallNum";
        public String token = "";
        /**
         * strategyId is a long, so it is 0 if not set.
         */
        public long strategyId;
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
        public int callNum;
    }

}
