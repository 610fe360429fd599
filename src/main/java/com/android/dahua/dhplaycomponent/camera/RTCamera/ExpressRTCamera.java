/*
 * Wraps an ExpressRTCameraParam in a Camera, setting the inherited className and returning the
 * same parameter object from getCameraParam.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class ExpressRTCamera extends Camera {
    private ExpressRTCameraParam ExpressRTCamera;

    public ExpressRTCamera(ExpressRTCameraParam _expressRTCamera){
        className = "ExpressRTCamera";
        ExpressRTCamera = _expressRTCamera;
    }

    public ExpressRTCameraParam getCameraParam() {
        return ExpressRTCamera;
    }
}
