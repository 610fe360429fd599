/*
 * Record for one door-access alarm. It holds channel and department codes and names, the person, a
 * long time value, in/out state, pictures, handling and read status, a selection flag and two type
 * ints. It is a data holder only; the two nested enums carry the handled/unhandled and read/unread
 * states.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class DoorAlarmInfo extends DataInfo{
    private String channelCode;//设备编号
    private String channelName;//设备名称
    private String departmentCode;//部门编号
    private String departmentName;//部门名称
    private String personId;//人员id
    private String personName; //人员姓名
    /**
     * Kept as a plain long with no conversion in this class; it reads 0 until set.
     */
    private long swipDate; //时间
    private int inOutState; //状态
    /**
     * Starts as an empty list, so getPicList returns null only after setPicList(null). setPicList
     * keeps the caller's list itself and getPicList hands that same list back, so callers share
     * one list.
     */
    private List<String> picList = new ArrayList<>(); //门禁图片
    /**
     * dealType and readType stay null until set, so a switch on either one throws
     * NullPointerException before a value is assigned.
     */
    private DealType dealType;//消警处理状态 已消除/未处理
    private ReadType readType;//消息读取状态 已读/未读
    private boolean isSelected; //是否选中
    private String alarmId;
    /**
     * eventType and deviceType are raw ints that read 0 until set. This class maps neither of them
     * to an enum.
     */
    private int eventType; //详细报警类型
    private int deviceType; //门禁类型

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public long getSwipDate() {
        return swipDate;
    }

    public void setSwipDate(long swipDate) {
        this.swipDate = swipDate;
    }

    public int getInOutState() {
        return inOutState;
    }

    public void setInOutState(int inOutState) {
        this.inOutState = inOutState;
    }


    public DealType getDealType() {
        return dealType;
    }

    public void setDealType(DealType dealType) {
        this.dealType = dealType;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public ReadType getReadType() {
        return readType;
    }

    public void setReadType(ReadType readType) {
        this.readType = readType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Neither enum stores a code, so a constant is identified only by its name and ordinal.
     * Reordering the constants changes their ordinals.
     */
    public enum DealType{
            Dealed,
            Undeal,
    }

    public enum ReadType{
        Readed,
        Unread,
    }
}
