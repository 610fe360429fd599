/*
 * Request for the generateRecordUrlById API, which asks for the playback url of one recording.
 * build serializes data into JSON for buildApi, and the Response from createResponse maps the
 * reply onto ResponseData, whose only field is url.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取设备录像信息
 */
public class GenerateRecordUrlById extends BaseRequest
{
    /**
     * Must be filled before build; deviceId, channelId and recordId start as null, unlike token
     * and type, which start as empty strings.
     */
    public RequestData         data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("generateRecordUrlById", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    // 获取设备录像信息请求消息体
    public static class RequestData
    {
        
        // 用户Token
        public String token = "";
        
        /**
         * 设备ID
         */
        public String deviceId;
        
        /**
         * 通道Id
         */
        public String channelId;
        
        /**
         * 文件类型, "all"表示全部
         */
        public String type = "";
        
        /**
         * p2p设备否填写
         */
        public String recordId;
    }

    // 获取设备数据信息返回消息体
    public static class Response extends BaseResponse 
    {
        // 消息体
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            // data stays null until this runs.
            data = Utils.toBeanByJSON(json, ResponseData.class);
        }

    }

    public static class ResponseData {

        /**
         * 录像的播放Url
         */
        public String url = "";
    }
}
