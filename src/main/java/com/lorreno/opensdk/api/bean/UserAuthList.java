/*
 * Sends the userAuthList operation with a nextAuthId and count. It maps the reply into a list of
 * authorizations, each with a role and the device channels it covers, plus the reply's own
 * nextAuthId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取各设备的授权API
 */
public class UserAuthList extends BaseRequest {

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
            data = Utils.toBeanByJSON(jsonDataObject, ResponseData.class);
        }
    }

    public static class ResponseData {
        public List<AuthorizationsElement> authorizations = new ArrayList();
        /**
         * This is a String, while RequestData.nextAuthId is a long, so moving the value across
         * needs a parse such as Long.parseLong.
         */
        public String nextAuthId = "";

        public static class AuthorizationsElement {
            public Role role = new Role();
            public long authId;
            public String phoneNumber = "";
            public List<AuthDevicesElement> authDevices = new ArrayList();
            public String authName = "";

            public static class AuthDevicesElement {
                public String channelName = "";
                /**
                 * channelId is a String here, unlike the int channelId in UnGroupDeviceList's
                 * channel entries.
                 */
                public String channelId = "";
                public String deviceId = "";
            }

            public static class Role {
                public long roleId;
                public String authFunctions = "";
                public String roleName = "";
            }

        }

    }

    public static class RequestData {
        public String token = "";
        public final String method = "userAuthList";
        /**
         * Both are primitives and default to 0 when the caller leaves them unset.
         */
        public long nextAuthId;
        public int count;
    }
}
