/*
 * Holds a bound device's type and its online encoder and decoder channel ids, each kept as a
 * single string behind a getter and setter.
 */
package com.android.business.entity;

/**
 * 绑定设备的信息
 *
 */
public class BindDeviceInfo extends DataInfo {
    
    /**
     *  设备类型
     */
    public String deviceType;
    
    /**
     * 设备编码器在线通道号
     */
    public String encoderOnlineChannelIds;
    
    /**
     *设备解码器在线通道号
     */
    public String decoderOnlineChannelIds;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The channel ids stay as one string with no parsing here, so any separator format is decided
     * by whoever fills the field.
     */
    public String getEncoderOnlineChannelIds() {
        return encoderOnlineChannelIds;
    }

    public void setEncoderOnlineChannelIds(String encoderOnlineChannelIds) {
        this.encoderOnlineChannelIds = encoderOnlineChannelIds;
    }

    public String getDecoderOnlineChannelIds() {
        return decoderOnlineChannelIds;
    }

    public void setDecoderOnlineChannelIds(String decoderOnlineChannelIds) {
        this.decoderOnlineChannelIds = decoderOnlineChannelIds;
    }
}
