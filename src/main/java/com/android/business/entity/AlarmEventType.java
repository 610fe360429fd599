/*
 * Maps alarm event kinds to the ints 1 to 3 and back.
 */
package com.android.business.entity;

/**
 * 告警事件
 */
public enum AlarmEventType {
    /**
     * 告警发生
     */
    ALARM_EVENT_OCCUR(1),
    /**
     * 告警消失
     */
    ALARM_EVENT_DISAPPEAR(2),
    /**
     * 脉冲告警
     */
    ALARM_ENENT_PULSE(3);

    static class Counter {
        static int next = 0;
    }

    private int value;

    /**
     * Takes the number after the previously built constant; every constant here passes its number
     * explicitly.
     */
    AlarmEventType() {
        this(Counter.next);
    }

    AlarmEventType(int value) {
        this.value = value;
        Counter.next = value + 1;
    }

    public int getValue() {
        return value;
    }

    /**
     * Gives the same result as calling getValue() on the constant.
     */
    public static int parseToInt(AlarmEventType StreamEnum) {
        return StreamEnum.value;
    }

    /**
     * Scans every constant; an int that matches none, such as 0, yields ALARM_EVENT_OCCUR rather
     * than null.
     */
    public static AlarmEventType getValue(int value) {
        for (AlarmEventType alarmEventType : AlarmEventType.values()) {
            if (alarmEventType.value == value) {
                return alarmEventType;
            }
        }
        return AlarmEventType.ALARM_EVENT_OCCUR;
    }
}
