/*
 * Carries a video group call's client transaction id, group id and caller id between Android
 * components as a Parcelable. No public constructor is declared, so instances come from CREATOR
 * through the protected Parcel constructor.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频群呼信息
 *
 */
public class ByteVtCallInfo implements Parcelable {

    public int transId;//客户端自己的id
    public String groupId;//群呼id
    public String callerId;//呼叫方id

    /**
     * Reads caller id, group id and then transaction id, the order writeToParcel writes them; this
     * differs from the order the fields are declared in, so keep the two methods in step.
     */
    protected ByteVtCallInfo(Parcel in) {
        callerId = in.readString();
        groupId  = in.readString();
        transId  = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callerId);
        dest.writeString(groupId);
        dest.writeInt(transId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up CREATOR by name to rebuild objects from a Parcel; newArray returns an array
     * of nulls.
     */
    public static final Creator<ByteVtCallInfo> CREATOR = new Creator<ByteVtCallInfo>() {
        @Override
        public ByteVtCallInfo createFromParcel(Parcel in) {
            return new ByteVtCallInfo(in);
        }

        @Override
        public ByteVtCallInfo[] newArray(int size) {
            return new ByteVtCallInfo[size];
        }
    };

    public int getTransId() {
        return transId;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }
}
