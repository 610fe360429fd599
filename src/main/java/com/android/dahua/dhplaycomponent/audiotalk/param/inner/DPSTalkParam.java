/*
 * Mutable bean for DPS talk that DPSTalk serializes under the key "DPSTalk". It holds a handle
 * string, a camera id and int audio settings that take TalkParam constants. Fields not set before
 * serialization are written with default values.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class DPSTalkParam {
    /**
     * Kept as a String, so any handle must be converted to text before it is set.
     */
    private String dpHandle;
    private String cameraID;
    private int talkType;
    private int transMode;
    /**
     * Takes TalkParam sample rates; the default 0 is not one of them.
     */
    private int sampleRate;
    private int sampleDepth;
    /**
     * Takes TalkParam encode codes, for example 14 for AUDIO_ENCODE_G711A.
     */
    private int encodeType;
    /**
     * Takes the TalkParam packet type; leaving it unset yields 0, the same as
     * AUDIO_PACKET_TYPE_DHAV.
     */
    private int packType;

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public String getDpHandle() {
        return dpHandle;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTransMode(int transMode) {
        this.transMode = transMode;
    }

    public int getTransMode() {
        return transMode;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public int getPackType() {
        return packType;
    }

    public void setPackType(int packType) {
        this.packType = packType;
    }
}
