/*
 * Mutable holder for server address and token, camera and stream choice, encryption key, time
 * range, mode flags, a TLS flag and a record file list. Every setter stores its argument unchanged
 * and every getter returns it, with no checks on ranges or on how fields relate. ExpressPbCamera's
 * constructor keeps a reference to an instance, so later setter calls change what that camera
 * holds.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.DPSRecordFile;

import java.util.List;

public class ExpressPBCameraParam {


    /**
     * Stays null until setDPSRecordFiles is called and is then shared with the caller by
     * reference.
     */
    private List<DPSRecordFile> recordFileList;
    private String dpRestToken;      //服务器token
    private String server_ip;
    /**
     * Defaults to 0, and any int is stored without a port range check.
     */
    private int server_port;
    private String cameraID;
    private int streamType;         //码流类型
    private boolean isEncrypt;          //是否加密
    private String psk;                 //加密密码
    private String location;
    private boolean isPlayBackByTime; //是否通过时间点播放回放
    /**
     * beginTime and endTime default to 0, and nothing keeps beginTime below endTime.
     */
    private int beginTime;          //回放开始时间
    private int endTime;            //回放结束时间
    /**
     * An int with an is- prefixed getter, so callers compare its number rather than test a
     * boolean.
     */
    private int needBeginTime;      //查询区别
    private boolean isBack;         //直播回看
    /**
     * isUseHttps is an int while isUseTls below is a boolean; they are separate fields, and
     * nothing here keeps them consistent with each other.
     */
    private int isUseHttps;         //用户服务启动https
    private boolean isUseTls;
    /**
     * 设置设备ID
     */
    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }


    public String getCameraID() {
        return cameraID;
    }

    /**
     * 设置取流码流类型
     */
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }


    public int getStreamType() {
        return streamType;
    }

    /**
     * 设置dpRestToken
     */

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    /**
     * 设置cms地址,
     */
    public void setServerIP(String serverIP) {
        this.server_ip = serverIP;
    }

    public String getServerIP() {
        return server_ip;
    }

    /**
     * 设置cms服务端口
     */
    public void setServerPort(int serverPort) {
        this.server_port = serverPort;
    }

    public int getServerPort() {
        return server_port;
    }

    /**
     * 是否需要加密
     */

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public boolean isEncrypt() {
        return this.isEncrypt;
    }

    /**
     * 设置加密密码
     */
    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getPsk() {
        return this.psk;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return this.location;
    }


    /**
     * 设置是否时间点播
     */
    public void setPlayBackByTime(boolean isPlayBackByTime) {
        this.isPlayBackByTime = isPlayBackByTime;
    }


    public boolean isPlayBackByTime() {
        return this.isPlayBackByTime;
    }

    /**
     * 设置时间点播开始时间
     */
    public void setBeginTime(int startTime) {
        this.beginTime = startTime;
    }

    public int getBeginTime() {
        return beginTime;
    }

    /**
     * 设置时间点播结束时间
     */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * 设置查询区别
     */
    public void setNeedBeginTime(int IsBack) {
        // The parameter is named IsBack but it writes needBeginTime; setBackPlay is what sets
        // isBack.
        this.needBeginTime = IsBack;
    }

    public int isNeedBeginTime() {
        return needBeginTime;
    }

    /**
     * 设置是否是回看
     */
    public void setBackPlay(boolean IsBack) {
        this.isBack = IsBack;
    }

    public boolean isBackPlay() {
        return isBack;
    }

    /**
     * 是否启用https
     * isUseHttps 0 不启用，1启用https
     */

    public void setUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public int isUseHttps() {
        return isUseHttps;
    }

    public List<DPSRecordFile> getDPSRecordFiles() {
        return this.recordFileList;
    }

    public void setDPSRecordFiles(List<DPSRecordFile> DPSRecordFiles) {
        // Stores the passed list itself, not a copy, and null is accepted.
        this.recordFileList = DPSRecordFiles;
    }


    public boolean isUseTls() {
        return isUseTls;
    }

    public void setUseTls(boolean useTls) {
        // No this. is needed because the parameter name useTls differs from the field name
        // isUseTls.
        isUseTls = useTls;
    }

}
