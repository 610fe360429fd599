/*
 * Wraps a FinanceCloudRTCameraParam in a Camera; the constructor sets the inherited className to
 * the class name, and getCameraParam returns the stored object.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class FinanceCloudRTCamera extends Camera {
    private FinanceCloudRTCameraParam FinanceCloudRTCamera;

    public FinanceCloudRTCamera(FinanceCloudRTCameraParam _financeCloudRTCamera){
        className = "FinanceCloudRTCamera";
        FinanceCloudRTCamera = _financeCloudRTCamera;
    }

    public FinanceCloudRTCameraParam getCameraParam() {
        return FinanceCloudRTCamera;
    }
}
