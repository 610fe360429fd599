package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

/**
 * The field names become the JSON keys inside LCOpenTalk, which AudioTalker reads back.
 */
public class LCOpenTalkParam {
    /**
     * Serialized by field name, so renaming a field changes the JSON key that AudioTalker reads
     * back.
     */
    private String token;
    private String deviceID;
    private String encryptKey;

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }
}
