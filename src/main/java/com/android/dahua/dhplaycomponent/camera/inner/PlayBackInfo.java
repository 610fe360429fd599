/*
 * Describes a playback request: whether it runs by time, a begin and end time, a needBeginTime
 * value, an isBack flag and a list of DPSRecordFile entries. Plain setters store each value and
 * getters return it.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.util.List;

public class PlayBackInfo {
    private int needBeginTime;
    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    public int getNeedBeginTime() {
        return needBeginTime;
    }
    private boolean isPlayBackByTime;
    public void setPlayBackByTime(boolean playBackByTime) {
        isPlayBackByTime = playBackByTime;
    }

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
    }
    /**
     * The setter is setIsBack while the getter is isBack, so bean introspection does not pair them
     * into one property.
     */
    private boolean isBack;
    public void setIsBack(boolean back) {
        isBack = back;
    }

    public boolean isBack() {
        return isBack;
    }
    private int beginTime;
    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getBeginTime() {
        return beginTime;
    }
    private int endTime;
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * The list reference itself is stored and returned, so the caller and this object share one
     * list.
     */
    private List<DPSRecordFile> recordFileList;

    public void setRecordFileList(List<DPSRecordFile> recordFileList) {
        this.recordFileList = recordFileList;
    }

    public List<DPSRecordFile> getRecordFileList() {
        return recordFileList;
    }
}
