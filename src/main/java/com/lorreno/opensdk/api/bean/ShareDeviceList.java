/*
 * Builds a "shareDeviceList" call that sends only queryRange and token. build passes the body from
 * Utils.toJSONByBean and the id to buildApi and returns its boolean. The Response from
 * createResponse maps the reply JSON onto a three-level ResponseData: a count, a list of device
 * entries, and in each device a list of channel entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 被分享设备列表
 */
public class ShareDeviceList extends BaseRequest {

    public RequestData data = new RequestData();

    public static class RequestData {
        public String queryRange = "";
        public final String method = "shareDeviceList";
        public String token = "";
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
        public int count;
        /**
         * Starts as an empty list, not null. count is a separate int field and is not derived from
         * the list's size.
         */
        public List<DevicesElement> devices = new ArrayList<DevicesElement>();

        public static class DevicesElement {
            public String brand = "";
            public String baseline = "";
            /**
             * Each device entry starts with an empty channel list.
             */
            public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
            public String deviceModel = "";
            public int encryptMode;
            public boolean canBeUpgrade;
            public String deviceId = "";
            public String ability = "";
            public int streamPort;
            public String devLoginName = "";
            public String name = "";
            public int status;
            public String devLoginPassword = "";
            public String deviceCatalog = "";
            public String version = "";

            public static class ChannelsElement {
                public String channelPicUrl = "";
                /**
                 * channelId is an int here, whereas the request beans take channelId as a String.
                 */
                public int channelId;
                public boolean channelOnline;
                public String channelName = "";
            }
        }
    }

}
