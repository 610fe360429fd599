package com.android.business.entity;

/**
 * 通道信息; the uuid is the channel code.
 */
public class ChannelInfo extends DataInfo {
    /**
     * 云台操作
     */
    public enum PtzOperation {
        up, down, left, right, leftUp, leftDown, rightUp, rightDown,
        zoomAdd, zoomReduce, focusAdd, focusReduce, apertureAdd, apertureReduce
    }

    /**
     * 摄像机类型; the tree names no values.
     */
    public enum CameraType {
    }

    /**
     * Holds the device code of the owning device.
     */
    private String deviceUuid;
    /**
     * The channel's sequence number (channelSeq in the device query); 0 until set.
     */
    private int num; //通道序号

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
