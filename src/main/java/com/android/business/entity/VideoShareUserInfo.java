/*
 * Holds a shared code and a shared name, and carries them across Android component or process
 * boundaries as a Parcelable. writeToParcel writes the two strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must always change together.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 第三方用户
 */
public class VideoShareUserInfo implements Parcelable {
    private String sharedCode;
    private String sharedName;

    public VideoShareUserInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only would swap the code and name values.
     */
    protected VideoShareUserInfo(Parcel in) {
        sharedCode = in.readString();
        sharedName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sharedCode);
        dest.writeString(sharedName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when rebuilding the object; newArray only allocates,
     * leaving every element null.
     */
    public static final Creator<VideoShareUserInfo> CREATOR = new Creator<VideoShareUserInfo>() {
        @Override
        public VideoShareUserInfo createFromParcel(Parcel in) {
            return new VideoShareUserInfo(in);
        }

        @Override
        public VideoShareUserInfo[] newArray(int size) {
            return new VideoShareUserInfo[size];
        }
    };

    public String getSharedCode() {
        return sharedCode;
    }

    public void setSharedCode(String sharedCode) {
        this.sharedCode = sharedCode;
    }

    public String getSharedName() {
        return sharedName;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }
}
