package com.android.dahua.dhplaycomponent.camera.PBCamera;

/**
 * One record of an LC playback list: a cloud record (recordId) or a device record (fileName);
 * times are seconds since 1970, like LCPBCameraParam's.
 */
public class LCPBRecordFileInfo {
    private String recordId;   // 云录像ID
    private String fileName;   // 设备录像文件名
    private int startTime;
    private int endTime;
    private long size;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
