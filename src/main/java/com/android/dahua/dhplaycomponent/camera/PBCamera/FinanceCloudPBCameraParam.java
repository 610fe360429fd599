package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable request description: server, token and HTTPS switch, device and channel, stream and
 * protocol, a time range, a source code, and a list of RecordFile entries. The server accessors
 * keep underscored names such as getServer_ip, unlike the other parameter classes. Setters store
 * values unchanged and perform no validation, so the time range and the file list are never
 * checked against each other.
 */
public class FinanceCloudPBCameraParam {
    private String dpRestToken;//服务器token
    private String server_ip;//服务器IP
    private int server_port;//服务器port
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored unchanged.
     */
    private int isUseHttps;//0 不启用，1启用https
    private String deviceId;//设备id
    private int channelSeq;//通道序号
    private int streamType;//码流类型
    private String protocolType;//协议类型
    /**
     * beginTime and endTime are signed ints, so the largest storable second count is 2147483647,
     * and nothing keeps beginTime below endTime.
     */
    private int beginTime;//回放开始时间，UNIX时间戳，单位秒
    private int endTime;//回放结束时间，UNIX时间戳，单位秒
    private int source;//视频来源

    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list until
     * setRecordFileList(null) is called. The getter returns this live list, so callers can add
     * entries to it directly.
     */
    private List<RecordFile> recordFileList=new ArrayList<>();// 录像文件集合

    /**
     * Static nested class, so entries can be built without an outer instance, as new
     * FinanceCloudPBCameraParam.RecordFile().
     */
    public static class RecordFile{
        private String fileName; //文件名
        private int ssID; //服务ID
        private int fileHandler;//文件句柄
        private String diskID; //盘柜ID号
        /**
         * Per-file times are independent of the outer beginTime and endTime, and no check keeps
         * them inside that range.
         */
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




    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public int getServer_port() {
        return server_port;
    }

    public void setServer_port(int server_port) {
        this.server_port = server_port;
    }

    public int getIsUseHttps() {
        return isUseHttps;
    }

    public void setIsUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannelSeq() {
        return channelSeq;
    }

    public void setChannelSeq(int channelSeq) {
        this.channelSeq = channelSeq;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<RecordFile> getRecordFileList() {
        return recordFileList;
    }

    /**
     * Replaces the whole list with the caller's list, kept by reference.
     */
    public void setRecordFileList(List<RecordFile> recordFileList) {
        this.recordFileList = recordFileList;
    }
}
