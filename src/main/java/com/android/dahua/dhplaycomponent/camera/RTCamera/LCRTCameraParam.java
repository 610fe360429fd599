/*
 * Adds one int, bateMode, to the fields of LCBaseCameraParam; it is stored as given and stays 0
 * until set.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.LCBaseCameraParam;

public class LCRTCameraParam extends LCBaseCameraParam {
    private int bateMode;

    public void setBateMode(int bateMode) {
        this.bateMode = bateMode;
    }

    public int getBateMode() {
        return bateMode;
    }
}
