/*
 * Carries one video talk record as a DataInfo subtype, holding call and talk time strings beside
 * separate formatCallTime and formatTalkTime strings, plus a selection flag and a count. Most
 * fields are public and also have getters and setters, so callers may use either route with the
 * same effect. No conversion or validation happens here, so whoever fills the record must set each
 * pair of time strings.
 */
package com.android.business.entity;

public class VideoTalkInfo extends DataInfo {
    /**
     * Package-private, unlike the other fields, so code outside this package can reach it only
     * through the getter and setter.
     */
    long videotalkinfoId;
    public String callTime;
    public String deviceName;
    public String talkTime;
    public String callNumber;
    public String id;
    public String formatTalkTime;
    public String formatCallTime;
    public String endState;
    public String callType;
   /**
    * Public field; isCheck() reads it and setCheck writes it.
    */
   public boolean isCheck;
    /**
     * Starts at 1 rather than 0 in every new instance; setCount can replace it with any int,
     * including zero or a negative value.
     */
    public int count =1;

    public int platformId;

    public long getVideotalkinfoId() {
        return videotalkinfoId;
    }

    public void setVideotalkinfoId(long videotalkinfoId) {
        this.videotalkinfoId = videotalkinfoId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getFormatCallTime() {
        return formatCallTime;
    }

    public void setFormatCallTime(String formatCallTime) {
        this.formatCallTime = formatCallTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormatTalkTime() {
        return formatTalkTime;
    }

    public void setFormatTalkTime(String formatTalkTime) {
        this.formatTalkTime = formatTalkTime;
    }

    public String getEndState() {
        return endState;
    }

    public void setEndState(String endState) {
        this.endState = endState;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
