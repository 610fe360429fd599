package com.android.dahua.dhplaycomponent.camera.inner;

import com.android.dahua.dhplaycomponent.common.RtspExtInfo;

/**
 * Shared RTSP settings of live and playback RTSP cameras; the field names become the JSON keys
 * inside RTSPRTCamera / RTSPPBCamera.
 */
public class RTSPBaseCameraParam {
    /**
     * Fields are serialized by name, so renaming any of them changes the JSON keys the cameras
     * carry.
     */
    private String rtspURL;
    /**
     * Key "username", as the player reads it for RTSP cameras (see com.lorreno.common.play.PlayerParam).
     */
    private String username;
    private String pwd;
    private boolean isEncrypt;//是否加密
    private String psk;//密钥
    private RtspExtInfo rtspExtInfo;

    public void setRtspURL(String rtspURL) {
        this.rtspURL = rtspURL;
    }

    /**
     * The setter says userName but fills username; keep the field lowercase, since its name is the
     * key the player reads.
     */
    public void setUserName(String userName) {
        this.username = userName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setRtspExtInfo(RtspExtInfo rtspExtInfo) {
        this.rtspExtInfo = rtspExtInfo;
    }
}
