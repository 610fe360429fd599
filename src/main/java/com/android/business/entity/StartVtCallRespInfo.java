/*
 * Holds the fifteen values of a video call start response (two strings, twelve ints and one long)
 * and moves them through an Android Parcel. writeToParcel writes the fields in one fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * getters and setters read and replace single fields without any checks.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVtCallRespInfo implements Parcelable {

    private String strTransferNum;
    private int audioSessionId;
    private int videoSessionId;
    private int audioPort;
    private int videoPort;
    private int audioType;
    private int audioBit;
    private int sampleRate;
    private String rtpServIP;
    private int rtpAPort;
    private int rtpVPort;
    private int callId ;
    private int dlgId;
    private int tid;
    private long handle;

    /**
     * Every field keeps its Java default (null for the two strings, 0 for the numbers) until a
     * setter fills it.
     */
    public StartVtCallRespInfo(){}

    /**
     * Reads must keep exactly the order and the types used in writeToParcel, a String, then seven
     * ints, a String, five ints and a long, because a Parcel holds no field names. Moving or
     * retyping one read shifts every value after it.
     */
    protected StartVtCallRespInfo(Parcel in) {
        strTransferNum = in.readString();
        audioSessionId = in.readInt();
        videoSessionId = in.readInt();
        audioPort = in.readInt();
        videoPort = in.readInt();
        audioType = in.readInt();
        audioBit = in.readInt();
        sampleRate = in.readInt();
        rtpServIP = in.readString();
        rtpAPort = in.readInt();
        rtpVPort = in.readInt();
        callId = in.readInt();
        dlgId = in.readInt();
        tid = in.readInt();
        // handle is the only long, so readLong here must pair with the writeLong that
        // writeToParcel writes last.
        handle = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<StartVtCallRespInfo> CREATOR = new Creator<StartVtCallRespInfo>() {
        @Override
        public StartVtCallRespInfo createFromParcel(Parcel in) {
            return new StartVtCallRespInfo(in);
        }

        @Override
        public StartVtCallRespInfo[] newArray(int size) {
            return new StartVtCallRespInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Parcel.writeString accepts null, and readString on the other
     * side returns null again, so unset strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(strTransferNum);
        parcel.writeInt(audioSessionId);
        parcel.writeInt(videoSessionId);
        parcel.writeInt(audioPort);
        parcel.writeInt(videoPort);
        parcel.writeInt(audioType);
        parcel.writeInt(audioBit);
        parcel.writeInt(sampleRate);
        parcel.writeString(rtpServIP);
        parcel.writeInt(rtpAPort);
        parcel.writeInt(rtpVPort);
        parcel.writeInt(callId);
        parcel.writeInt(dlgId);
        parcel.writeInt(tid);
        parcel.writeLong(handle);
    }

    public String getStrTransferNum() {
        return strTransferNum;
    }

    public void setStrTransferNum(String strTransferNum) {
        this.strTransferNum = strTransferNum;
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

    public int getAudioPort() {
        return audioPort;
    }

    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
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

    public String getRtpServIP() {
        return rtpServIP;
    }

    public void setRtpServIP(String rtpServIP) {
        this.rtpServIP = rtpServIP;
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

    public long getHandle() {
        return handle;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }
}
