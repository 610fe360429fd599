/*
 * Adds nothing to RTSPBaseCameraParam; it is the type the RTSPRTCamera constructor takes.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;

public class RTSPRTCameraParam extends RTSPBaseCameraParam {
}
