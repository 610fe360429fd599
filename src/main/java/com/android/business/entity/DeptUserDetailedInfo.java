/*
 * Extends the user record with card, password, domain, device and channel strings. Its copy runs
 * DeptUserInfo.copy, which runs DeptBaseInfo.copy, and then fills the seven fields declared here.
 */
package com.android.business.entity;

public class DeptUserDetailedInfo extends DeptUserInfo {
    private String cardNum;
    private String userPassword;
    private String saasDomainId;
    private String paasId;
    private String loginPassword;
    private String deviceCode;
    private String chnId;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getSaasDomainId() {
        return saasDomainId;
    }

    public void setSaasDomainId(String saasDomainId) {
        this.saasDomainId = saasDomainId;
    }

    public String getPaasId() {
        return paasId;
    }

    public void setPaasId(String paasId) {
        this.paasId = paasId;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getChnId() {
        return chnId;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    /**
     * This overloads the parent copy rather than overriding it, because the parameter type
     * differs. A call whose argument is typed DeptUserInfo therefore picks DeptUserInfo.copy and
     * leaves these seven fields unchanged.
     */
    public void copy(DeptUserDetailedInfo deptUserDetailedInfo) {
        // Runs first so the base and user fields, orgType included, come from the source before
        // the fields declared here are set.
        super.copy(deptUserDetailedInfo);
        setCardNum(deptUserDetailedInfo.getCardNum());
        setUserPassword(deptUserDetailedInfo.getUserPassword());
        setSaasDomainId(deptUserDetailedInfo.getSaasDomainId());
        setPaasId(deptUserDetailedInfo.getPaasId());
        setLoginPassword(deptUserDetailedInfo.getLoginPassword());
        setDeviceCode(deptUserDetailedInfo.getDeviceCode());
        setChnId(deptUserDetailedInfo.getChnId());
    }
}
