/*
 * Type for mixed input channels that adds nothing to DataInfo.
 */
package com.android.business.entity;

/**
 * 混合型输入
 *
 */
public class ChannelMixInputInfo extends DataInfo {

    public ChannelMixInputInfo() {
        super();
    }
}
