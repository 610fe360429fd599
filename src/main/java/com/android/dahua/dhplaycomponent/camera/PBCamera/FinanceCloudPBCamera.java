/*
 * Wraps a FinanceCloudPBCameraParam in a Camera tagged "FinanceCloudPBCamera". getCameraParam
 * returns the constructor's object, and a flag records large-picture adjustment.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class FinanceCloudPBCamera extends Camera {
    private FinanceCloudPBCameraParam FinanceCloudPBCamera;
    private boolean isEnableLargePicAdjustment;

    /**
     * The parameter has the same name as the field, so the this. prefix below is what makes the
     * assignment reach the field.
     */
    public FinanceCloudPBCamera(FinanceCloudPBCameraParam FinanceCloudPBCamera) {
        this.className = "FinanceCloudPBCamera";
        this.FinanceCloudPBCamera = FinanceCloudPBCamera;
    }

    public FinanceCloudPBCameraParam getCameraParam() {
        // Returns the same instance the caller supplied, so edits to it affect this camera.
        return this.FinanceCloudPBCamera;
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
