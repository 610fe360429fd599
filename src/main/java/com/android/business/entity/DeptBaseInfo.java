/*
 * Base record for a node in the organisation tree. It holds a type code, a code, a name, a picture
 * URL, start letters and a special-attention flag, with a field-by-field copy that subclasses
 * chain onto.
 */
package com.android.business.entity;

public class DeptBaseInfo extends DataInfo{
    /**
     * Values for orgType. A subclass can preset one in its constructor, as DeptUserInfo does with
     * USER_ORG_TYPE_PEOPLE.
     */
    public static final String USER_ORG_TYPE_GROUP_DEPT = "1";
    public static final String USER_ORG_TYPE_PEOPLE = "2";
    public static final String USER_ORG_TYPE_CAR = "3";
    private String orgType;
    private String orgCode;
    private String orgName;
    private String userPicUrl;
    private String startLetters;
    
    private boolean attentioned;//是否为特别关注人员

    public String getOrgType()
    {
        return orgType;
    }

    public void setOrgType(String orgType)
    {
        this.orgType = orgType;
    }

    public String getOrgCode()
    {
        return orgCode;
    }

    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    public String getOrgName()
    {
        return orgName;
    }

    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    public String getStartLetters()
    {
        return startLetters;
    }

    public void setStartLetters(String startLetters)
    {
        this.startLetters = startLetters;
    }

    public String getUserPicUrl()
    {
        return userPicUrl;
    }

    public void setUserPicUrl(String userPicUrl)
    {
        this.userPicUrl = userPicUrl;
    }
    
    /**
     * Overwrites only the six fields declared here, going through the setters so a subclass
     * override such as setUserPicUrl still runs. It calls no superclass copy, and a null source
     * throws NullPointerException.
     */
    public void copy (DeptBaseInfo rasOrgInfo) {
        setOrgType(rasOrgInfo.getOrgType());
        setOrgName(rasOrgInfo.getOrgName());
        setOrgCode(rasOrgInfo.getOrgCode());
        setUserPicUrl(rasOrgInfo.getUserPicUrl());
        setStartLetters(rasOrgInfo.getStartLetters());
        setAttentioned(rasOrgInfo.isAttentioned());
    }
    
    public boolean isAttentioned() {
        return attentioned;
    }
    
    public void setAttentioned(boolean attentioned) {
        this.attentioned = attentioned;
    }
    
}
