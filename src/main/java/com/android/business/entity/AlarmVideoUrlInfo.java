/*
 * Holds the playback link of a recording for one alarm id, with its begin and end times, exposed
 * both as public fields and through matching getters and setters.
 */
package com.android.business.entity;

/**
 * 报警联动视频时实体类
 *
 */
public class AlarmVideoUrlInfo extends DataInfo {
    
    public String recordPath; // 录像播放链接
    /**
     * The times are plain longs with no unit conversion here, so whatever a caller stores is
     * returned unchanged.
     */
    public long beginTime;//开始时间
    public long alarmId;
    public long endTime;//结束时间
    
    public String getRecordPath() {
        return recordPath;
    }
    
    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }
    
    public long getBeginTime() {
        return beginTime;
    }
    
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }
    
    public long getAlarmId() {
        return alarmId;
    }
    
    public void setAlarmId(long alarmId) {
        this.alarmId = alarmId;
    }
    
    public long getEndTime() {
        return endTime;
    }
    
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

}
