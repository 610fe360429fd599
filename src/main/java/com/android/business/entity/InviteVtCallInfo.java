/*
 * Carries the parameters of a video intercom call invitation so they can be passed between Android
 * components as a Parcelable. These cover the call and user, the RTP server address and ports, the
 * audio format, call and dialog ids, and local session ports. writeToParcel writes all fifteen
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Otherwise the class is a plain bean with a getter and setter per field.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邀请可视对讲参数信息
 */
public class InviteVtCallInfo implements Parcelable {
    private int callType;
    private String userId;
    private String rtpServerIP;
    private int rtpAPort;
    public int rtpVPort;
    private int audioType;
    private int audioBit;
    private int sampleRate;
    private int callId;
    private int dlgId;
    private int tid;
    private int audioSession;
    private int audioLocalPort;
    private int videoSession;
    private int videoLocalPort;

    public InviteVtCallInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: one int, two strings, then twelve ints.
     * Adding, removing or reordering a field on one side only shifts every later value; for
     * example, if rtpAPort were skipped when writing, rtpAPort would receive rtpVPort's number
     * here.
     */
    protected InviteVtCallInfo(Parcel in) {
        callType = in.readInt();
        userId = in.readString();
        rtpServerIP = in.readString();
        rtpAPort = in.readInt();
        rtpVPort = in.readInt();
        audioType = in.readInt();
        audioBit = in.readInt();
        sampleRate = in.readInt();
        callId = in.readInt();
        dlgId = in.readInt();
        tid = in.readInt();
        audioSession = in.readInt();
        audioLocalPort = in.readInt();
        videoSession = in.readInt();
        videoLocalPort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(callType);
        dest.writeString(userId);
        dest.writeString(rtpServerIP);
        dest.writeInt(rtpAPort);
        dest.writeInt(rtpVPort);
        dest.writeInt(audioType);
        dest.writeInt(audioBit);
        dest.writeInt(sampleRate);
        dest.writeInt(callId);
        dest.writeInt(dlgId);
        dest.writeInt(tid);
        dest.writeInt(audioSession);
        dest.writeInt(audioLocalPort);
        dest.writeInt(videoSession);
        dest.writeInt(videoLocalPort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<InviteVtCallInfo> CREATOR = new Creator<InviteVtCallInfo>() {
        @Override
        public InviteVtCallInfo createFromParcel(Parcel in) {
            return new InviteVtCallInfo(in);
        }

        @Override
        public InviteVtCallInfo[] newArray(int size) {
            return new InviteVtCallInfo[size];
        }
    };

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRtpServerIP() {
        return rtpServerIP;
    }

    public void setRtpServerIP(String rtpServerIP) {
        this.rtpServerIP = rtpServerIP;
    }

    public int getRtpAPort() {
        return rtpAPort;
    }

    public void setRtpAPort(int rtpAPort) {
        this.rtpAPort = rtpAPort;
    }

    public int getRtpVPort() {
        return rtpVPort;
    }

    public void setRtpVPort(int rtpVPort) {
        this.rtpVPort = rtpVPort;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getAudioBit() {
        return audioBit;
    }

    public void setAudioBit(int audioBit) {
        this.audioBit = audioBit;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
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

    public int getAudioSession() {
        return audioSession;
    }

    public void setAudioSession(int audioSession) {
        this.audioSession = audioSession;
    }

    public int getAudioLocalPort() {
        return audioLocalPort;
    }

    public void setAudioLocalPort(int audioLocalPort) {
        this.audioLocalPort = audioLocalPort;
    }

    public int getVideoLocalPort() {
        return videoLocalPort;
    }

    public void setVideoLocalPort(int videoLocalPort) {
        this.videoLocalPort = videoLocalPort;
    }

    public int getVideoSession() {
        return videoSession;
    }

    public void setVideoSession(int videoSession) {
        this.videoSession = videoSession;
    }
}
