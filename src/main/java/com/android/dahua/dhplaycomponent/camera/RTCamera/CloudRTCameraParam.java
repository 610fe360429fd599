package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.CloudCameraParam;

/** 云模式实况参数
 */
public class CloudRTCameraParam extends CloudCameraParam {

}
