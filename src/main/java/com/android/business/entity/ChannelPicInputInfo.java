/*
 * Type for image input channels that adds nothing to DataInfo.
 */
package com.android.business.entity;

/**
 * 图像型输入
 *
 */
public class ChannelPicInputInfo extends DataInfo {

    public ChannelPicInputInfo() {
        super();
    }
}
