/*
 * Adds a preset's numeric code and name to DataInfo's uuid. It also names the three operations a
 * PTZ preset can take: go to, set and delete.
 */
package com.android.business.entity;

/**
 * 云台预置点
 */
public class PtzPrePointInfo extends DataInfo {
    /**
     * 预置点操作
     */
    public enum PtzPrePointOperation {
        Goto, Set, Delete
    }

    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
