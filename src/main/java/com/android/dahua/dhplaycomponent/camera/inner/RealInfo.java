/*
 * Extends BaseCameraParam with stream type, a permission-check flag, media type, a start channel
 * index, separateNum and a trackID. Each accessor pair stores and returns its value without
 * checks.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.camera.RTCamera.BaseCameraParam;

/**
 * Inherits whatever BaseCameraParam declares; only the six fields below are added here.
 */
public class RealInfo extends BaseCameraParam {
    private int streamType;

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    private boolean isCheckPermission;
    public void setCheckPermission(boolean checkPermission) {
        isCheckPermission = checkPermission;
    }

    public boolean isCheckPermission() {
        return isCheckPermission;
    }
    private int mediaType;
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }
    private int startChannelIndex;
    public void setStartChannelIndex(int startChannelIndex) {
        this.startChannelIndex = startChannelIndex;
    }

    public int getStartChannelIndex() {
        return startChannelIndex;
    }
    /**
     * separateNum is held as a String, so any numeric meaning has to be parsed by the reader;
     * unset, it is null.
     */
    private String separateNum;
    public void setSeparateNum(String separateNum) {
        this.separateNum = separateNum;
    }

    public String getSeparateNum() {
        return separateNum;
    }
    private String trackID;

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public String getTrackID() {
        return trackID;
    }
}
