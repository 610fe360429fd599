/*
 * Mutable bean for RTP-over-UDP talk that RTPOUDPTalk and SIPTalk serialize. It carries the
 * addresses, ports, call identifiers and the audio format. JSON keys follow the field names, so
 * vPort and tId are written as spelled here.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class RtpoudpTalkParam {

    private int callType;//0 对讲;1 为视频广播的对讲

    private String serverIp;

    private String userId;

    private String localIp;

    /**
     * Both ports default to 0 when their setters are not called.
     */
    private int port;

    /**
     * setVPort and getVPort write this field, and its key stays "vPort".
     */
    private int vPort;

    private int callId;

    private int dlgId;

    /**
     * setTId and getTId write this field, and its key stays "tId".
     */
    private int tId;

    private int sampleRate;
    /**
     * Takes TalkParam depth constants, 8 or 16.
     */
    private int sampleDepth;
    private int encodeType;
    /**
     * Takes the TalkParam packet type; 0 is AUDIO_PACKET_TYPE_DHAV.
     */
    private int packType;

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCallType() {
        return callType;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public void setVPort(int vPort) {
        this.vPort = vPort;
    }

    public int getVPort() {
        return vPort;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getCallId() {
        return callId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public int getDlgId() {
        return dlgId;
    }

    public void setTId(int tId) {
        this.tId = tId;
    }

    public int getTId() {
        return tId;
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

    public void setPackType(int packType) {
        this.packType = packType;
    }

    public int getPackType() {
        return packType;
    }
}
