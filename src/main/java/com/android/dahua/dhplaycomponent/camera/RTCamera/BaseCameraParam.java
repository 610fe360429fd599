package com.android.dahua.dhplaycomponent.camera.RTCamera;

/** 实况流基础信息
 */
public class BaseCameraParam {
}
