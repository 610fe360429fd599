/*
 * Sends the upgradeProcessDevice operation for one deviceId and maps the reply's percent, version
 * and status into Response.data.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设备升级进度查询API
 */
public class UpgradeProcessDevice extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        // The body is {"params":...} with no id or signature, since autoAdd is "F".
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonDataObject) {
            data = Utils.toBeanByJSON(jsonDataObject, ResponseData.class);
        }
    }

    public static class ResponseData {
        /**
         * All three are Strings defaulting to empty, so a numeric progress value has to be parsed
         * by the caller.
         */
        public String percent = "";
        public String version = "";
        public String status = "";
    }

    public static class RequestData {
        public String token = "";
        public final String method = "upgradeProcessDevice";
        public String deviceId = "";
    }
}
