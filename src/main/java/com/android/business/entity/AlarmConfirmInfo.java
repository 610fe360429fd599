/*
 * Alarm confirmation record whose public fields are read and written directly; its strings start
 * empty rather than null, and mailReceivers starts as an empty list.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class AlarmConfirmInfo extends DataInfo {
    public int channelNo = 0;
    public String alarmSrcDevId = "";
    public long alarmOccurTime = 0;
    public long confirmTime = 0;
    public int dealWith = -1;
    public int alarmType = 0;
    public String  alarmMessage = "";
    /**
     * Defaults to 1, the number held by ALARM_EVENT_OCCUR.
     */
    public int eventType = AlarmEventType.ALARM_EVENT_OCCUR.getValue();
    public String alarmId = "";
    public String dispatchUser = "";
    public String handleUser = "";
    public List<String> mailReceivers = new ArrayList<String>();
    public String handleStatus = "";

    public String comment="";
}
