/*
 * Mutable bean for express talk that ExpressTalk serializes under "ExpressTalk". It has the same
 * first nine fields as CloudBaseTalkParam without the HTTPS, route or user and region extras. The
 * keys follow the private field names.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class ExpressTalkParam {
    private String cameraID;
    private int talkType;
    /**
     * setServerIp writes this field, so the JSON key is "server_ip", not "serverIp".
     */
    private String server_ip;
    private int server_port;
    /**
     * Token string passed through as-is in the serialized text.
     */
    private String dpRestToken;
    private int transMode;
    /**
     * Takes TalkParam rate constants, for example 8000.
     */
    private int sampleRate;
    /**
     * Takes TalkParam depth constants, 8 or 16.
     */
    private int sampleDepth;
    /**
     * Takes TalkParam encode codes; an unset field serializes as 0.
     */
    private int encodeType;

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
}
