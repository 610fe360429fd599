/*
 * Extra request parameters for an HTTP stream: device serial, channel, stream type, a resend flag,
 * a force flag, a begin and end time, file id, subtype, device type and talk type. Each field is
 * set and read through a plain accessor pair, with no checks between fields.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

public class HttpExtInfo {
    /**
     * Its accessors appear further down as isIsForceMts and setIsForceMts, so bean introspection
     * reports a property named isForceMts rather than forceMts.
     */
    private boolean isForceMts;

    private String deviceSN;
    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    private int channelId;
    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    private int streamType;
    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    private boolean isUseRep;//是否使用重发

    public boolean isUseRep() {
        return isUseRep;
    }

    public void setUseRep(boolean useRep) {
        isUseRep = useRep;
    }

    public boolean isIsForceMts() {
        return isForceMts;
    }

    public void setIsForceMts(boolean isForceMts) {
        this.isForceMts = isForceMts;
    }

    /**
     * Nothing ties beginTime to endTime here; keeping begin at or before end is left to whoever
     * fills this object.
     */
    private int beginTime;
    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    private int endTime;
    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    private String fileId;
    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    private int subtype;
    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    private String deviceType;
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    private String talkType;

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }
}
