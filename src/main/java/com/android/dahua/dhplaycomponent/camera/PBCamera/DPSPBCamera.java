/*
 * Wraps a DPSPBCameraParam in a Camera tagged "DPSPBCamera". getCameraParam returns the
 * constructor's object, and a separate flag records whether large-picture adjustment is on.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * 添加DPS回放camera对象
 */
public class DPSPBCamera extends Camera {

    private DPSPBCameraParam DPSPBCamera;
    private boolean isEnableLargePicAdjustment;

    public DPSPBCamera(DPSPBCameraParam dpsPBCamera) {
        this.className = "DPSPBCamera";
        this.DPSPBCamera = dpsPBCamera;
    }

    /**
     * Returns the same instance passed to the constructor, so changes made through it affect this
     * camera.
     */
    public DPSPBCameraParam getCameraParam() {
        return this.DPSPBCamera;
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
