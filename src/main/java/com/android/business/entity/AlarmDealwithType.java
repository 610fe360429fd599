/*
 * Maps alarm handling states to fixed ints and back.
 */
package com.android.business.entity;

/**
 * 告警处理
 */
public enum AlarmDealwithType {
    /**
     * 所有
     */
    ALARM_DEALWITH_ALL(-1),
    /**
     * 过滤告警
     */
    ALARM_DEALWITH_PENDING(1),
    /**
     * 查看联动预案
     */
    ALARM_DEALWITH_RESOLVE(2),
    /**
     * 查看联动录像
     */
    ALARM_DEALWITH_SUGGESTTED(4),
    /**
     * 忽略告警
     */
    ALARM_DEALWITH_IGNORED(8),
    /**
     * 未确认
     */
    ALARM_DEALWITH_UNPROCESSED(16);

    /**
     * Keeps the running number outside the enum, because Java does not let an enum constructor
     * read the enum's own non-constant static fields.
     */
    static class Counter {
        static int nextValue = 0;
    }

    private int value;

    AlarmDealwithType() {
        this(Counter.nextValue);
    }

    AlarmDealwithType(int value) {
        this.value = value;
        Counter.nextValue = value + 1;
    }

    public static int parseToInt(AlarmDealwithType streamEnum) {
        return streamEnum.value;
    }

    /**
     * Scans all constants in turn; an int that matches none, e.g. 3, returns
     * ALARM_DEALWITH_UNPROCESSED rather than null.
     */
    public static AlarmDealwithType getValue(int value) {
        for (AlarmDealwithType alarmDealwithType : AlarmDealwithType.values()) {
            if (alarmDealwithType.value == value) {
                return alarmDealwithType;
            }
        }
        return AlarmDealwithType.ALARM_DEALWITH_UNPROCESSED;
    }

}
