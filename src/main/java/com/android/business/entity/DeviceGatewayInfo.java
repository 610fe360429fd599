/*
 * Gateway device record that adds a WAN address, MAC, firmware version, counters and portal URL
 * and detail to DeviceInfo. It is a plain holder: independent getters and setters with no checks
 * or derived values.
 */
package com.android.business.entity;

public class DeviceGatewayInfo extends DeviceInfo {

    private String wanIp;
    private String devMac;
    private String fwVer;
    /**
     * userCount, upCur, downCur and portalCount read 0 until set. A zero therefore cannot be told
     * apart from a value that was never filled in.
     */
    private int userCount;
    private int upCur;
    private int downCur;
    private int portalCount;
    /**
     * portalUrl, portalDetail and the other String fields stay null until set.
     */
    private String portalUrl;
    private String portalDetail;

    public String getPortalDetail() {
        return portalDetail;
    }

    public void setPortalDetail(String portalDetail) {
        this.portalDetail = portalDetail;
    }

    public String getWanIp() {
        return wanIp;
    }

    public void setWanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    public String getDevMac() {
        return devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public String getFwVer() {
        return fwVer;
    }

    public void setFwVer(String fwVer) {
        this.fwVer = fwVer;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getUpCur() {
        return upCur;
    }

    public void setUpCur(int upCur) {
        this.upCur = upCur;
    }

    public int getDownCur() {
        return downCur;
    }

    public void setDownCur(int downCur) {
        this.downCur = downCur;
    }

    public int getPortalCount() {
        return portalCount;
    }

    public void setPortalCount(int portalCount) {
        this.portalCount = portalCount;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }
}
