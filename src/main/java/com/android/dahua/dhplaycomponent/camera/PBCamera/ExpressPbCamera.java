/*
 * Wraps an ExpressPBCameraParam in a Camera tagged "ExpressPbCamera" and keeps its own
 * large-picture-adjustment flag, which the two overrides read and write.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class ExpressPbCamera extends Camera {

    private ExpressPBCameraParam ExpressPbCamera;
    /**
     * Starts false until setEnableLargePicAdjustment is called.
     */
    private boolean isEnableLargePicAdjustment;
    public ExpressPbCamera(ExpressPBCameraParam expressPbCamera) {
        this.className = "ExpressPbCamera";
        this.ExpressPbCamera = expressPbCamera;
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
