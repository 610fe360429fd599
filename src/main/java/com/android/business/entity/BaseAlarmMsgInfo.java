/*
 * Plain container for one alarm message: its source, device, channel, times, handling state and
 * linked video channels, all kept in public fields that callers fill in directly. The nested
 * classes hold the entries of the linked video channel and real-monitor lists.
 */
package com.android.business.entity;

import java.util.List;

/**
 * 报警消息基础信息
 */
public class BaseAlarmMsgInfo extends DataInfo {

    public String handleUser; //处理用户
    public String message; //报警消息信息
    public String alarmSourceName; //报警源名称
    public String deviceCode; //报警源所属设备编号
    public String alarmCode; //报警告警编号
    public String alarmID; //告警编号
    public String deviceName; //报警源所属设备名称
    public long alarmDate; //告警时间
    public String comment; //处理意见
    public String nodeCode; //所属组织编码
    public String handleStatus; //处理状态
    public String channelCode; //（用于链接到视频）
    public String channelName; //报警关联视频通道
    public String alarmPicture; //报警图片
    public String strDeviceID; //告警源的编码
    public int unitType;
    public int nodeType; //节点类型
    /**
     * Both lists are left null until they are assigned, so readers should check them before
     * iterating.
     */
    public List<LinkVideoChannel> linkVideoChannels; //关联的视频通道列表
    public List<LinkRealMonitor> linkRealMonitors;
    public int nChannel; //通道号，用于联动视频通道
    public int alarmStat; //报警告警状态
    public int level;
    public int eventType;
    public long time;
    public int alarmGrade;
    public int alarmType;

    /**
     * AlarmPicture declares no fields; the picture of a message is kept in the alarmPicture string
     * instead.
     */
    public static class AlarmPicture{
    }

    public static class LinkVideoChannel {
         public String channelId;
         public String channelName;
         public String streamType;
    }

    public static class LinkRealMonitor {

        public String channelCode;
        public String linkSource;
        public String id;
        public String orgCode;
        public String parentCode;
        public String planId;
    }
}
