/*
 * Request for the deviceInfo API. The caller fills data with a token and a device id, build turns
 * that bean into JSON and hands it to buildApi, and createResponse supplies the Response whose
 * parseData maps the returned JSON onto ResponseData. ResponseData describes the device as a whole
 * and lists one ChannelsElement per channel. String fields start as "" and channels as an empty
 * list, rather than null.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设备信息
 */
public class DeviceInfo extends BaseRequest {

    /**
     * build reads this field when it runs, so token and deviceId must be set before build is
     * called.
     */
    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        // The id goes straight to buildApi along with the api name and the serialized data; build
        // returns whatever buildApi returns.
        return buildApi("deviceInfo", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    // 查询设备请求消息体
    public static class RequestData 
    {
        // 用户Token
        public String token = "";
        // 设备ID
        public String deviceId = "";
    }

    /**
     * 查询设备返回消息体
     */
    public static class Response extends BaseResponse 
    {
        // 消息体
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) 
        {
            // data is null until this runs; after it, data holds whatever toBeanByJSON builds from
            // the JSON for ResponseData.
            data = Utils.toBeanByJSON(json, ResponseData.class);
        }

    }

    /**
     * Numeric fields default to 0 when not set, so an untouched instance also reports status 0
     * (offline) and platForm 0 (P2P).
     */
    public static class ResponseData 
    {

        /**
         * 设备在线状态0：不在线1：在线
         */
        public int status;
        /**
         * 设备版本是否可以升级
         */
        public boolean canBeUpgrade;
        /**
         * 设备id
         */
        public String index = "";
        /**
         * 通道信息
         */
        public List<ChannelsElement> channels = new ArrayList<DeviceInfo.ResponseData.ChannelsElement>();
        /**
         * 设备型号
         */
        public String  deviceModel = "";
        /**
         * 设备id
         */
        public String deviceId = "";
        /**
         * 启用状态
         * 0: 不加密
         * 1: 秘钥加密
         * 2: 密码加密
         */
        public int encryptMode;
        /**
         * 设备能力集合
         */
        public String ability = "";
        /**
         * 推流服务器端口
         */
        public int streamPort;
        /**
         * 版本
         */
        public String version = "";
        /**
         * 设备登录名
         */
        public String devLoginName = "";
        /**
         * 设备名称
         */
        public String name = "";
        /**
         * 平台标识
         * 0：P2P
         * 1：Easy4ip 2.0
         */
        public int platForm;
        /**
         * 设备登录密码
         */
        public String devLoginPassword = "";

        /**
         * 设备通道信息
         */
        public static class ChannelsElement 
        {
            /**
             * 通道在线状态
             */
            public boolean channelOnline;
            /**
             * 通道截图地址
             */
            public String channelPicUrl = "";
            /**
             * 设备通道能力集合
             */
            public String channelAbility = "";
            /**
             * CS类型 0:CS 1:WEBCS
             */
            public int csStatus;
            /**
             * 报警状态
             */
            public int alarmStatus;
            /**
             * 通道名称
             */
            public String channelName = "";
            /**
             * 通道ID
             */
            public int channelId;
        }

    }

}
