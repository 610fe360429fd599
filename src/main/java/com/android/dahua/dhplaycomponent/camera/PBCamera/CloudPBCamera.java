/*
 * Wraps a CloudPBCameraParam in a Camera tagged "CloudPBCamera". getCameraParam hands back the
 * object given to the constructor, and a separate flag records whether large-picture adjustment is
 * enabled.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CloudPBCamera extends Camera {

    private CloudPBCameraParam CloudPBCamera;
    private boolean isEnableLargePicAdjustment;


    public CloudPBCamera(CloudPBCameraParam cloudPBCamera) {
        this.className = "CloudPBCamera";
        this.CloudPBCamera = cloudPBCamera;
    }

    /**
     * Returns the constructor's reference, not a copy, so changes made through it alter this
     * camera's parameters.
     */
    public CloudPBCameraParam getCameraParam() {
        return this.CloudPBCamera;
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
