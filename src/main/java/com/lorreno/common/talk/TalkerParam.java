/*
 * Builds the JSON configuration string for a talk session. The constructor that is called fixes
 * talkerType: both URL constructors create an RTSPTalker and set 0, and the login-handle
 * constructor creates a DirectTalker and sets 1, so only one of the two inner objects is non-null.
 * The audio settings start at G.711u, 8000 Hz, 16-bit and packType 0, and the setters can change
 * them. toJsonString then reads them all into one object whose shape depends on talkerType.
 */
package com.lorreno.common.talk;

import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.utils.Utils;

public class TalkerParam {
    /**
     * Decides which inner talker toJsonString reads; only the constructors set it.
     */
    private int talkerType = 0; // 0: rtsp talk, 1: direct talk
    
    public static final int AUDIO_ENCODE_G711A = 14; //g711a编码类型
    public static final int AUDIO_ENCODE_G711U = 22; //g711u编码类型
    public static final int AUDIO_ENCODE_PCM = 7;//pcm编码类型
    
    public static final int AUDIO_SAMPLE_RATE_8000 = 0x1f40;  /*采样率8000*/
    public static final int AUDIO_SAMPLE_DEPTH_8 = 8;/*采样深度8*/
    public static final int AUDIO_SAMPLE_DEPTH_16 = 16;/*采样深度16*/
    
    public static final int AUDIO_PACKET_TYPE_DHAV = 0;     //Dhav封装的音频数据
    public static final int AUDIO_PACKET_TYPE_OLD = 1;  //Dhav封装之前的音频类型
    
    private int encodeType = AUDIO_ENCODE_G711U;         //默认采集的音频编码类型
    private int sampleRate = AUDIO_SAMPLE_RATE_8000;     //默认采集的音频采样率
    private int sampleDepth = AUDIO_SAMPLE_DEPTH_16;     //默认采集的音频深度
    /**
     * 0 is the value of AUDIO_PACKET_TYPE_DHAV.
     */
    private int packType = 0;       //默认采集的音频数据进行Dhav封装
    private String streamSaveDirectory = "";        //保存码流的路径
    

    private RTSPTalker rtspTalker = null;
    private DirectTalker directTalker = null;
    
    public TalkerParam (String token, String url, String deviceId, boolean isEncrypt, String psk) {
        this.talkerType = 0;
        // Passes an empty user name and password, so this form matches the seven-argument
        // constructor called with "" and "".
        rtspTalker = new RTSPTalker( token,  url, deviceId, isEncrypt, psk, "", "");        
    }
    
    public TalkerParam (String token, String url, String deviceId, boolean isEncrypt, String psk, String userName, String psw) {
        this.talkerType = 0;
        rtspTalker = new RTSPTalker( token,  url, deviceId, isEncrypt, psk, userName, psw);        
    }
    
    public TalkerParam(String token, long loginHandler, String deviceId, String userName, String psw, boolean isTalkWithChannel, int channelId, boolean isAutoDecideParam) {
        this.talkerType = 1;
        directTalker = new DirectTalker(token, loginHandler, deviceId, userName, psw, isTalkWithChannel, channelId, isAutoDecideParam);
    }
    
    public int getEncodeType() {
        return encodeType;
    }
    
    public void setEncodeType(int encodeType) {
    	this.encodeType = encodeType;
    }
    
    public int getSampleRate() {
        return sampleRate;
    }
    
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
    
    public int getSampleDepth() {
        return sampleDepth;
    }
    
    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }
    
    public int getPackType() {
        return packType;
    }
    
    public void setPackType(int packType) {
    	this.packType = packType;
    }
    
    private String getStreamSaveDirectory() {
        return LCOpenSDK_Utils.getStreamSaveDirectory();
    }
    
    /**
     * A null string field is written as the text null inside quotes.
     */
    public String toJsonString() {
        // The JSON is built by appending strings. Each string field taken from a talker goes
        // through Utils.escapeJson, numbers and booleans are written bare, and the directory from
        // LCOpenSDK_Utils is inserted as returned.
        StringBuilder jsonString = new StringBuilder();
        // Type 0 reads rtspTalker; any other value reads directTalker, which is non-null only when
        // the login-handle constructor ran.
        if (this.talkerType == 0) {
            // With the defaults the output starts
            // {"className":"RTSPTalk","token":"…","sampleRate":8000,"sampleDepth":16,"encodeType":22,"packType":0,
            // and then comes the nested RTSPTalk object.
            jsonString.append("{\"className\":\"RTSPTalk\",");
            jsonString.append("\"token\":\"" + Utils.escapeJson(rtspTalker.token) + "\",");
            jsonString.append("\"sampleRate\":" + sampleRate + ",");
            jsonString.append("\"sampleDepth\":" + sampleDepth + ",");
            jsonString.append("\"encodeType\":" + encodeType + ",");
            jsonString.append("\"packType\":" + packType + ",");
            jsonString.append("\"streamSaveDirectory\":\"" + LCOpenSDK_Utils.getStreamSaveDirectory() + "\",");
            jsonString.append("\"RTSPTalk\":{\"rtspURL\":\"" + Utils.escapeJson(rtspTalker.url) + "\",");
            jsonString.append("\"isEncrypt\":" + rtspTalker.isEncrypt + ",");
            jsonString.append("\"psk\":\"" + Utils.escapeJson(rtspTalker.psk) + "\",");
            // subType, isForceMts, deviceType and talkType are fixed literals that no setter
            // changes.
            jsonString.append("\"subType\":1,");
            jsonString.append("\"isForceMts\":false,");
            jsonString.append("\"deviceType\":\"device\",");
            jsonString.append("\"talkType\":\"call\",");
            // The three closing braces end rtspExtInfo, RTSPTalk and the outer object.
            jsonString.append("\"rtspExtInfo\":{\"deviceSN\":\"" + Utils.escapeJson(rtspTalker.deviceId) + "\"}}}");
        } else {
            jsonString.append("{\"className\":\"DirectTalk\",");
            jsonString.append("\"token\":\"" + Utils.escapeJson(directTalker.token) + "\",");
            jsonString.append("\"sampleRate\":" + sampleRate + ",");
            jsonString.append("\"sampleDepth\":" + sampleDepth + ",");
            jsonString.append("\"encodeType\":" + encodeType + ",");
            jsonString.append("\"packType\":" + packType + ",");
            jsonString.append("\"streamSaveDirectory\":\"" + LCOpenSDK_Utils.getStreamSaveDirectory() + "\",");
            // The long login handle is written as a quoted string, not a JSON number, for example
            // "loginHandle":"12345".
            jsonString.append("\"DirectTalk\":{\"loginHandle\":\"" + directTalker.loginHandle + "\",");
            jsonString.append("\"isTalkWithChannel\":" + directTalker.isTalkWithChannel + ",");
            jsonString.append("\"isAutoDecideParam\":" + directTalker.isAutoDecideParam + ",");
            jsonString.append("\"channelId\":" + directTalker.channelId + ",");
            jsonString.append("\"loginExtInfo\":{\"deviceSN\":\"" + Utils.escapeJson(directTalker.deviceId) + "\",");
            jsonString.append("\"userName\":\"" + Utils.escapeJson(directTalker.userName) + "\",");
            // Closes loginExtInfo, DirectTalk and the outer object.
            jsonString.append("\"pwd\":\"" + Utils.escapeJson(directTalker.psw) + "\"}}}");
        }

        return jsonString.toString();
    }
    
    /**
     * Holds the values for a URL-based session. As a non-static inner class, each instance belongs
     * to the TalkerParam that created it, and toJsonString reads its private fields directly.
     */
    public class RTSPTalker{
        private String token;
        private String url;
        private boolean isEncrypt;
        private String psk;
        private String userName;
        private String psw;
        private String deviceId;
        RTSPTalker(String token, String url, String deviceId, boolean isEncrypt, String psk, String userName, String psw) {
            this.token = token;
            this.url = url;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
            this.userName = userName;
            this.psw = psw;
            this.deviceId = deviceId;
        }
    }
    
    /**
     * Holds the values for a login-handle session, which toJsonString writes under the DirectTalk
     * key.
     */
    public class DirectTalker {
        private String token;
        private long loginHandle;
        private boolean isTalkWithChannel;
        private int channelId;
        private boolean isAutoDecideParam;
        private String userName;
        private String psw;
        private String deviceId;
        
        DirectTalker(String token,long loginHandle, String deviceId, String userName, String psw, boolean isTalkWithChannel, int channelId, boolean isAutoDecideParam) {
            this.token = token;
            this.loginHandle = loginHandle;
            this.isTalkWithChannel = isTalkWithChannel;
            this.channelId = channelId;
            this.isAutoDecideParam = isAutoDecideParam;
            this.deviceId = deviceId;
            this.userName = userName;
            this.psw = psw;
        }
    }


}
