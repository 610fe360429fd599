/*
 * Video input channel type that adds nothing of its own and inherits the camera type from
 * ChannelCameraInputInfo.
 */
package com.android.business.entity;

/**
 * 视频输入
 *
 */
public class ChannelVideoInputInfo extends ChannelCameraInputInfo {



    public ChannelVideoInputInfo() {
        super();
    }

}
