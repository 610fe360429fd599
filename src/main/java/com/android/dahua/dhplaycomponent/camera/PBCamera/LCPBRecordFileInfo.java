package com.android.dahua.dhplaycomponent.camera.PBCamera;

/**
 * One record of an LC playback list: a cloud record (recordId) or a device record (fileName);
 * times are seconds since 1970, like LCPBCameraParam's.
 */
public class LCPBRecordFileInfo {
    private String recordId;   // 云录像ID
    private String fileName;   // 设备录像文件名
    /**
     * Signed int seconds reach only 2147483647, about January 2038, so later record times overflow
     * this field.
     */
    private int startTime;
    private int endTime;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
