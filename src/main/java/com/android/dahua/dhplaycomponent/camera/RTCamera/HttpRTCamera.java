/*
 * Wraps an HttpRTCameraParam in a Camera, setting the inherited className and returning the same
 * parameter object from getCameraParam.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class HttpRTCamera extends Camera {
    private HttpRTCameraParam HttpRTCamera;

    public HttpRTCamera (HttpRTCameraParam _httpRTCamera){
        className = "HttpRTCamera";
        HttpRTCamera = _httpRTCamera;
    }


    public HttpRTCameraParam  getCameraParam() {
        return HttpRTCamera;
    }
}
