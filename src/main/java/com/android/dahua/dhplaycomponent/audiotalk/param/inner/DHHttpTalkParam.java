/*
 * Mutable bean describing an HTTP talk session that DHHttpTalk serializes into JSON. The URL,
 * credentials, encryption settings and nested HttpExtInfo are all written into that text under
 * their field names. Booleans default to false, and ints default to 0.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import com.android.dahua.dhplaycomponent.camera.inner.HttpExtInfo;

public class DHHttpTalkParam {

    private String httpURL;
    private boolean isEncrypt;//是否加密
    private String psk;
    private String userName;
    /**
     * The password is stored as given and copied into the serialized JSON along with psk.
     */
    private String pwd;
    /**
     * Plain int mode; this class assigns no meaning to its values.
     */
    private int sharedLinkMode;
    private String handleKey;
    /**
     * An int flag, unlike the boolean isEncrypt and isTls, so it serializes as a number.
     */
    private int isAuth;//是否认证
    private boolean isTls;//是否https
    /**
     * Nested object serialized inside this param; null leaves it out of the settings passed on.
     */
    private HttpExtInfo httpExtInfo;

    public String getHttpURL() {
        return httpURL;
    }

    public void setHttpURL(String httpURL) {
        this.httpURL = httpURL;
    }

    /**
     * Field isEncrypt is exposed as isEncrypt and setEncrypt, but the JSON key remains
     * "isEncrypt".
     */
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

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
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
}
