package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.DirectBaseCameraParam;

/** 直连模式
 */
public class DirectRTCameraParam extends DirectBaseCameraParam{

}
