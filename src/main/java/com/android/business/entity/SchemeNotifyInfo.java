/*
 * Plain record of a scheme notification with public fields for id, int type, message text and two
 * long parameters. The nested enum lists kinds of message, but type holds an int and this class
 * does no conversion between them.
 */
package com.android.business.entity;

public class SchemeNotifyInfo {
    public enum SchemeMsgType {
        ALARM_MSGTYPE_UnKnown,
        ALARM_MSGTYPE_TIMETEMPLATE_ADD,
        ALARM_MSGTYPE_TIMETEMPLATE_UPDATE,
        ALARM_MSGTYPE_TIMETEMPLATE_DELETE,
        ALARM_MSGTYPE_ALARMSCHEME_ADD,
        ALARM_MSGTYPE_ALARMSCHEME_UPDATE,
        ALARM_MSGTYPE_ALARMSCHEME_DELETE,
    }
    public long id;
    public int type;
    public String msg;
    public long param1;
    public long param2;
}
