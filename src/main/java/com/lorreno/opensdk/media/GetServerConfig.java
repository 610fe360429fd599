/*
 * Request for the getServerConfig API. The caller sets the token in data, build serializes it for
 * buildApi, and the Response from createResponse maps the reply onto ResponseData. ResponseData
 * holds a list of servers, each with a type, a host and a string port, plus a p2pAuthId.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetServerConfig extends BaseRequest {

    /**
     * build reads this field when it runs, so the token has to be set first.
     */
    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("getServerConfig", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    /******************************************
     * 											       *
     *						请求实体	                    *
     *											       *
     ******************************************/
    public static class RequestData {
        // 用户Token
        public String token = "";


    }

    /******************************************
     * 											       *
     *						响应实体	                    *
     *											       *
     ******************************************/
    public static class Response extends BaseResponse {
        // 服务器列表
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            // data stays null until this runs.
            data = Utils.toBeanByJSON(json, ResponseData.class);
            ;
        }
    }

    /**
     * servers starts as an empty list and p2pAuthId as an empty string, not null.
     */
    public static class ResponseData {
        // 获取服务器
        public List<ServersElement> servers = new ArrayList<GetServerConfig.ResponseData.ServersElement>();
        // p2p授权id
        public String p2pAuthId = "";

        public static class ServersElement {
            // 端口
            public String port = "";
            ;
            // 服务器类型：EMAIL FTP 云报警服务器
            public String type = "";
            // 服务器地址
            public String host = "";
        }

    }
}
