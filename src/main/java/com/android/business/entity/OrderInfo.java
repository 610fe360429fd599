/*
 * Mutable record of one order or package option: id, name, price, several int flags, time limits
 * for plain and alarm record storage, descriptive text and time left. All members are plain
 * getters and setters with no checks or derived values. The only defaults are an id of -1, an
 * empty name and a zero price.
 */
package com.android.business.entity;

public class OrderInfo extends DataInfo {
    /**
     * Starts at -1 and the name at an empty string, so an unset order reads as id -1 with a
     * non-null empty name rather than 0 and null.
     */
    private int id = -1;
    private String name = "";
    /**
     * Held as a double, so any arithmetic on it is subject to floating-point rounding.
     */
    private double price = 0;
    private int isValid;// 1有效，0无效
    private int timeLimit;
    private int isExpire;
    private int isHot;
    private String descriptionInfo;
    private String referentialStrategy;
    private int recordStorageTimeLimit;
    /**
     * Its accessors are named getAlarmRecordStorageTimeLimit and setAlarmRecordStorageTimeLimit,
     * so the property name differs from the field name for any accessor-based mapping.
     */
    private int alarmRecStorageTimeLimit;
    private int timeLeft;

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public int getRecordStorageTimeLimit() {
        return recordStorageTimeLimit;
    }

    public void setRecordStorageTimeLimit(int recordStorageTimeLimit) {
        this.recordStorageTimeLimit = recordStorageTimeLimit;
    }

    public int getAlarmRecordStorageTimeLimit() {
        return alarmRecStorageTimeLimit;
    }

    public void setAlarmRecordStorageTimeLimit(int alarmRecStorageTimeLimit) {
        this.alarmRecStorageTimeLimit = alarmRecStorageTimeLimit;
    }

    public String getDescriptionInfo() {
        return descriptionInfo;
    }

    public void setDescriptionInfo(String descriptionInfo) {
        this.descriptionInfo = descriptionInfo;
    }

    public String getReferentialStrategy() {
        return referentialStrategy;
    }

    public void setReferentialStrategy(String referentialStrategy) {
        this.referentialStrategy = referentialStrategy;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }
}
