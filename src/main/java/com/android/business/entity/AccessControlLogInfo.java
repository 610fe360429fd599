/*
 * Mutable holder for one access-control log entry, with a getter and a setter for each of its
 * sixteen string fields and no checks or conversion in between. Every field starts as null until
 * it is set, and times and ids are kept as text exactly as given.
 */
package com.android.business.entity;

public class AccessControlLogInfo {
    private String deviceName;
    private String inOut;
    private String eventType;
    private String carNum;
    private String firstName;
    private String channelName;
    /**
     * Kept as a string with no parsing, so no time format is enforced, and any ordering by this
     * field compares characters, not times.
     */
    private String time;
    private String personId;
    private String subeventType;
    private String channelId;
    private String lastName;
    private String alarmCode;
    /**
     * This field name starts with a capital S, unlike its neighbours, while the accessors are
     * getStageId and setStageId; anything that maps fields by their declared name sees "StageId".
     */
    private String StageId;
    private String buildingId;
    private String unitId;
    private String roomId;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getInOut() {
        return inOut;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getSubeventType() {
        return subeventType;
    }

    public void setSubeventType(String subeventType) {
        this.subeventType = subeventType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public String getStageId() {
        return StageId;
    }

    public void setStageId(String stageId) {
        // The field and the parameter differ only in the case of their first letter, so this plain
        // assignment writes the field. Renaming the field to stageId without adding "this." would
        // turn the line into a self-assignment that leaves the field null.
        StageId = stageId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
