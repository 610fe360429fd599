package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;

/** 直连模式回放: the direct connection plus the record query (times in seconds).
 */
public class DirectPBCameraParam extends DirectBaseCameraParam {
    /**
     * Both bounds are in seconds. recordType is stored as given, with no check against known
     * codes.
     */
    private long startTime;            //查询录像起始时间
    private long endTime;              //查询录像结束时间
    private int recordType;            //查询录像类型

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
