/*
 * Wraps a DirectPBCameraParam in a Camera tagged "DirectPBCamera". It exposes that parameter
 * through getCameraParam and keeps a flag for large-picture adjustment.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;

public class DirectPBCamera extends Camera {


    private DirectPBCameraParam DirectPBCamera;
    private boolean isEnableLargePicAdjustment;

    public DirectPBCamera(DirectPBCameraParam directPBCamera) {
        this.className = "DirectPBCamera";
        this.DirectPBCamera = directPBCamera;
    }

    /**
     * The return type is widened to DirectBaseCameraParam, which compiles only because
     * DirectPBCameraParam is a subtype of it. Callers that need members specific to
     * DirectPBCameraParam must cast.
     */
    public DirectBaseCameraParam getCameraParam() {
        return this.DirectPBCamera;
    }

    @Override
    public boolean isEnableLargePicAdjustment() {
        return this.isEnableLargePicAdjustment;
    }

    @Override
    public void setEnableLargePicAdjustment( boolean isEnableLargePicAdjustment) {
        this.isEnableLargePicAdjustment = isEnableLargePicAdjustment;
    }
}
