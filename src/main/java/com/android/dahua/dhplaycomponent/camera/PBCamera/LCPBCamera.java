/*
 * Wraps an LCPBCameraParam in a Camera tagged "LCPBCamera". getCameraParam returns the
 * constructor's object, and a separate flag records large-picture adjustment.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 *  关于流媒体回放
 */

public class LCPBCamera extends Camera {

    private LCPBCameraParam LCPBCamera;
    private boolean isEnableLargePicAdjustment;

    /**
     * The parameter shares the field's name, so the this. prefix below is what targets the field.
     */
    public LCPBCamera(LCPBCameraParam LCPBCamera) {
        this.className = "LCPBCamera";
        this.LCPBCamera = LCPBCamera;
    }

    /**
     * Returns the same reference passed in, so changes made through it affect this camera.
     */
    public LCPBCameraParam getCameraParam() {
        return this.LCPBCamera;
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
