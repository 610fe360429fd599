package com.android.dahua.dhplaycomponent.camera.RTCamera;

/**
 * 社区云实况: the same settings as the cloud base live camera.
 */
public class CommunityCloudRTCameraParam extends CloudBaseRTCameraParam {
}
