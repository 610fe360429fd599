/*
 * Channel input that records a camera type using ChannelInfo.CameraType; ChannelVideoInputInfo
 * extends it and inherits this field.
 */
package com.android.business.entity;

/**
 * 摄像机输入
 *
 */
public class ChannelCameraInputInfo extends DataInfo {
    /**
     * Stays null until setCameraType runs.
     */
    private ChannelInfo.CameraType cameraType;//摄像机类型

    public ChannelCameraInputInfo() {
    }

    public ChannelInfo.CameraType getCameraType() {
        return cameraType;
    }

    public void setCameraType(ChannelInfo.CameraType cameraType) {
        this.cameraType = cameraType;
    }
}
