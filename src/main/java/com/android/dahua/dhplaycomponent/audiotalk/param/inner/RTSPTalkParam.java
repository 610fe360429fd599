/*
 * Mutable bean for RTSP talk that RTSPTalk serializes under "RTSPTalk". It holds the stream URL,
 * encryption settings and a nested RtspExtInfo, all written into JSON under their field names.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import com.android.dahua.dhplaycomponent.common.RtspExtInfo;

public class RTSPTalkParam {
    private String rtspURL;
    private String userName;
    private String pwd;
    /**
     * The setters and getters use the name Encrypt, but the JSON key stays "isEncrypt".
     */
    private boolean isEncrypt;//是否加密
    private String psk;//密钥
    /**
     * Nested object included in the serialized param when set.
     */
    private RtspExtInfo rtspExtInfo;

    public void setRtspURL(String rtspURL) {
        this.rtspURL = rtspURL;
    }

    public String getRtspURL() {
        return rtspURL;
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

    public void setRtspExtInfo(RtspExtInfo rtspExtInfo) {
        this.rtspExtInfo = rtspExtInfo;
    }

    public RtspExtInfo getRtspExtInfo() {
        return rtspExtInfo;
    }
}
