/*
 * Describes one recording segment: its camera, its start and end times, and its file name and
 * size. It also records where the segment is stored, what triggered it and which stream it came
 * from. The three enums name those choices, and each enum includes an "all" member.
 */
package com.android.business.entity;

/**
 * 录像信息; times are epoch seconds.
 */
public class RecordInfo extends DataInfo {
    /**
     * 录像来源
     */
    public enum RecordResource {
        All, Device, Platform
    }

    /**
     * 录像类型
     */
    public enum RecordEventType {
        All, Manual, Alarm, Motion_Detect, Normal
    }

    /**
     * 码流类型
     */
    public enum StreamType {
        All_Type, Main_Type, Assist_Type
    }

    private String cameraId;
    /**
     * Both times are epoch seconds, so endTime - startTime is the length in seconds. For example,
     * 3600 and 7200 span one hour.
     */
    private long startTime;
    private long endTime;
    private String fileName;
    private long fileLength;
    /**
     * Source, event type and stream type stay null until they are set. The All members are
     * ordinary values, not defaults.
     */
    private RecordResource recordResource;
    private RecordEventType eventType;
    private StreamType streamType;

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public RecordResource getRecordResource() {
        return recordResource;
    }

    public void setRecordResource(RecordResource recordResource) {
        this.recordResource = recordResource;
    }

    public RecordEventType getEventType() {
        return eventType;
    }

    public void setEventType(RecordEventType eventType) {
        this.eventType = eventType;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }
}
