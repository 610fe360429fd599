/*
 * Builds a "queryCloudRecords" call. data holds the device, channel, time span and queryRange, and
 * build turns it into a body string with Utils.toJSONByBean and passes it with the id to buildApi.
 * The reply comes back through a Response from createResponse, whose parseData maps the JSON onto
 * ResponseData and its list of record entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询云存储录像
 */
public class QueryCloudRecords extends BaseRequest {

    /**
     * Set the fields of data before build, because build reads them only when it is called.
     */
    public RequestData data = new RequestData();

    public static class RequestData {
        public String queryRange = "";
        public String token = "";
        public String endTime = "";
        public String channelId = "";
        public String beginTime = "";
        public String deviceId = "";
        public final String method = "queryCloudRecords";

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
         * Null until parseData runs, so read it only after a reply has been parsed.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        /**
         * Starts as an empty list rather than null.
         */
        public List<RecordsElement> records = new ArrayList<RecordsElement>();

        public static class RecordsElement {
            /**
             * encryptMode is the only int in an entry; the other fields are strings that start
             * empty.
             */
            public int encryptMode;
            public String size = "";
            public String endTime = "";
            public String beginTime = "";
            public String thumbUrl = "";
            public String channelId = "";
            public String recordId = "";
            public String deviceId = "";
        }
    }

}
