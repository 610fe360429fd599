/*
 * Mutable bundle of a camera ID, a dpHandle string, an encryption flag with its key, and a
 * PlayBackInfo. Setters store values without checks and getters return them unchanged.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.PlayBackInfo;

/**
 * 添加DPS回放底层通路参数
 */
public class DPSPBCameraParam {

    /**
     * Defaults to false, and the strings and playBackInfo start null. Nothing here links psk to
     * isEncrypt, so a key can be set while encryption is off.
     */
    private boolean isEncrypt;
    private String psk;
    private String cameraID;
    private String dpHandle;
    private PlayBackInfo playBackInfo;

    /**
     * 设置设备ID
     */
    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return this.cameraID;
    }

    /**
     * 设置DPS的dpHandle
     */
    public void setDpHandle(String dpHandle) {
        // Stored as a plain String exactly as given; null or empty values are not rejected.
        this.dpHandle = dpHandle;
    }

    public String getDpHandle() {
        return this.dpHandle;
    }

    /**
     * 是否需要加密
     */

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public boolean isEncrypt() {
        return this.isEncrypt;
    }

    /**
     * 设置加密密码
     */
    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getPsk() {
        return this.psk;
    }

    /**
     * 设置DPS回放声明参数
     */
    public void setPlayBackInfo(PlayBackInfo playBackInfo) {
        // Keeps the caller's PlayBackInfo by reference, so later edits to that object show through
        // getPlayBackInfo.
        this.playBackInfo = playBackInfo;
    }

    public PlayBackInfo getPlayBackInfo() {
        return this.playBackInfo;
    }

}
