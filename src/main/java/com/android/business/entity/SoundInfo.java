/*
 * Sound level report with public Status, Device and Level fields and matching accessors. Because
 * the fields are public, code can read or write them directly without the accessors.
 */
package com.android.business.entity;

/**
 * 手机对讲音量信息
 *
 */
public class SoundInfo   extends DataInfo {

    public String Status;//Record-推送音量 Play-播放
    public String Device;//设备异常:"Abnormal"  正常:"NoAbnormal"
    public int Level;//声音大小 0~15

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public int getLevel() {
        return Level;
    }

    /**
     * Stores any int; the 0 to 15 range in the field comment is not checked here.
     */
    public void setLevel(int level) {
        Level = level;
    }
}
