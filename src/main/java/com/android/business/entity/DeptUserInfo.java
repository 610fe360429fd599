/*
 * Person record in the organisation tree. It presets orgType to the people type and reuses the
 * base orgCode and orgName as the user code and name. It adds department, role, status, phone,
 * memo and police code fields. copy delegates to DeptBaseInfo.copy before copying the user fields,
 * so a copy through any level of the hierarchy ends in the base copy.
 */
package com.android.business.entity;

import java.util.List;

public class DeptUserInfo extends DeptBaseInfo
{
    private int id;
    private String userName;
    private String deptCode;
    private String deptName;
    private List<String> roles;
    private String userType;
    private String userPoliceStatus;
    private String userTrafficTool;
    private String userPhone;
    private String terminalPhone;
    private String virtualPhone;
    private String userTel;
    private String userMemo;
    private String policeCode;//警号
    
    /**
     * Every new instance starts as USER_ORG_TYPE_PEOPLE ("2"). setOrgType, or a copy from a source
     * with another orgType, can still replace it.
     */
    public DeptUserInfo()
    {
        setOrgType(USER_ORG_TYPE_PEOPLE);
    }

    /**
     * Alias of the base orgCode: after setUserCode("u1"), both getUserCode() and getOrgCode()
     * return "u1". Treat them as one field, not two.
     */
    public String getUserCode()
    {
        return getOrgCode();
    }

    public void setUserCode(String userCode)
    {
        setOrgCode(userCode);
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * Alias of the base orgName. getUserName reads the separate userName field, so setName does
     * not change it.
     */
    public String getName()
    {
        return getOrgName();
    }

    public void setName(String name)
    {
        setOrgName(name);
    }

    public String getDeptCode()
    {
        return deptCode;
    }

    public void setDeptCode(String deptCode)
    {
        this.deptCode = deptCode;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * object.
     */
    public List<String> getRoles()
    {
        return roles;
    }

    public void setRoles(List<String> roles)
    {
        this.roles = roles;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserPoliceStatus() {
        return userPoliceStatus;
    }

    public void setUserPoliceStatus(String userPoliceStatus) {
        this.userPoliceStatus = userPoliceStatus;
    }

    public String getUserTrafficTool() {
        return userTrafficTool;
    }

    public void setUserTrafficTool(String userTrafficTool) {
        this.userTrafficTool = userTrafficTool;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getTerminalPhone() {
        return terminalPhone;
    }

    public void setTerminalPhone(String terminalPhone) {
        this.terminalPhone = terminalPhone;
    }

    public String getVirtualPhone() {
        return virtualPhone;
    }

    public void setVirtualPhone(String virtualPhone) {
        this.virtualPhone = virtualPhone;
    }

    public String getUserTel()
    {
        return userTel;
    }

    public void setUserTel(String userTel)
    {
        this.userTel = userTel;
    }

    public String getUserMemo() {
        return userMemo;
    }

    public void setUserMemo(String userMemo) {
        this.userMemo = userMemo;
    }

    /**
     * Both overrides only forward to DeptBaseInfo, so they behave exactly like the base accessors,
     * including when DeptBaseInfo.copy calls them.
     */
    @Override
    public String getUserPicUrl()
    {
        return super.getUserPicUrl();
    }

    @Override
    public void setUserPicUrl(String userPicUrl)
    {
        super.setUserPicUrl(userPicUrl);
    }

    public String getPoliceCode() {
        return policeCode;
    }

    public void setPoliceCode(String policeCode) {
        this.policeCode = policeCode;
    }

    /**
     * Copies the base fields first, then the user fields. roles and id are not copied, so the
     * target keeps its own values for those two. This overloads rather than overrides the base
     * copy, because the parameter type differs.
     */
    public void copy(DeptUserInfo deptUserInfo) {
        super.copy(deptUserInfo);
        setUserName(deptUserInfo.getUserName());
        setDeptCode(deptUserInfo.getDeptCode());
        setDeptName(deptUserInfo.getDeptName());
        setUserType(deptUserInfo.getUserType());
        setUserPoliceStatus(deptUserInfo.getUserPoliceStatus());
        setUserTrafficTool(deptUserInfo.getUserTrafficTool());
        setUserPhone(deptUserInfo.getUserPhone());
        setTerminalPhone(deptUserInfo.getTerminalPhone());
        setVirtualPhone(deptUserInfo.getVirtualPhone());
        setUserTel(deptUserInfo.getUserTel());
        setUserMemo(deptUserInfo.getUserMemo());
        setPoliceCode(deptUserInfo.getPoliceCode());
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
