/*
 * Wraps an HttpPBCameraParam in a Camera tagged "HttpPBCamera". It exposes that object through
 * getCameraParam and keeps a flag for large-picture adjustment.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class HttpPBCamera extends Camera {

    private HttpPBCameraParam HttpPBCamera;
    private boolean isEnableLargePicAdjustment;

    /**
     * The parameter name matches the field name, so this. is required for the assignment to reach
     * the field.
     */
    public HttpPBCamera(HttpPBCameraParam HttpPBCamera) {
        this.className = "HttpPBCamera";
        this.HttpPBCamera = HttpPBCamera;
    }

    /**
     * Returns the constructor's object, not a copy.
     */
    public HttpPBCameraParam getCameraParam() {
        return this.HttpPBCamera;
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
