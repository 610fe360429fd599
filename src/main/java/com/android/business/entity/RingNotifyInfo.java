/*
 * Parcelable notice with a user id and three int ids for a call, dialog and tid. The parcel
 * constructor reads fields in the same order that writeToParcel writes them, which CREATOR relies
 * on to rebuild instances.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RingNotifyInfo implements Parcelable {

    private String userId;
    private int callId;
    private int dlgId;
    private int tid;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getDlgId() {
        return dlgId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    /**
     * Reads a string then three ints; changing this order without changing writeToParcel mixes up
     * callId, dlgId and tid.
     */
    protected RingNotifyInfo(Parcel in) {
        userId = in.readString();
        callId = in.readInt();
        dlgId = in.readInt();
        tid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must stay userId, callId, dlgId, tid to match the parcel constructor.
        parcel.writeString(userId);
        parcel.writeInt(callId);
        parcel.writeInt(dlgId);
        parcel.writeInt(tid);
    }

    public static final Parcelable.Creator<RingNotifyInfo> CREATOR = new Parcelable.Creator<RingNotifyInfo>() {
        @Override
        public RingNotifyInfo createFromParcel(Parcel in) {
            return new RingNotifyInfo(in);
        }

        @Override
        public RingNotifyInfo[] newArray(int size) {
            return new RingNotifyInfo[size];
        }
    };

}
