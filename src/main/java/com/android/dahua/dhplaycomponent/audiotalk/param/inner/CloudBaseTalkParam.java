/*
 * Mutable bean for cloud talk settings that Gson serializes under CloudBaseTalk. The JSON keys
 * come from the private field names, not from the accessors, so server_ip, isUseHttps and isroute
 * appear exactly as spelled. Unset ints serialize as 0, and unset booleans as false.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class CloudBaseTalkParam {
    private String cameraID;
    private int talkType;
    /**
     * setServerIp and getServerIp map to this key as "server_ip".
     */
    private String server_ip;
    private int server_port;
    private String dpRestToken;
    private int transMode;
    /**
     * Takes TalkParam rate constants, for example 8000 or 16000.
     */
    private int sampleRate;
    private int sampleDepth;
    /**
     * Takes TalkParam encode codes; the default 0 matches none of them.
     */
    private int encodeType;
    /**
     * An int flag, not a boolean, so callers pass a number here.
     */
    private int isUseHttps;
    private boolean isroute;
    private String userId;
    private String regionId;
    private String domainId;

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setServerIp(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getServerIp() {
        return server_ip;
    }

    public void setServerPort(int server_port) {
        this.server_port = server_port;
    }

    public int getServerPort() {
        return server_port;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setTransMode(int transMode) {
        this.transMode = transMode;
    }

    public int getTransMode() {
        return transMode;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getEncodeType() {
        return encodeType;
    }

    /**
     * The accessor names differ from the field names, which keeps the JSON keys "isUseHttps" and
     * "isroute".
     */
    public void setUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public int isUseHttps() {
        return isUseHttps;
    }

    public void setRoute(boolean isroute) {
        this.isroute = isroute;
    }

    public boolean isRoute() {
        return isroute;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainId() {
        return domainId;
    }

}
