/*
 * Wraps a FileCameraParam in a Camera whose className is the public constant CLASS_NAME, so other
 * code can compare against that constant instead of repeating the literal. getFileCameraParam
 * returns the held parameter object.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class FileCamera extends Camera {
    public static final String CLASS_NAME = "FileCamera";
    /**
     * The FileCameraParam created here is always replaced by the constructor argument; if null is
     * passed, the field ends up null.
     */
    private FileCameraParam FileCamera = new FileCameraParam();
    private boolean isEnableLargePicAdjustment;

    public FileCamera(FileCameraParam fileCamera) {
        this.className = CLASS_NAME;
        this.FileCamera = fileCamera;
    }

    /**
     * Returns the constructor's reference, not a copy.
     */
    public FileCameraParam getFileCameraParam() {
        return this.FileCamera;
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
