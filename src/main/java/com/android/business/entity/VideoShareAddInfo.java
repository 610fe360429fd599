/*
 * Carries the four values for adding a video share (shared name, channel name, an int type and a
 * code) and moves them through an Android Parcel. writeToParcel writes them in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShareAddInfo implements Parcelable {

    private String sharedName;
    private String channelName;
    private int type;
    private String code;

    public VideoShareAddInfo() {
    }

    /**
     * Read order must match writeToParcel exactly: three Strings, with one int, the type, in third
     * place. Any mismatch shifts every later value.
     */
    protected VideoShareAddInfo(Parcel in) {
        sharedName = in.readString();
        channelName = in.readString();
        type = in.readInt();
        code = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sharedName);
        dest.writeString(channelName);
        dest.writeInt(type);
        dest.writeString(code);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel. newArray returns an array of nulls.
     */
    public static final Creator<VideoShareAddInfo> CREATOR = new Creator<VideoShareAddInfo>() {
        public VideoShareAddInfo createFromParcel(Parcel in) {
            return new VideoShareAddInfo(in);
        }

        public VideoShareAddInfo[] newArray(int size) {
            return new VideoShareAddInfo[size];
        }
    };

    public String getSharedName() {
        return sharedName;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
