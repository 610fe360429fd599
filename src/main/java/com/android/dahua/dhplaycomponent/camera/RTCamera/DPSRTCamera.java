/*
 * Wraps a DPSRTCameraParam in a Camera, setting className to the class name and handing back the
 * same object from getCameraParam.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class DPSRTCamera extends Camera {

    private DPSRTCameraParam DPSRTCamera;

    public DPSRTCamera (DPSRTCameraParam _DPSRTCamera){
        className = "DPSRTCamera";
        DPSRTCamera = _DPSRTCamera;
    }

    public DPSRTCameraParam  getCameraParam() {
        return DPSRTCamera;
    }
}
