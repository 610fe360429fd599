/*
 * Parcelable wrapper around one JSON string. The only constructor reads from a parcel and is
 * protected, so outside this package and its subclasses instances are built through CREATOR.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ScsMsgVtCallInfo implements Parcelable {


    /** json字符串 */
    public String strJsonData;

    /**
     * Reads the single string that writeToParcel writes.
     */
    protected ScsMsgVtCallInfo(Parcel in) {
        strJsonData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strJsonData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScsMsgVtCallInfo> CREATOR = new Creator<ScsMsgVtCallInfo>() {
        @Override
        public ScsMsgVtCallInfo createFromParcel(Parcel in) {
            return new ScsMsgVtCallInfo(in);
        }

        @Override
        public ScsMsgVtCallInfo[] newArray(int size) {
            return new ScsMsgVtCallInfo[size];
        }
    };
}
