/*
 * Mutable record of how one alarm was handled, with a getter and a setter per field and no checks
 * between them. The private fields are declared after all the accessors, and each getter returns
 * its field unchanged. Fields that are never set read as null for strings and 0 for ints, unlike
 * AlarmConfirmInfo, whose strings start empty.
 */
package com.android.business.entity;

public class AlarmHandleInfo {

    /**
     * 告警编号
     */
    private String alarmCode;

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    /**
     * 告警时间
     */
    public String getAlarmDate() {
        // Like handleDate, this date is a plain string, so no format is checked or converted.
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    /**
     * 操作用户
     */
    public String getHandleUser() {
        return handleUser;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    /**
     * 操作时间
     */
    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    /**
     * 状态
     */
    public int getHandleStatus() {
        // Plain int with no mapping to a named type in this class; whatever number the setter
        // receives comes back unchanged.
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    /**
     * 备注
     */
    public String getHandleMessage() {
        return handleMessage;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    /**
     * 级别
     */
    public int getAlarmGrade() {
        return alarmGrade;
    }

    public void setAlarmGrade(int alarmGrade) {
        this.alarmGrade = alarmGrade;
    }

    /**
     * 图片
     */
    public String getAlarmPic() {
        return alarmPic;
    }

    public void setAlarmPic(String alarmPic) {
        this.alarmPic = alarmPic;
    }

    /**
     * 类型(0：确警，1：误警)
     */
    public int getAlarmStat() {
        // Reads 0 when never set, the same number as an explicitly stored 0, so an object that was
        // never given a status cannot be told apart from one set to 0.
        return alarmStat;
    }

    public void setAlarmStat(int alarmStat) {
        this.alarmStat = alarmStat;
    }

    /**
     * 类别(0:报警推送,1:分流推送,2:设备推送)
     */
    public int getAlarmType() {
        // Follows the same rule as alarmStat: a fresh object reports 0 here without any setter
        // call.
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * 设备编码
     */
    public String getDeviceCode() {
        // Device code, node type and node code are separate strings, and nothing here checks that
        // they belong together.
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /**
     * 告警类型
     */
    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * 告警节点
     */
    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * 调度用户
     */
    public String getDispatchUser() {
        return dispatchUser;
    }

    public void setDispatchUser(String dispatchUser) {
        this.dispatchUser = dispatchUser;
    }

    /**
     * 告警源名称
     */
    public String getAlarmSourceName(){
        // Stays null until set, so callers that show it as text have to handle null.
        return alarmSourceName;
    }

    public void setAlarmSourceName(String alarmSourceName) {
        this.alarmSourceName = alarmSourceName;
    }

    /**
     * 描述
     */
    public String getComment(){
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 告警时间
     */
    private String alarmDate;

    /**
     * 操作用户
     */
    private String handleUser;

    /**
     * 调度用户
     */
    private String dispatchUser;

    /**
     * 操作时间
     */
    private String handleDate;

    /**
     * 状态
     */
    private int handleStatus;

    /**
     * 备注
     */
    private String handleMessage;

    /**
     * 级别
     */
    private int alarmGrade;

    /**
     * 图片
     */
    private String alarmPic;

    /**
     * 0:确警,1:误警,2:未处理
     */
    private int alarmStat;

    /**
     * 类别(0:报警推送,1:分流推送,2:设备推送)
     */
    private int alarmType;

    /**
     * 设备编码
     */
    private String deviceCode;

    /**
     * 告警类型
     */
    private String nodeType;

    /**
     * 告警节点
     */
    private String nodeCode;

    /**
     * 告警名称
     */
    private String alarmSourceName;

    /**
     * 描述
     */
    private String comment;

}
