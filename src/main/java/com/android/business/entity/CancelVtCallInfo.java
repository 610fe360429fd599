/*
 * Carries the reply to cancelling a video group call between Android components as a Parcelable:
 * the caller's user id, audio and video session ids, call id and dialog id. No public constructor
 * is declared, so instances come only from CREATOR through the protected Parcel constructor. Read
 * and write order must match field for field.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 取消视频群呼应答
 *
 */
public class CancelVtCallInfo implements Parcelable {

    private String userId;//呼叫方的用户id
    private int audioSessionId;//音频的会话id
    private int videoSessionId;//视频的会话id
    private int callId;//呼叫id
    private int dlgId;//会话id

    /**
     * Reads the five fields in the order writeToParcel writes them; change the two methods
     * together, or later values land in the wrong fields.
     */
    protected CancelVtCallInfo(Parcel in) {
        userId = in.readString();
        audioSessionId = in.readInt();
        videoSessionId = in.readInt();
        callId = in.readInt();
        dlgId = in.readInt();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Creator<CancelVtCallInfo> CREATOR = new Creator<CancelVtCallInfo>() {
        @Override
        public CancelVtCallInfo createFromParcel(Parcel in) {
            return new CancelVtCallInfo(in);
        }

        @Override
        public CancelVtCallInfo[] newArray(int size) {
            return new CancelVtCallInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(audioSessionId);
        dest.writeInt(videoSessionId);
        dest.writeInt(callId);
        dest.writeInt(dlgId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    public int getVideoSessionId() {
        return videoSessionId;
    }

    public void setVideoSessionId(int videoSessionId) {
        this.videoSessionId = videoSessionId;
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
}
