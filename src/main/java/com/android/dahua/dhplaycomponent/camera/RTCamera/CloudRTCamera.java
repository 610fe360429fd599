/*
 * Wraps a CloudRTCameraParam in a Camera, setting the inherited className to the class name and
 * returning the same parameter object from getCameraParam.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/** 云模式实况
 */
public class CloudRTCamera extends Camera {
    private CloudRTCameraParam CloudRTCamera;

    public CloudRTCamera(CloudRTCameraParam _cloudRTCamera){
        className = "CloudRTCamera";
        CloudRTCamera = _cloudRTCamera;
    }

    public CloudRTCameraParam getCameraParam() {
        return CloudRTCamera;
    }
}
