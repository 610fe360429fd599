/*
 * Adds an encryption flag, its key and an M3uExtInfo object to the inherited CloudCameraParam
 * fields. Each setter stores its argument unchanged and each getter returns it.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.CloudCameraParam;
import com.android.dahua.dhplaycomponent.camera.inner.M3uExtInfo;

public class CloudPBCameraParam extends CloudCameraParam {

    /**
     * Defaults to false, and psk and m3uExtInfo start null. The class does not tie psk to this
     * flag, so either can be set alone.
     */
    private boolean isEncrypt;
    private String psk;
    private M3uExtInfo m3uExtInfo;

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
     * 设置播放串流相关扩展参数
     */
    public void setM3uExtInfo(M3uExtInfo m3uExtInfo) {
        // Stores the reference as given, so null is accepted and later edits to the object show
        // through getM3uExtInfo.
        this.m3uExtInfo = m3uExtInfo;
    }

    public M3uExtInfo getM3uExtInfo() {
        return this.m3uExtInfo;
    }

}
