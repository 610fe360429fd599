/*
 * Builds the JSON configuration text that a player receives for one of six playback sources: a
 * local file, recorded or live RTSP video, cloud recordings, or direct LAN live or recorded video.
 * Each public constructor is chosen by its parameter list and creates one matching Camera
 * subclass, held in a final field for the object's life. Callers may then change the shared Url
 * and context through the setters and finally call toJsonString, which hands off to the subclass
 * to write its fields. The string is rebuilt from current field values on every call, so setter
 * calls must come before toJsonString to appear in the output.
 */
package com.lorreno.common.play;

import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.utils.Utils;

/**
 * 播放器（SDK）创建参数
 */
public class PlayerParam {

    /**
     * Assigned once by whichever constructor runs, so a PlayerParam never changes its source kind;
     * every other method reads or writes through this one object.
     */
    private final Camera mCamera;

    /**
     * 回放（文件）拓展信息
     *
     * @param filePath        本地文件路径
     * @param fileType        文件类型
     * @param isEncrypt       是否加密
     * @param psk             加密密码
     */
    public PlayerParam(String filePath, int fileType, boolean isEncrypt, String psk) {
        // The file path is kept in the shared Url field, so getUrl and setUrl act on the path for
        // this kind; token is not assigned by this path.
        mCamera = new FileCamera(filePath, fileType, isEncrypt, psk);
    }

    /**
     * (RTSP)录像回放拓展信息
     *
     * @param token               token
     * @param m3uURL              直播地址
     * @param username            录像回放用户名
     * @param pwd                 录像回放密码
     * @param isEncrypt           是否加密
     * @param psk                 视频解密用秘钥
     * @param offsetTime          录像定位时间
     * @param isReverse           是否倒放
     * @param speed               播放倍数
     * @param deviceId            设备ID
     * @param channelId           通道ID
     * @param streamType          码流类型
     * @param isForceMts          是否标准mts协议
     * @param beginTime           录像定位时间，具体到毫秒
     * @param endTime             录像结束时间，具体到毫秒
     * @param fileId              录像唯一标识
     */
    public PlayerParam(String token, String m3uURL, String username,
                       String pwd, boolean isEncrypt, String psk, double offsetTime, boolean isReverse, int speed,
                       String deviceId, int channelId, int streamType, boolean isForceMts, long beginTime, long endTime, String fileId) {
        // Arguments pass straight through in the same order; m3uURL becomes Url, which the JSON
        // writes under the key rtspURL.
        mCamera = new RTSPPBCamera(token, m3uURL, username, pwd, isEncrypt, psk,
                offsetTime, isReverse, speed, deviceId, channelId, streamType,
                isForceMts, beginTime, endTime, fileId);
    }

    /**
     * (RTSP)实时视频拓展信息
     *
     * @param token               token
     * @param m3uURL              直播地址
     * @param username            视频用户名
     * @param pwd                 视频密码
     * @param isEncrypt           是否加密
     * @param psk                 视频解密用秘钥
     * @param offsetTime          开始时间
     * @param deviceId            设备ID
     * @param channelId           通道ID
     * @param streamType          码流类型
     * @param isForceMts          是否标准mts协议
     */
    public PlayerParam(String token, String m3uURL, String username,
                       String pwd, boolean isEncrypt, String psk, double offsetTime,
                       String deviceId, int channelId, int streamType, boolean isForceMts) {
        // The offsetTime argument is stored in the camera's startTime field and written under the
        // JSON key startTime, while the recorded RTSP variant keeps the name offsetTime.
        mCamera = new RTSPRTCamera(token, m3uURL, username, pwd, isEncrypt, psk, offsetTime,
                deviceId, channelId, streamType, isForceMts);
    }

    /**
     * 云录像回放拓展信息
     *
     * @param token               token
     * @param m3uURL              云录像直播地址
     * @param slicePrefix         云录像切片地址前缀
     * @param isEncrypt           是否加密
     * @param psk                 视频解密用秘钥
     * @param startTime           视频起始时间
     * @param timeout             超时时间
     * @param iProtoType          传输协议
     * @param speed               播放倍数
     * @param deviceId            设备ID
     * @param channelId           通道ID
     * @param recordId            录像唯一标识
     * @param recordType          录像类型
     */
    public PlayerParam(String token, String m3uURL, String slicePrefix, boolean isEncrypt, String psk, int startTime,
                       int timeout, int iProtoType, int speed, String deviceId, int channelId, String recordId, int recordType) {
        // Unlike the RTSP variants, startTime is an int here, and together with timeout it is
        // written as a bare JSON number.
        mCamera = new CloudPBCamera(token, m3uURL, slicePrefix, isEncrypt, psk, startTime,
                timeout, iProtoType, speed, deviceId, channelId, recordId, recordType);
    }

    /**
     * (内网直连)直播拓展信息
     *
     * @param token               token
     * @param channel             通道号
     * @param streamType          码流类型
     * @param loginHandle         登录句柄
     * @param deviceId            设备ID
     * @param username            视频用户名
     * @param pwd                 视频密码
     */
    public PlayerParam(String token, int channel, int streamType, long loginHandle,
                       String deviceId, String username, String pwd) {
        // No address is taken, so Url stays null for direct live playback unless setUrl is called;
        // the JSON carries the login handle and credentials instead of an address.
        mCamera = new DirectRTCamera(token, channel, streamType, loginHandle, deviceId, username, pwd);
    }

    /**
     * (内网直连)回放拓展信息
     *
     * @param token               token
     * @param channel             通道号
     * @param streamType          码流类型
     * @param loginHandle         登录句柄
     * @param deviceId            设备ID
     * @param username            视频用户名
     * @param pwd                 视频密码
     * @param startTime           视频开始时间
     * @param endTime             视频结束时间
     * @param recordType          录像类型
     */
    public PlayerParam(String token, int channel, int streamType, long loginHandle,
                       String deviceId, String username, String pwd, long startTime, long endTime, int recordType) {
        // As with direct live playback, Url is not set; the start time, end time and record type
        // are added to the same direct login fields.
        mCamera = new DirectPBCamera(token, channel, streamType, loginHandle, deviceId, username, pwd, startTime, endTime, recordType);
    }

    /**
     * Builds a new string from the current field values on each call, so changes made later
     * through setUrl or setContext show up in the next result.
     */
    public String toJsonString() {
        return mCamera.toJsonString();
    }

    /**
     * Returns null for both direct kinds unless setUrl was called first, since their constructors
     * never assign Url.
     */
    public String getUrl() {
        return mCamera.Url;
    }

    /**
     * The new value replaces the address written into the JSON: as filePath for files, m3uUrl for
     * cloud playback and rtspURL for both RTSP kinds; the direct kinds do not write Url at all.
     */
    public void setUrl(String url) {
        mCamera.Url = url;
    }

    /**
     * 设置播放器自定义上下文
     */
    public void setContext(String context) {
        // If this is never called, context stays null, and Java string concatenation then writes
        // the text null, giving "context":"null" in the output.
        this.mCamera.context = context;
    }

    /**
     * Holds the fields common to every source kind; each subclass adds its own fields and writes
     * them, together with the shared ones, in its toJsonString. As a non-static inner class, every
     * instance is tied to an enclosing PlayerParam.
     */
    private abstract class Camera {
        String token;
        /**
         * Assigned and written by the file, cloud and RTSP subclasses; the direct subclasses
         * neither set nor write it.
         */
        String Url;// 实时播放/云录像/文件
        boolean useMiniMemory = false;            //默认不使用内存池
        /**
         * Defaults to false and is written by every subclass as a bare boolean, without quotes.
         */
        boolean isEnableLargePicAdjustment = false;
        /**
         * Free text supplied through setContext and written back by every subclass under the key
         * context.
         */
        String context;
        //存流的方式，true，以音频时间戳给视频分配时间戳；false,以视频自己的时间戳给视频分配时间戳
        boolean useAVSyncByAudioTimeStamp = false;

        /**
         * Each implementation returns one complete JSON object whose className value names the
         * subclass; all but FileCamera nest their own fields under a key equal to that same name.
         */
        public abstract String toJsonString();
    }

    /**
     * (内网直连)直播拓展信息
     */
    private class DirectRTCamera extends Camera {

        int channel;               //通道号
        int streamType;            //码流类型
        long loginHandle;          //登录句柄
        String deviceId;           //设备ID
        String username;           //视频用户名
        String pwd;                //视频密码

        /**
         * Url is not assigned here and keeps its null default; token is the only shared field set
         * by this constructor.
         */
        public DirectRTCamera(String token, int channel, int streamType, long loginHandle,
                              String deviceId, String username, String pwd) {
            this.token = token;
            this.channel = channel;
            this.streamType = streamType;
            this.loginHandle = loginHandle;
            this.deviceId = deviceId;
            this.username = username;
            this.pwd = pwd;
        }

        @Override
        public String toJsonString() {
            // For channel 2, streamType 0 and loginHandle 99 the nested part reads
            // "DirectRTCamera":{"channel":2,"streamType":0,"loginHandle":"99",... after the shared
            // keys.
            StringBuilder builder = new StringBuilder();
            builder.append("{\"className\":\"DirectRTCamera\",");
            builder.append("\"token\":\"" + Utils.escapeJson(token) + "\",");
            builder.append("\"useMiniMemory\":" + useMiniMemory + ",");
            builder.append("\"isEnableLargePicAdjustment\":" + isEnableLargePicAdjustment + ",");
            // A null context is written as the four letters null between the quotes, since Java
            // concatenation renders null that way.
            builder.append("\"context\":\"" + context + "\",");
            // Both direct kinds leave out the streamSaveDirectory and useAVSyncByAudioTimeStamp
            // keys that the other four kinds write.
            builder.append("\"DirectRTCamera\":{\"channel\":" + channel + ",");
            builder.append("\"streamType\":" + streamType + ",");
            // The long handle is wrapped in quotes, so the JSON carries it as a string rather than
            // a number, for example "loginHandle":"99".
            builder.append("\"loginHandle\":\"" + loginHandle + "\",");
            // deviceId is written under the key deviceSN inside a further nested loginExtInfo
            // object, which also holds the user name and password.
            builder.append("\"loginExtInfo\":{\"deviceSN\":\"" + deviceId + "\",");
            builder.append("\"userName\":\"" + Utils.escapeJson(username) + "\",");
            // The three closing braces end loginExtInfo, the DirectRTCamera object and the outer
            // object; a new key after pwd must go before this closing text.
            builder.append("\"pwd\":\"" + Utils.escapeJson(pwd) + "\"}}}");
            return builder.toString();
        }

    }

    /**
     * (内网直连)回放拓展信息
     */
    public class DirectPBCamera extends Camera {
        int channel;               //通道号
        int streamType;            //流类型
        long loginHandle;          //登录句柄
        String deviceId;           //设备ID
        String username;           //视频用户名
        String pwd;                //视频密码
        /**
         * startTime and endTime are longs written as bare numbers; no order between them is
         * checked before they are written.
         */
        long startTime;            //查询录像起始时间
        long endTime;              //查询录像结束时间
        int recordType;            //查询录像类型

        public DirectPBCamera(String token, int channel, int streamType, long loginHandle,
                              String deviceId, String username, String pwd, long startTime, long endTime, int recordType) {
            this.token = token;
            this.channel = channel;
            this.streamType = streamType;
            this.loginHandle = loginHandle;
            this.deviceId = deviceId;
            this.username = username;
            this.pwd = pwd;
            this.startTime = startTime;
            this.endTime = endTime;
            this.recordType = recordType;
        }

        @Override
        public String toJsonString() {
            StringBuilder builder = new StringBuilder();
            // Same layout as DirectRTCamera up to the pwd key, followed by startTime, endTime and
            // recordType.
            builder.append("{\"className\":\"DirectPBCamera\",");
            builder.append("\"token\":\"" + Utils.escapeJson(token) + "\",");
            builder.append("\"useMiniMemory\":" + useMiniMemory + ",");
            builder.append("\"isEnableLargePicAdjustment\":" + isEnableLargePicAdjustment + ",");
            builder.append("\"context\":\"" + context + "\",");
            builder.append("\"DirectPBCamera\":{\"channel\":" + channel + ",");
            builder.append("\"streamType\":" + streamType + ",");
            builder.append("\"loginHandle\":\"" + loginHandle + "\",");
            builder.append("\"loginExtInfo\":{\"deviceSN\":\"" + deviceId + "\",");
            builder.append("\"userName\":\"" + Utils.escapeJson(username) + "\",");
            builder.append("\"pwd\":\"" + Utils.escapeJson(pwd) + "\",");
            builder.append("\"startTime\":" + startTime + ",");
            builder.append("\"endTime\":" + endTime + ",");
            // The closing braces end loginExtInfo, DirectPBCamera and the outer object, so
            // startTime, endTime and recordType sit inside loginExtInfo beside the credentials.
            builder.append("\"recordType\":" + recordType + ("}}}"));
            return builder.toString();
        }
    }

    /**
     * 云录像拓展信息
     */
    private class CloudPBCamera extends Camera {
        String slicePrefix;             //云录像切片地址前缀
        boolean isEncrypt;              //是否加密
        String psk;                     //加密秘钥
        int startTime;                  //视频起始时间
        int timeout;                    //超时时间
        int iProtoType;                 //传输协议
        int speed;                      //播放倍数
        String deviceId;                //设备ID
        int channelId;                  //通道ID
        String recordId;                //录像唯一标识
        int recordType;                 //录像类型

        public CloudPBCamera(String token, String m3uURL, String slicePrefix, boolean isEncrypt, String psk, int startTime,
                             int timeout, int iProtoType, int speed, String deviceId, int channelId, String recordId, int recordType) {
            this.token = token;
            // The playlist address is kept in the shared Url field rather than a field of its own,
            // so setUrl changes the value that is written as m3uUrl.
            this.Url = m3uURL;
            this.slicePrefix = slicePrefix;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
            this.startTime = startTime;
            this.timeout = timeout;
            this.iProtoType = iProtoType;
            this.speed = speed;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.recordId = recordId;
            this.recordType = recordType;
        }

        @Override
        public String toJsonString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{\"className\":\"CloudPBCamera\",");
            builder.append("\"token\":\"" + Utils.escapeJson(token) + "\",");
            builder.append("\"useMiniMemory\":" + useMiniMemory + ",");
            builder.append("\"isEnableLargePicAdjustment\":" + isEnableLargePicAdjustment + ",");
            builder.append("\"context\":\"" + context + "\",");
            // Read from LCOpenSDK_Utils on each call, so the directory in force when the JSON is
            // built is used, not the one in force at construction.
            builder.append("\"streamSaveDirectory\":\"" + LCOpenSDK_Utils.getStreamSaveDirectory() + "\",");
            builder.append("\"useAVSyncByAudioTimeStamp\":" + useAVSyncByAudioTimeStamp + ",");
            // Url is written under the key m3uUrl inside the nested CloudPBCamera object; a null
            // Url would appear as the text null in quotes.
            builder.append("\"CloudPBCamera\":{\"m3uUrl\":\"" + Url + "\",");
            builder.append("\"slicePrefix\":\"" + slicePrefix + "\",");
            builder.append("\"isEncrypt\":" + isEncrypt + ",");
            builder.append("\"psk\":\"" + psk + "\",");
            builder.append("\"startTime\":" + startTime + ",");
            builder.append("\"timeout\":" + timeout + ",");
            builder.append("\"iProtoType\":" + iProtoType + ",");
            builder.append("\"speed\":" + speed + ",");
            // deviceId, channelId, recordId and recordType go into the nested m3uExtInfo object,
            // with deviceId under the key deviceSN and recordId as the only quoted value.
            builder.append("\"m3uExtInfo\":{\"deviceSN\":\"" + deviceId + "\",");
            builder.append("\"channelId\":" + channelId + ",");
            builder.append("\"recordId\":\"" + recordId + "\",");
            // The three closing braces end m3uExtInfo, CloudPBCamera and the outer object.
            builder.append("\"recordType\":" + recordType + "}}}");
            return builder.toString();
        }
    }

    /**
     * (RTSP)实时视频拓展信息
     */
    private class RTSPRTCamera extends Camera {
        boolean isEncrypt;           //是否加密
        String psk;                  //视频解密用秘钥
        /**
         * These empty-string defaults hold only until the constructor runs, which assigns
         * userName, pwd and deviceId from its arguments, null included.
         */
        String userName = "";        //视频用户名
        String pwd = "";             //视频密码
        double startTime;            //视频开始时间
        String deviceId = "";        //设备ID
        int channelId;               //通道ID
        int streamType;              //码流类型
        boolean isForceMts;          //是否标准mts协议

        public RTSPRTCamera(String token, String m3uURL, String username,
                            String pwd, boolean isEncrypt, String psk, double startTime,
                            String deviceId, int channelId, int streamType, boolean isForceMts) {
            this.token = token;
            // Url holds the live RTSP address and is written under the key rtspURL.
            this.Url = m3uURL;
            this.userName = username;
            this.pwd = pwd;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
            this.startTime = startTime;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.streamType = streamType;
            this.isForceMts = isForceMts;
        }

        @Override
        public String toJsonString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{\"className\":\"RTSPRTCamera\",");
            builder.append("\"token\":\"" + Utils.escapeJson(token) + "\",");
            builder.append("\"useMiniMemory\":" + useMiniMemory + ",");
            builder.append("\"isEnableLargePicAdjustment\":" + isEnableLargePicAdjustment + ",");
            builder.append("\"context\":\"" + context + "\",");
            builder.append("\"streamSaveDirectory\":\"" + LCOpenSDK_Utils.getStreamSaveDirectory() + "\",");
            builder.append("\"useAVSyncByAudioTimeStamp\":" + useAVSyncByAudioTimeStamp + ",");
            builder.append("\"RTSPRTCamera\":{\"rtspURL\":\"" + Url + "\",");
            builder.append("\"isEncrypt\":" + isEncrypt + ",");
            builder.append("\"psk\":\"" + psk + "\",");
            builder.append("\"username\":\"" + Utils.escapeJson(userName) + "\",");
            builder.append("\"pwd\":\"" + Utils.escapeJson(pwd) + "\",");
            // A double is printed by Double.toString, so a start time of 30 appears as 30.0, and
            // values of ten million or more switch to exponent form such as 1.0E10, which is still
            // a valid JSON number.
            builder.append("\"startTime\":" + startTime + ",");
            // deviceId, channelId, streamType and isForceMts go into the nested rtspExtInfo
            // object, deviceId under deviceSN; three braces then close rtspExtInfo, RTSPRTCamera
            // and the outer object.
            builder.append("\"rtspExtInfo\":{\"deviceSN\":\"" + deviceId + "\",");
            builder.append("\"channelId\":" + channelId + ",");
            builder.append("\"streamType\":" + streamType + ",");
            builder.append("\"isForceMts\":" + isForceMts + "}}}");
            return builder.toString();
        }
    }

    /**
     * (RTSP)录像回放拓展信息
     */
    private class RTSPPBCamera extends Camera {
        boolean isEncrypt;          //是否加密
        String psk;                 //视频解密用秘钥
        String userName = "";       //用户名
        String pwd = "";            //密码
        double offsetTime;          //录像定位时间
        boolean isReverse;          //是否倒放
        int speed;                  //播放倍数
        String deviceId = "";       //设备ID
        int channelId;              //通道ID
        int streamType;             //码流类型
        boolean isForceMts;         //是否标准mts协议
        /**
         * beginTime and endTime are millisecond longs kept beside the double offsetTime; they are
         * written inside rtspExtInfo, not next to offsetTime.
         */
        long beginTime;             //录像定位时间，具体到毫秒
        long endTime;               //录像结束时间，具体到毫秒
        String fileId;              //录像唯一标识


        public RTSPPBCamera(String token, String m3uURL, String username,
                            String pwd, boolean isEncrypt, String psk, double offsetTime, boolean isReverse, int speed,
                            String deviceId, int channelId, int streamType, boolean isForceMts, long beginTime, long endTime, String fileId) {
            this.token = token;
            this.Url = m3uURL;
            this.userName = username;
            this.pwd = pwd;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
            this.offsetTime = offsetTime;
            this.isReverse = isReverse;
            this.speed = speed;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.streamType = streamType;
            this.isForceMts = isForceMts;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.fileId = fileId;
        }

        @Override
        public String toJsonString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{\"className\":\"RTSPPBCamera\",");
            builder.append("\"token\":\"" + Utils.escapeJson(token) + "\",");
            builder.append("\"useMiniMemory\":" + useMiniMemory + ",");
            builder.append("\"isEnableLargePicAdjustment\":" + isEnableLargePicAdjustment + ",");
            builder.append("\"context\":\"" + context + "\",");
            // As in the other network kinds, the directory is fetched at the moment the string is
            // built.
            builder.append("\"streamSaveDirectory\":\"" + LCOpenSDK_Utils.getStreamSaveDirectory() + "\",");
            builder.append("\"useAVSyncByAudioTimeStamp\":" + useAVSyncByAudioTimeStamp + ",");
            // Same layout as RTSPRTCamera through the pwd key, followed by offsetTime, isReverse
            // and speed where the live variant writes startTime.
            builder.append("\"RTSPPBCamera\":{\"rtspURL\":\"" + Url + "\",");
            builder.append("\"isEncrypt\":" + isEncrypt + ",");
            builder.append("\"psk\":\"" + psk + "\",");
            builder.append("\"username\":\"" + Utils.escapeJson(userName) + "\",");
            builder.append("\"pwd\":\"" + Utils.escapeJson(pwd) + "\",");
            // offsetTime is a double, so an offset of 15 is written as 15.0.
            builder.append("\"offsetTime\":" + offsetTime + ",");
            builder.append("\"isReverse\":" + isReverse + ",");
            builder.append("\"speed\":" + speed + ",");
            // rtspExtInfo here also carries beginTime, endTime and fileId after isForceMts; fileId
            // is the only quoted value among those three.
            builder.append("\"rtspExtInfo\":{\"deviceSN\":\"" + deviceId + "\",");
            builder.append("\"channelId\":" + channelId + ",");
            builder.append("\"streamType\":" + streamType + ",");
            builder.append("\"isForceMts\":" + isForceMts + ",");
            builder.append("\"beginTime\":" + beginTime + ",");
            builder.append("\"endTime\":" + endTime + ",");
            // The closing braces end rtspExtInfo, RTSPPBCamera and the outer object.
            builder.append("\"fileId\":\"" + fileId + "\"}}}");
            return builder.toString();
        }
    }

    /**
     * Describes a local file source; its constructor assigns only Url, fileType, isEncrypt and
     * psk, leaving token and context at null.
     */
    private class FileCamera extends Camera {
        int fileType;
        boolean isEncrypt;           //是否加密
        String psk;                  //解密用秘钥

        public FileCamera(String filePath, int fileType, boolean isEncrypt, String psk) {
            Url = filePath;
            this.fileType = fileType;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
        }

        @Override
        public String toJsonString() {
            StringBuilder builder = new StringBuilder();
            // Unlike the network kinds, the file fields sit directly in the outer object with no
            // nested object named after the class, so a single closing brace ends it.
            builder.append("{\"className\":\"FileCamera\",")
                    .append("\"token\":\"" + Utils.escapeJson(token) + "\",")
                    .append("\"useMiniMemory\":" + useMiniMemory + ",")
                    .append("\"isEnableLargePicAdjustment\":" + isEnableLargePicAdjustment + ",")
                    .append("\"context\":\"" + context + "\",")
                    .append("\"streamSaveDirectory\":\"" + LCOpenSDK_Utils.getStreamSaveDirectory() + "\",")
                    .append("\"useAVSyncByAudioTimeStamp\":" + useAVSyncByAudioTimeStamp + ",")
                    .append("\"filePath\":\"" + Url + "\",")
                    .append("\"fileType\":" + fileType + ",")
                    .append("\"isEncrypt\":" + isEncrypt + ",")
                    .append("\"psk\":\"" + psk + "\"}");
            return builder.toString();
        }
    }

}
