/*
 * Pairs a CloudBaseRTCameraParam with a Camera whose inherited className is set to the class name;
 * getCameraParam hands back the same object passed in.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/** 基础云模式实况
 */
public class CloudBaseRTCamera extends Camera  {
    private CloudBaseRTCameraParam CloudBaseRTCamera;

    public CloudBaseRTCamera (CloudBaseRTCameraParam _cloudBaseRTCamera){
        className = "CloudBaseRTCamera";
        this.CloudBaseRTCamera = _cloudBaseRTCamera;
    }

    public CloudBaseRTCameraParam  getCameraParam() {
        return this.CloudBaseRTCamera;
    }
}
