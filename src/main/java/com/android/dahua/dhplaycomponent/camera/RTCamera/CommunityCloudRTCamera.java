/*
 * Wraps a CommunityCloudRTCameraParam in a Camera; the constructor sets the inherited className to
 * the class name and keeps the parameter reference, which getCameraParam returns unchanged.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CommunityCloudRTCamera extends Camera {
    private CommunityCloudRTCameraParam CommunityCloudRTCamera;

    public CommunityCloudRTCamera(CommunityCloudRTCameraParam _communityCloudRTCamera){
        className = "CommunityCloudRTCamera";
        CommunityCloudRTCamera = _communityCloudRTCamera;
    }

    public CommunityCloudRTCameraParam getCameraParam() {
        return CommunityCloudRTCamera;
    }
}
