/*
 * Wraps an LCRTCameraParam in a Camera, setting the inherited className and returning the same
 * object from getCameraParam.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/** 华睿云实况
 */
public class LCRTCamera extends Camera {
    private LCRTCameraParam LCRTCamera;

    public LCRTCamera(LCRTCameraParam _LCRTCamera){
        className = "LCRTCamera";
        LCRTCamera = _LCRTCamera;
    }

    public LCRTCameraParam  getCameraParam() {
        return LCRTCamera;
    }
}
