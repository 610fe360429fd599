/*
 * Holds what one HTTP live stream needs: the URL, encryption flag and psk, user name and password,
 * a shared link mode, handle key, auth and TLS settings, extra info and a request id. It extends
 * BaseCameraParam, which declares no members, and each field is read and written through its own
 * accessor with no checks, so unset fields stay 0, false or null.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.HttpExtInfo;

public class HttpRTCameraParam extends BaseCameraParam {
    private String httpURL;

    private boolean isEncrypt;
    private String psk;
    private String userName;
    private String pwd;

    private int sharedLinkMode;

    private String handleKey;

    /**
     * isAuth is an int while isTls is a boolean; both are returned exactly as set.
     */
    private int isAuth;

    private boolean isTls;

    /**
     * The HttpExtInfo reference is kept as given, so later changes to that object show through
     * getHttpExtInfo.
     */
    private HttpExtInfo httpExtInfo;

    private String requestId;

    public String getHttpURL() {
        return this.httpURL;
    }

    public void setHttpURL(String httpURL) {
        this.httpURL = httpURL;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public String getPsk() {
        return psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getSharedLinkMode() {
        return sharedLinkMode;
    }

    public void setSharedLinkMode(int sharedLinkMode) {
        this.sharedLinkMode = sharedLinkMode;
    }

    public String getHandleKey() {
        return handleKey;
    }

    public void setHandleKey(String handleKey) {
        this.handleKey = handleKey;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int auth) {
        isAuth = auth;
    }

    public boolean isTls() {
        return isTls;
    }

    public void setTls(boolean tls) {
        isTls = tls;
    }

    public HttpExtInfo getHttpExtInfo() {
        return httpExtInfo;
    }

    public void setHttpExtInfo(HttpExtInfo httpExtInfo) {
        this.httpExtInfo = httpExtInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
