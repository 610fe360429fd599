/*
 * Stores a platform login record with address, port, user name, user id and password. All five are
 * kept in a shifted form: setters and the constructor shift them on the way in, and getters shift
 * them back on the way out. Equality compares the stored forms of address, port and user name
 * only.
 */
package com.android.business.entity;

import android.text.TextUtils;

/**
 * User信息
 */
public class UserDBInfo extends DataInfo{

    private int id;//记录ID
    private String address;//平台地址
    private String port;//平台端口
    private String username;//用户名
    private String userid;//第三方登陆唯一标识
    private String password;
    private long lastLoginTime;//登陆时间

    /**
     * Not read by any code shown.
     */
    private static final int KEY = 28973;


    public UserDBInfo(){}

    /**
     * Each argument passes through encryptCode, so a null argument throws NullPointerException
     * from toCharArray.
     */
    public UserDBInfo(String address, String port, String username, String userid, String password){
        this.address = encryptCode(address);
        this.port = encryptCode(port);
        this.username = encryptCode(username);
        this.userid = encryptCode(userid);
        this.password = encryptCode(password);
    }

    public String getAddress() {
        return decryptCode(address);
    }

    public void setAddress(String address) {
        this.address = encryptCode(address);
    }

    public String getPort() {
        return decryptCode(port);
    }

    public void setPort(String port) {
        this.port = encryptCode(port);
    }

    public String getUsername() {
        return decryptCode(username);
    }

    public void setUsername(String username) {
        this.username = encryptCode(username);
    }

    public String getUserid() {
        return decryptCode(userid);
    }

    public void setUserid(String userid) {
        this.userid = encryptCode(userid);
    }

    public String getPassword() {
        return decryptCode(password);
    }

    public void setPassword(String password) {
        this.password = encryptCode(password);
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }


    // Shifts each character up by its index
    public static String encryptCode(String code) {
        char[] chars = code.toCharArray();
        int len = chars.length;
        int[] codes = new int[len];
        for (int i = 0; i < len; i++) {
            codes[i] = chars[i];
            codes[i] += i;
            chars[i] = (char) codes[i];
        }
        String encryptingCode = new String(chars);
        return encryptingCode;
    }

    // Shifts each character down by its index
    public static String decryptCode(String code) {
        char[] chars = code.toCharArray();
        int len = chars.length;
        int[] codes = new int[len];
        for (int i = 0; i < len; i++) {
            codes[i] = chars[i];
            codes[i] -= i;
            chars[i] = (char) codes[i];
        }
        String encryptingCode = new String(chars);
        return encryptingCode;
    }



    /**
     * Compares the stored shifted strings. The shift is deterministic, so equal stored forms mean
     * equal plain values. The cast expects another UserDBInfo, and any other type throws
     * ClassCastException. Password, user id and login time do not affect the result.
     */
    @Override
    public boolean equals(Object o) {
        UserDBInfo obj = (UserDBInfo) o;
        if (TextUtils.equals(this.address,obj.address)
                && TextUtils.equals(this.port,obj.port)
                && TextUtils.equals(this.username,obj.username)){
            return true;
        }else{
            return false;
        }
    }
}
