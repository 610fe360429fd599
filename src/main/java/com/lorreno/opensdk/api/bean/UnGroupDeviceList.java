/*
 * Request and response beans for the unGroupDeviceList operation. build serializes the public data
 * field into the body. The platform's reply is mapped into Response.data, which holds a list of
 * devices, each with its own list of channels.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 未分组设备列表API
 */
public class UnGroupDeviceList extends BaseRequest {

    /**
     * Client.request(Object) finds this class by stripping "$RequestData" from the class name of
     * the object it is given, then assigns that object here by reflection, so this field must stay
     * public and named data.
     */
    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        // With autoAdd "F", buildApi adds no id or signed system object, so the body is just
        // {"params":<serialized data>}, sent to the prefix URI plus "pass".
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
            // Runs only when the reply's result has a data object; otherwise this field stays
            // null, and Client.request(Object) reads it by reflection as it is.
            data = Utils.toBeanByJSON(jsonDataObject, ResponseData.class);
        }
    }

    public static class ResponseData {
        public List<DevicesElement> devices = new ArrayList();

        public static class DevicesElement {
            public String dms = "";
            public String baseline = "";
            public List<ChannelsElement> channels = new ArrayList();
            public String deviceModel = "";
            public int beShareToState;
            public String deviceId = "";
            public String version = "";
            public String ability = "";
            public boolean canBeUpgrade;
            public int status;
            public boolean online;
            public boolean beSharedTo;
            public int encryptMode;
            public boolean beSharedFrom;
            public String deviceCatalog = "";
            public String name = "";

            public static class ChannelsElement {
                public int alarmStatus;
                public String channelAbility = "";
                public int channelId;
                public boolean channelBeSharedTo;
                public int sdcardState;
                public String channelPicUrl = "";
                public long publicExpire;
                public int remindStatus;
                public String channelName = "";
                public long shareTime;
                public int csStatus;
                public boolean channelOnline;
                public String functions = "";
                public int channelBeShareToState;
                public String publicToken = "";
            }

        }

    }

    public static class RequestData {
        public String token = "";
        public final String method = "unGroupDeviceList";
        public String queryRange = "";
    }


}
