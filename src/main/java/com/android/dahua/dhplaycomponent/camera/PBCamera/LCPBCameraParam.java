/*
 * Holds the settings for one playback request on top of the fields inherited from
 * LCBaseCameraParam: a time window, an offset, a list of record files with an index, and three
 * mode flags. Each field is set and read through its own setter and getter, with no checks and no
 * links between fields, so unset fields keep 0, false or null.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.LCBaseCameraParam;

import java.util.List;

/** 华睿云回放
 */
public class LCPBCameraParam extends LCBaseCameraParam {

    /**
     * Seconds since 1970 kept in a signed int, so the largest value it can hold is 2147483647.
     */
    private int startTime;   // 文件开始时间(1970到目前的秒数)
    private int endTime;     // 文件结束时间(1970到目前的秒数)
    private int offsetTime;  // 需要偏移时间
    private int fileIndex;
    private boolean isByFile;

    private List<LCPBRecordFileInfo> recordFilelist;

    private boolean isCloud;
    private boolean isByTime;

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

    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show
     * through getRecordFilelist.
     */
    public void setRecordFilelist(List<LCPBRecordFileInfo> recordFilelist) {
        this.recordFilelist = recordFilelist;
    }

    public List<LCPBRecordFileInfo> getRecordFilelist() {
        return recordFilelist;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    /**
     * isByFile, isCloud and isByTime are set separately, and nothing here stops more than one of
     * them being true at once.
     */
    public void setIsByFile(boolean isByFile) {
        this.isByFile = isByFile;
    }

    public boolean getIsByFile() {
        return isByFile;
    }

    public void setIsCloud(boolean isCloud) {
        this.isCloud = isCloud;
    }

    public boolean getIsCloud() {
        return isCloud;
    }

    public void setIsByTime(boolean isByTime) {
        this.isByTime = isByTime;
    }
    
    public boolean getIsByTime() {
        return isByTime;
    }
}
