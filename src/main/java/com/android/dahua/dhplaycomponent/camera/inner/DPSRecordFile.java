package com.android.dahua.dhplaycomponent.camera.inner;

/**
 * One platform record file of a playback request (recordFileList); times are UNIX seconds.
 */
public class DPSRecordFile {
    private String fileName; //文件名
    private int ssID; //服务ID
    private int fileHandler;//文件句柄
    private String diskID; //盘柜ID号
    private int beginTime;//文件起始时间,UNIX
    private int endTime;//文件结束时间,UNIX

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSsID() {
        return ssID;
    }

    public void setSsID(int ssID) {
        this.ssID = ssID;
    }

    public int getFileHandler() {
        return fileHandler;
    }

    public void setFileHandler(int fileHandler) {
        this.fileHandler = fileHandler;
    }

    public String getDiskID() {
        return diskID;
    }

    public void setDiskID(String diskID) {
        this.diskID = diskID;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
