/*
 * Holds one video share record of twenty values and moves it through an Android Parcel. The fields
 * are public and also have getters and setters, so both access paths read and write the same
 * storage. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShareDataInfo implements Parcelable {

    /**
     * Public fields: code that assigns them directly bypasses the setters, which add no checks
     * anyway.
     */
    public String sharedName;
    public String startTimeStr;
    public String encryptedInfo;
    public int serviceCode;
    public String keyIndex;
    public int status;
    public String startTime;
    public String sharerCode;
    public String endTimeStr;
    public int type;
    public String endTime;
    public String sharerName;
    public String memo;
    public String channelName;
    public String failureReason;
    public String createTime;
    public String createTimeStr;
    /**
     * The only long, parcelled with writeLong and readLong, in eighteenth place.
     */
    public long id;
    public String sharedCode;
    public String channelCode;

    /**
     * Strings start null and numbers start 0 until filled.
     */
    public VideoShareDataInfo() {

    }

    /**
     * Read order mirrors writeToParcel: serviceCode, status and type are ints in fourth, sixth and
     * tenth place, and id is a long in eighteenth place. All the rest are Strings. Inserting a
     * field means adding it at the same position in both methods, or every value after it shifts.
     */
    protected VideoShareDataInfo(Parcel in) {
        sharedName = in.readString();
        startTimeStr = in.readString();
        encryptedInfo = in.readString();
        serviceCode = in.readInt();
        keyIndex = in.readString();
        status = in.readInt();
        startTime = in.readString();
        sharerCode = in.readString();
        endTimeStr = in.readString();
        type = in.readInt();
        endTime = in.readString();
        sharerName = in.readString();
        memo = in.readString();
        channelName = in.readString();
        failureReason = in.readString();
        createTime = in.readString();
        createTimeStr = in.readString();
        id = in.readLong();
        sharedCode = in.readString();
        channelCode = in.readString();
    }

    /**
     * The flags argument is ignored. Null strings are written and read back as null by Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sharedName);
        dest.writeString(startTimeStr);
        dest.writeString(encryptedInfo);
        dest.writeInt(serviceCode);
        dest.writeString(keyIndex);
        dest.writeInt(status);
        dest.writeString(startTime);
        dest.writeString(sharerCode);
        dest.writeString(endTimeStr);
        dest.writeInt(type);
        dest.writeString(endTime);
        dest.writeString(sharerName);
        dest.writeString(memo);
        dest.writeString(channelName);
        dest.writeString(failureReason);
        dest.writeString(createTime);
        dest.writeString(createTimeStr);
        dest.writeLong(id);
        dest.writeString(sharedCode);
        dest.writeString(channelCode);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel. newArray returns an array of nulls.
     */
    public static final Creator<VideoShareDataInfo> CREATOR = new Creator<VideoShareDataInfo>() {
        @Override
        public VideoShareDataInfo createFromParcel(Parcel in) {
            return new VideoShareDataInfo(in);
        }

        @Override
        public VideoShareDataInfo[] newArray(int size) {
            return new VideoShareDataInfo[size];
        }
    };

    public String getSharedName() {
        return sharedName;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEncryptedInfo() {
        return encryptedInfo;
    }

    public void setEncryptedInfo(String encryptedInfo) {
        this.encryptedInfo = encryptedInfo;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSharerCode() {
        return sharerCode;
    }

    public void setSharerCode(String sharerCode) {
        this.sharerCode = sharerCode;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSharerName() {
        return sharerName;
    }

    public void setSharerName(String sharerName) {
        this.sharerName = sharerName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSharedCode() {
        return sharedCode;
    }

    public void setSharedCode(String sharedCode) {
        this.sharedCode = sharedCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
