/*
 * Sends the wifiAround operation for one deviceId and maps the reply into an enable flag and a
 * list of wLan entries, each with ssid, bssid, auth, link status and intensity.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备周围WiFi API
 */
public class WifiAround extends BaseRequest {

    /**
     * Client.request(Object) sets this field by reflection after deriving WifiAround from the
     * RequestData class name, so its name and visibility must not change.
     */
    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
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
            // Runs only when the reply's result has a data object; otherwise data stays null.
            data = Utils.toBeanByJSON(jsonDataObject, ResponseData.class);
        }
    }

    public static class ResponseData {
        public boolean enable;
        public List<WLanElement> wLan = new ArrayList();

        public static class WLanElement {
            public String bssid = "";
            public int linkStatus;
            public String ssid = "";
            public String auth = "";
            public int intensity;
        }

    }

    public static class RequestData {
        public String deviceId = "";
        public String token = "";
        public final String method = "wifiAround";
    }
}
