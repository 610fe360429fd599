/*
 * Bundles the result of an alarm link lookup: the linked videos, the alarm level and whether the
 * alarm source was found.
 */
package com.android.business.entity;

import java.util.List;

/**
 * 报警联动信息
 *
 */
public class AlarmSchemeLinkInfo {
    
    /**
     * 报警联动视频列表
     */
    public List<AlarmSchemeLinkVideo> alarmLinkVideos;
    
    /**
     * 报警等级
     */
    public int alarmLevel;
    
    /**
     * 是否找到报警源
     */
    public boolean bFindAlarmSrc;
    
    /**
     * 构造
     */
    public AlarmSchemeLinkInfo() {
        // alarmLinkVideos is not created here, so it stays null until it is assigned.
        bFindAlarmSrc = false;
        alarmLevel = 1;
    }
    
}
