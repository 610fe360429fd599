/*
 * Holds visitor access settings: several dictionary-coded options and a clear time, each stored as
 * a string, plus three lists naming where the settings apply. Every member is a private field with
 * a plain getter and setter, and none has a default, so an unset field reads as null. The option
 * codes listed in the field comments are kept as text, so a caller must compare against strings
 * such as "1" rather than ints. The three list fields match those in VisitorRightInfo by name and
 * type, but no code here copies values between the two classes.
 */
package com.android.business.entity;

import java.util.List;

public class VisitorConfigInfo {

    /**
     * 设定的自动出入访厂的类型(字典)     （1：自动出厂  2：自动入厂   3：自动入访  4：自动离访）
     */
    private String enableAutoVisit;
    /**
     * 设定的自动出入访厂模式(字典)  (1:闪控 2：脉冲0.5秒 3：地感感应  4：取消)
     */
    private String autoVisitMode;
    /**
     * 设定的自动离场类型(字典)    （1：自动离场  2：自动离访）
     */
    private String enableAutoLeave;
    /**
     * 设定的自动离场的模式(字典)   (1:闪控 2：脉冲0.5秒 3：地感感应  4：取消)
     */
    private String autoLeaveMode;
    /**
     * 设定的定时清除数值(字典)    1：1小时;2：2小时;3：4小时;4：8小时;5：24小时;6：取消
     */
    private String enableRegularClear;
    /**
     * 设定的定时清除时间 HH:mm
     */
    private String regularClearTime;
    /**
     * 设定的默认权限(字典)     （1：无权限   2：有权限）
     */
    private String enableDefaultRight;

    /**
     * 可以生效的acsIds
     */
    private List<String> acsChannelIds;
    /**
     * 可以生效的vtoIds
     */
    private List<String> vtoChannelIds;
    /**
     * 可以生效的出入口设备编码
     */
    private List<String> entranceDeviceCodes;


    /**
     * Returns the code exactly as stored; nothing checks that it is one of the values listed on
     * the field.
     */
    public String getEnableAutoVisit() {
        return enableAutoVisit;
    }

    public void setEnableAutoVisit(String enableAutoVisit) {
        this.enableAutoVisit = enableAutoVisit;
    }

    public String getAutoVisitMode() {
        return autoVisitMode;
    }

    public void setAutoVisitMode(String autoVisitMode) {
        this.autoVisitMode = autoVisitMode;
    }

    public String getEnableAutoLeave() {
        return enableAutoLeave;
    }

    public void setEnableAutoLeave(String enableAutoLeave) {
        this.enableAutoLeave = enableAutoLeave;
    }

    public String getAutoLeaveMode() {
        return autoLeaveMode;
    }

    public void setAutoLeaveMode(String autoLeaveMode) {
        this.autoLeaveMode = autoLeaveMode;
    }

    public String getEnableRegularClear() {
        return enableRegularClear;
    }

    public void setEnableRegularClear(String enableRegularClear) {
        this.enableRegularClear = enableRegularClear;
    }

    public String getRegularClearTime() {
        return regularClearTime;
    }

    /**
     * Stores the text as given; the HH:mm form is not checked here.
     */
    public void setRegularClearTime(String regularClearTime) {
        this.regularClearTime = regularClearTime;
    }

    public String getEnableDefaultRight() {
        return enableDefaultRight;
    }

    public void setEnableDefaultRight(String enableDefaultRight) {
        this.enableDefaultRight = enableDefaultRight;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it change this object; it
     * is null if never set.
     */
    public List<String> getAcsChannelIds() {
        return acsChannelIds;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too; the same holds for the other two list setters.
     */
    public void setAcsChannelIds(List<String> acsChannelIds) {
        this.acsChannelIds = acsChannelIds;
    }

    public List<String> getVtoChannelIds() {
        return vtoChannelIds;
    }

    public void setVtoChannelIds(List<String> vtoChannelIds) {
        this.vtoChannelIds = vtoChannelIds;
    }

    public List<String> getEntranceDeviceCodes() {
        return entranceDeviceCodes;
    }

    public void setEntranceDeviceCodes(List<String> entranceDeviceCodes) {
        this.entranceDeviceCodes = entranceDeviceCodes;
    }
}
