/*
 * Builds the "transferStream" API request from a token, an append URL and a device id. The fields
 * go out as JSON through BaseRequest.buildApi. The reply's JSON becomes a ResponseData that
 * carries the play URL.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * Asks for a device's live stream address under the API name "transferStream".
 */
public class TransferStream extends BaseRequest {

    /**
     * Filled by the caller before build, which serialises whatever values it holds at that moment.
     */
    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        // The request id is passed through unchanged; the result is whatever buildApi returns.
        return buildApi("transferStream", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        // 用户Token
        public String token = "";
        // 设备直播参数地址
        public String appendUrl = "";
        // 设备ID
        public String deviceId = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            // Replaces data on every parse; it stays null until parseData has run.
            data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        // 播放地址
        public String url = "";
    }
}
