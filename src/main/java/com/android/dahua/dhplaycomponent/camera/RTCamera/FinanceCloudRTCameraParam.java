/*
 * Holds the request details for one live stream addressed by device id and channel number: stream
 * type, protocol, encryption flag and stream key, transcoding settings, and the server token,
 * address, port and HTTPS setting. It extends no base class, and each field has a plain getter and
 * setter with no checks, so unset fields keep 0, false or null.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.TransCodecInfo;

public class FinanceCloudRTCameraParam {
    private String deviceId;
    private int channelSeq;
    private int streamType;
    private String protocolType;
    private boolean isEncrypt;
    private String streamKey;
    /**
     * needTransCodec is an int set apart from the transCodec object; neither setter touches the
     * other field, so the two can disagree unless the caller sets both.
     */
    private int needTransCodec;
    /**
     * setTransCodec keeps the caller's TransCodecInfo reference, so later changes to that object
     * show through getTransCodec.
     */
    private TransCodecInfo transCodec;
    private String dpRestToken;
    private String server_ip;
    private int server_port;
    /**
     * An int, not a boolean, returned by getIsUseHttps exactly as set.
     */
    private int isUseHttps;

    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public int getServer_port() {
        return server_port;
    }

    public void setServer_port(int server_port) {
        this.server_port = server_port;
    }

    public int getIsUseHttps() {
        return isUseHttps;
    }

    public void setIsUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannelSeq() {
        return channelSeq;
    }

    public void setChannelSeq(int channelSeq) {
        this.channelSeq = channelSeq;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public int getNeedTransCodec() {
        return needTransCodec;
    }

    public void setNeedTransCodec(int needTransCodec) {
        this.needTransCodec = needTransCodec;
    }

    public TransCodecInfo getTransCodec() {
        return transCodec;
    }

    public void setTransCodec(TransCodecInfo transCodec) {
        this.transCodec = transCodec;
    }

}
