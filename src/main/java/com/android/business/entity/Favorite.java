/*
 * Identifies a favorites collection by user name and server ip, together with a numeric id.
 */
package com.android.business.entity;

/**
 * Describe the Favorite data
 *
 */
public class Favorite {

    public final static String COL_ID = "id";
    public final static String COL_USER_NAME = "userName";
    public final static String COL_IP = "ip";

    int id;
    String userName;
    String ip;

    public Favorite(String userName, String ip) {
        this.userName = userName;
        this.ip = ip;
    }

    public Favorite() {
    }

    /**
     * Returns the id field. No setter exists, so it stays 0 unless code in this package assigns
     * it.
     */
    public int getFolderId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getIp() {
        return ip;
    }
}
