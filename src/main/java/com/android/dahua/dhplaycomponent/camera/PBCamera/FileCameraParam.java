package com.android.dahua.dhplaycomponent.camera.PBCamera;

/**
 * Local file playback; fileType is a common.RecordType code (DAV=0, MP4=1).
 */
public class FileCameraParam {
    private String filePath;
    /**
     * Stored as given; the setter does not check the code against the RecordType values.
     */
    private int fileType;
    private boolean isEncrypt;//是否加密
    /**
     * Only meaningful together with isEncrypt; each has its own setter.
     */
    private String psk;//解密用秘钥

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }
}
