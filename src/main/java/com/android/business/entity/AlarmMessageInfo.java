package com.android.business.entity;

/**
 * 报警消息
 */
public class AlarmMessageInfo extends BaseAlarmMsgInfo {
}
