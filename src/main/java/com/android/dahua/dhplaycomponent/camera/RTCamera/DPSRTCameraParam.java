/*
 * Holds a camera id, a handle string, an encryption flag with its psk, and a RealInfo object for
 * one live stream, each set and read without checks.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.RealInfo;

public class DPSRTCameraParam {
    private String cameraID;
    private String dpHandle;
    private boolean isEncrypt;
    private String psk;
    /**
     * The RealInfo reference is stored as given, so changes made to that object after setRealInfo
     * show through getRealInfo.
     */
    private RealInfo realInfo;

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public String getDpHandle() {
        return dpHandle;
    }

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getPsk() {
        return psk;
    }

    public void setRealInfo(RealInfo realInfo) {
        this.realInfo = realInfo;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }
}
