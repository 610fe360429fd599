/*
 * Bundles the filters of a face record search into one object: time range, age range, gender, face
 * traits, channel ids, an image as base64 or a local path, similarity and paging, all as Strings
 * except the channel id list. It implements Parcelable, so it can travel between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: eleven Strings, then the channel list, then three Strings.
 */
package com.android.business.entity.fcs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecordSearchInfo implements Parcelable{

    /** 是否有帽子 */
    public String optional;

    /** 结束时间 */
    public String endTime;

    /** 性别 "":不限 1:男 0:女 */
    public String gender = "";

    /** 页码 */
    public String page;

    /** 国标id */
    public String locale;

    /** 每一页的数量 */
    public String pageSize;

    /** 情绪 */
    public String emotion;

    /** 是否佩戴眼镜 */
    public String glasses;

    /** 结束年龄 */
    public String endAge = "";

    /** 开始时间 */
    public String beginTime;

    /** 开始年龄 */
    public String beginAge = "";

    /** 国标id,设备编码集合 */
    public List<String> channelIds = new ArrayList<>();

    /** 图片base64数据 */
    public String imageData;

    /**本地图片路径 */
    public String localPicPath;

    /**
     * Like the other criteria this is a String; it is the last value written to and read from the
     * parcel.
     */
    public String  similarity;

    /**
     * Keeps the field initializers: gender, endAge and beginAge start as empty Strings, channelIds
     * as an empty list, and the rest as null.
     */
    public RecordSearchInfo() {
    }

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getGlasses() {
        return glasses;
    }

    public void setGlasses(String glasses) {
        this.glasses = glasses;
    }

    public String getEndAge() {
        return endAge;
    }

    public void setEndAge(String endAge) {
        this.endAge = endAge;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginAge() {
        return beginAge;
    }

    public void setBeginAge(String beginAge) {
        this.beginAge = beginAge;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    /**
     * Stores the caller's list, so later edits by the caller change this search's channels.
     */
    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public String getLocalPicPath() {
        return localPicPath;
    }

    public void setLocalPicPath(String localPicPath) {
        this.localPicPath = localPicPath;
    }

    /**
     * The field initializers run before this body, so each read value replaces its default; a null
     * gender that was written reads back as null, not the empty-string default. Reading out of
     * order would put each value into the wrong field.
     */
    public RecordSearchInfo(Parcel in) {
        optional = in.readString();
        endTime = in.readString();
        gender = in.readString();
        page = in.readString();
        locale = in.readString();
        pageSize = in.readString();
        emotion = in.readString();
        glasses = in.readString();
        endAge = in.readString();
        beginTime = in.readString();
        beginAge = in.readString();
        // Returns a new ArrayList, or null when a null list was written.
        channelIds = in.createStringArrayList();
        imageData = in.readString();
        localPicPath = in.readString();
        similarity = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR to rebuild objects from a Parcel.
     */
    public static final Creator<RecordSearchInfo> CREATOR = new Creator<RecordSearchInfo>() {
        @Override
        public RecordSearchInfo createFromParcel(Parcel in) {
            return new RecordSearchInfo(in);
        }

        @Override
        public RecordSearchInfo[] newArray(int size) {
            // The array holds only nulls; the framework fills it.
            return new RecordSearchInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is mirrored by the Parcel constructor. A new field must be appended at the
        // same place on both sides.
        parcel.writeString(optional);
        parcel.writeString(endTime);
        parcel.writeString(gender);
        parcel.writeString(page);
        parcel.writeString(locale);
        parcel.writeString(pageSize);
        parcel.writeString(emotion);
        parcel.writeString(glasses);
        parcel.writeString(endAge);
        parcel.writeString(beginTime);
        parcel.writeString(beginAge);
        parcel.writeStringList(channelIds);
        parcel.writeString(imageData);
        parcel.writeString(localPicPath);
        parcel.writeString(similarity);

    }
}
