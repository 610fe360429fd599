/*
 * Holds the connection details for one cloud live stream: camera and stream ids, a token, user,
 * region and domain ids, server address and port, encryption settings and operator fields. It
 * extends no base class, and each field is set and read through its own accessor with no checks,
 * so unset fields stay 0, false or null.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

public class CloudBaseRTCameraParam {
    private String cameraID;
    private int streamType;
    private String dpRestToken;
    private String userId;
    private String regionId;
    private String domainId;
    /**
     * server_ip and server_port are independent fields; nothing here checks the port range or the
     * address format.
     */
    private String server_ip;
    /**
     * Kept as an int, not a boolean, so setUseHttps accepts any number and isUseHttps returns it
     * exactly as set.
     */
    private int isUseHttps;
    private int server_port;
    /**
     * Unlike the flag of the same name in ExpressRTCameraParam, this one is a String, so
     * isEncrypt() returns that string or null rather than true or false.
     */
    private String isEncrypt;
    private String psk;
    private String location;
    private boolean isroute;
    private String XOperateCode;
    private String XOperateName;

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

    public void setRoute(boolean isroute) {
        this.isroute = isroute;
    }

    public boolean isRoute() {
        return isroute;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setServerIp(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getServerIp() {
        return this.server_ip;
    }

    public void setServerPort(int server_port) {
        this.server_port = server_port;
    }

    public int getServerPort() {
        return server_port;
    }

    public void setEncrypt(String isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String isEncrypt() {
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

    public String getXOperateCode() {
        return XOperateCode;
    }

    public void setXOperateCode(String XOperateCode) {
        this.XOperateCode = XOperateCode;
    }

    public String getXOperateName() {
        return XOperateName;
    }

    public void setXOperateName(String XOperateName) {
        this.XOperateName = XOperateName;
    }
}
