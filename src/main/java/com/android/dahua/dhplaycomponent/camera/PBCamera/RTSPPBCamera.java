/*
 * Wraps an RTSPPBCameraParam in a Camera and carries a large-picture flag; the constructor puts
 * the class name in the inherited className field.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;

/** RTSP回放
 */
public class RTSPPBCamera extends Camera {
    private RTSPPBCameraParam RTSPPBCamera;

    public RTSPPBCamera(RTSPPBCameraParam _RTSPPBCamera){
        className = "RTSPPBCamera";
        RTSPPBCamera = _RTSPPBCamera;
    }

    /**
     * Declared as the base type, so callers must cast to RTSPPBCameraParam to reach speed, offset
     * or reverse.
     */
    public RTSPBaseCameraParam  getCameraParam() {
        return RTSPPBCamera;
    }

    private boolean isEnableLargePicAdjustment;

    /**
     * @description 目前是否为开启大图模式
     */
    public boolean isEnableLargePicAdjustment() {
        return isEnableLargePicAdjustment;
    }

    /**
     * @description 设置是否为开启的大图模式
     */
    public void setEnableLargePicAdjustment(boolean enableLargePicAdjustment) {
        isEnableLargePicAdjustment = enableLargePicAdjustment;
    }
}
