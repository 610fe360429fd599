/*
 * Wraps a CloudBasePBParam in a Camera and sets the inherited className to "CloudBasePBCamera". It
 * also keeps its own large-picture-adjustment flag, which the two overrides read and write.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CloudBasePBCamera extends Camera {

    private CloudBasePBParam CloudBasePBCamera;
    /**
     * Starts false, the Java default, until setEnableLargePicAdjustment is called.
     */
    private boolean isEnableLargePicAdjustment;

    public CloudBasePBCamera(CloudBasePBParam cloudBasePBCamera) {
        this.className = "CloudBasePBCamera";
        this.CloudBasePBCamera = cloudBasePBCamera;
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
