/*
 * Plain holder for one shared channel: its code, its display name and the start and end of the
 * shared period.
 */
package com.android.business.entity;

/**
 * 分享的通道及其时间段
 */
public class VideoShareChannelInfo {
    private String channelCode;
    private String channelName;
    /**
     * Both times are text stored exactly as set. Nothing here parses them, checks their format or
     * compares start with end.
     */
    private String startTime;
    private String endTime;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
