/*
 * Extra metadata for a recorded stream: device serial, channel, record id, record type, region and
 * record path. Every value except the channel is a string, stored verbatim by its setter.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

public class M3uExtInfo {
    private String deviceSN;
    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    private int channelId;
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * recordId and recordType are strings rather than ints, so whatever format the caller supplies
     * passes through untouched, and unset ones read as null.
     */
    private String recordId;
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() {
        return recordId;
    }

    private String recordType;
    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordType() {
        return recordType;
    }

    private String region;
    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    private String recordPath;
    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String getRecordPath() {
        return recordPath;
    }
}
