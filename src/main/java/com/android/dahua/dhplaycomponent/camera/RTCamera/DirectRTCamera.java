/*
 * Wraps a DirectRTCameraParam in a Camera and sets the inherited className to the class name.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;

/** 直连模式
 */
public class DirectRTCamera extends Camera {
    private DirectRTCameraParam DirectRTCamera;

    public DirectRTCamera(DirectRTCameraParam _directRTCamera){
        className = "DirectRTCamera";
        DirectRTCamera = _directRTCamera;

    }

    /**
     * Returned as DirectBaseCameraParam, which loses nothing because DirectRTCameraParam declares
     * no members of its own.
     */
    public DirectBaseCameraParam getCameraParam() {
        return DirectRTCamera;
    }
}
