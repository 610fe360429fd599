/*
 * Wraps an RTSPRTCameraParam in a Camera and sets the inherited className; getCameraParam returns
 * it as RTSPBaseCameraParam, which loses nothing because RTSPRTCameraParam adds no members.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;

public class RTSPRTCamera extends Camera {
    private RTSPRTCameraParam RTSPRTCamera;

    public RTSPRTCamera(RTSPRTCameraParam _RTSPRTCamera){
        className = "RTSPRTCamera";
        RTSPRTCamera = _RTSPRTCamera;
    }

    public RTSPBaseCameraParam  getCameraParam() {
        return RTSPRTCamera;
    }


}
