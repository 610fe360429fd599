/*
 * Plain parameter bean for a direct device connection: channel and stream type, a login handle, an
 * encryption flag with its psk, optional LoginExtInfo and a request id. Setters store arguments as
 * given and getters hand them back; nothing is checked or derived.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.common.LoginExtInfo;

public class DirectBaseCameraParam {
    private int channelId;
    private int streamType;
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    private String loginHandle;
    public void setLoginHandle(String loginHandle) {
        this.loginHandle = loginHandle;
    }

    public String getLoginHandle() {
        return loginHandle;
    }
    /**
     * The accessors drop the is prefix (setEncrypt, isEncrypt), so bean introspection sees a
     * property named encrypt; it reads false until set.
     */
    private boolean isEncrypt;

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }
    private String psk;
    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getPsk() {
        return psk;
    }

    /**
     * Only the reference is kept, so later changes to the caller's LoginExtInfo object show up
     * here too.
     */
    private LoginExtInfo loginExtInfo;

    public void setLoginExtInfo(LoginExtInfo loginExtInfo) {
        this.loginExtInfo = loginExtInfo;
    }

    public LoginExtInfo getLoginExtInfo() {
        return loginExtInfo;
    }
    private String requestId;
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
