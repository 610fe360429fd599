/*
 * Extends BaseCameraParam with target transcoding settings: video encode type and resolution type
 * as strings, frame rate and bit rate as ints, plus audio encode type and bit rate. Values are
 * stored and returned exactly as set.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.camera.RTCamera.BaseCameraParam;

public class TransCodecInfo extends BaseCameraParam {
    /**
     * Encode and resolution types are free-form strings, so no set of allowed values is enforced
     * here.
     */
    private String videoEncodeType;
    public String getVideoEncodeType() {
        return videoEncodeType;
    }

    public void setVideoEncodeType(String videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    private String videoResType;

    public String getVideoResType() {
        return videoResType;
    }

    public void setVideoResType(String videoResType) {
        this.videoResType = videoResType;
    }

    /**
     * Frame rate and both bit rates read 0 until set; no range check rejects 0 or negative values.
     */
    private int videoFrameRate;
    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public void setVideoFrameRate(int videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    private int videoBitRate;
    public int getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    private String audioEncodeType;
    public String getAudioEncodeType() {
        return audioEncodeType;
    }

    public void setAudioEncodeType(String audioEncodeType) {
        this.audioEncodeType = audioEncodeType;
    }

    private int audioBitRate;
    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

}
