package com.android.business.entity;

/**
 * 登录用户; the token and the map url are kept as extra attributes "token" and "mapUrl".
 */
public class UserInfo extends DataInfo {
    /**
     * Public, so it can be written directly as well as through setUserId.
     */
    public String userId;
    private String name;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
