/*
 * Login details for a device connection: serial, user name, password, IP, port, device type, a TCP
 * relay flag and a login type. Values pass through plain setters and getters with no checks.
 */
package com.android.dahua.dhplaycomponent.common;

public class LoginExtInfo {
    private String deviceSN;
    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    private String userName;
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    private String pwd;
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * port reads 0 until set, and no range check applies to it.
     */
    private int port;
    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    private int deviceType;
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    private String IP;
    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getIP() {
        return IP;
    }

    /**
     * The setter is setIsTcpRelay but the getter isTcpRelay, so bean introspection sees two
     * different property names.
     */
    private boolean isTcpRelay;
    public void setIsTcpRelay(boolean tcpRelay) {
        isTcpRelay = tcpRelay;
    }

    public boolean isTcpRelay() {
        return isTcpRelay;
    }

    /**
     * 0 设备云连接
     * 1 企业云连接
     */
    private int loginType;
    /**
     * Any int is accepted, not only the two documented codes.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }
}
