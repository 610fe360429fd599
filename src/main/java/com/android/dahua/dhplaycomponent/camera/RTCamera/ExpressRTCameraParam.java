/*
 * Holds the connection details for one express live stream: camera id, stream type, token, server
 * address and port, encryption flag and psk, location, and two transport settings. Each field is
 * set and read through its own accessor with no checks, so unset fields stay 0, false or null.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

public class ExpressRTCameraParam {
    private String cameraID;
    private int streamType;
    private String dpRestToken;
    private String server_ip;
    private int server_port;
    private boolean isEncrypt;
    private String psk;
    private String location;
    /**
     * Two transport settings are kept side by side: isUseHttps as an int returned exactly as set,
     * and isUseTls as a boolean; nothing here ties one to the other.
     */
    private int isUseHttps;
    private boolean isUseTls;

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }

    /**
     * The argument named step is stored as the stream type.
     */
    public void setStreamType(int step) {
        this.streamType = step;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setServerIP(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getServerIP() {
        return this.server_ip;
    }

    public void setServerPort(int server_port) {
        this.server_port = server_port;
    }

    public int getServerPort() {
        return server_port;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    public int isUseHttps() {
        return isUseHttps;
    }

    public boolean isUseTls() {
        return isUseTls;
    }

    public void setUseTls(boolean useTls) {
        isUseTls = useTls;
    }
}
