/*
 * Tree node for an organisation: its own org info, the platform users in it, and child nodes of
 * the same type, so walking childOrgList recursively visits the whole subtree. Lists are kept by
 * reference and read null until set.
 */
package com.android.business.entity;

import java.util.List;

public class PltOrgUserInfo {
    /**
     * Package-private fields, so code in this package can reach them without the accessors.
     */
    UserOrgInfo orgInfo;
    List<PlatformUserInfo> userInfoList;
    List<PltOrgUserInfo> childOrgList;

    public List<PltOrgUserInfo> getChildOrgList() {
        return childOrgList;
    }

    public void setChildOrgList(List<PltOrgUserInfo> userChildOrgList) {
        this.childOrgList = userChildOrgList;
    }

    public UserOrgInfo getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(UserOrgInfo orgInfo) {
        this.orgInfo = orgInfo;
    }

    public List<PlatformUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<PlatformUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
