package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.camera.PBCamera.FinanceCloudPBCameraParam;

/**
 * A platform (DPS/Express) recording segment: the same record as the finance cloud's.
 */
public class DPSRecordFile extends FinanceCloudPBCameraParam.RecordFile {
}
