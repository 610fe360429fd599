/*
 * Credentials and target for a camera session: token, device ID, encryption key and channel ID,
 * each kept and returned unchanged by its setter and getter.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

public class LCBaseCameraParam {
    private String token;
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    private String deviceID;
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    private String encryptKey;
    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    /**
     * channelID reads 0 until set, the same as an explicit channel 0.
     */
    private int channelID;
    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public int getChannelID() {
        return channelID;
    }
}
