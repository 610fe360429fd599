/*
 * Parcelable call setup record: user id, call type, audio type, audio and video session ids, and
 * audio and video ports. The parcel constructor reads and writeToParcel writes these seven values
 * in the same order, which CREATOR needs to rebuild an instance.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVtCallInfo implements Parcelable {

    /**
     * Public empty constructor for building an instance field by field; every int starts at 0 and
     * strUserId at null.
     */
    public StartVtCallInfo() {
    }

    /**
     * Reads one string then six ints in a fixed order; this must match writeToParcel exactly or
     * values land in the wrong fields.
     */
    protected StartVtCallInfo(Parcel in) {
        strUserId = in.readString();
        callType = in.readInt();
        audioType = in.readInt();
        audioSessionID = in.readInt();
        videoSessionID = in.readInt();
        audioPort = in.readInt();
        videoPort = in.readInt();
    }

    public static final Creator<StartVtCallInfo> CREATOR = new Creator<StartVtCallInfo>() {
        @Override
        public StartVtCallInfo createFromParcel(Parcel in) {
            return new StartVtCallInfo(in);
        }

        @Override
        public StartVtCallInfo[] newArray(int size) {
            return new StartVtCallInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same sequence the parcel constructor reads: strUserId, callType, audioType,
        // audioSessionID, videoSessionID, audioPort, videoPort.
        dest.writeString(strUserId);
        dest.writeInt(callType);
        dest.writeInt(audioType);
        dest.writeInt(audioSessionID);
        dest.writeInt(videoSessionID);
        dest.writeInt(audioPort);
        dest.writeInt(videoPort);
    }

    /**
     * 呼叫的id
     */
    private String strUserId;

    /**
     * 呼叫类型 1 视频 2音频
     * */
    private int callType;

    /**
     * int 音频类型 0:未知, 1:AMR, 2:G726, 3:PCMA, 4:PCMU
     * */
    private int audioType;

    /**
     * 音频的会话id
     * */
    private int audioSessionID;

    /**
     * 视频的会话id
     * */
    private int videoSessionID;

    /**
     * int 音频端口 >0 有效，=0无效
     * */
    private int audioPort;

    /**
     * int 视频端口 >0 有效，=0无效
     * */
    private int videoPort;

    public String getStrUserId() {
        return strUserId;
    }

    public void setStrUserId(String strUserId) {
        this.strUserId = strUserId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getAudioSessionID() {
        return audioSessionID;
    }

    public void setAudioSessionID(int audioSessionID) {
        this.audioSessionID = audioSessionID;
    }

    public int getVideoSessionID() {
        return videoSessionID;
    }

    public void setVideoSessionID(int videoSessionID) {
        this.videoSessionID = videoSessionID;
    }

    public int getAudioPort() {
        return audioPort;
    }

    /**
     * Stores any int; the rule that only ports above 0 are valid is not checked here.
     */
    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }
}
