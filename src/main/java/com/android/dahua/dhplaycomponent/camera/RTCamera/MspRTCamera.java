/*
 * Takes no parameter object; the constructor only sets className, and the long msppHandle stays 0
 * until setMsppHandle is called.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/** MSP实况
 */
public class MspRTCamera extends Camera {

    private long msppHandle;

    public MspRTCamera(){
        className = "MspRTCamera";
    }

    public long getMsppHandle() {
        return msppHandle;
    }

    public void setMsppHandle(long msppHandle) {
        this.msppHandle = msppHandle;
    }
}
