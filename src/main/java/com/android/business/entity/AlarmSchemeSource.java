/*
 * Describes one alarm source of a scheme: its device, channel, input, alarm type and sound, plus
 * its lists of linked videos and linked peripheral actions; AlarmSchemeDetail keeps these sources
 * in its source list.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警联动源
 *
 */
public class AlarmSchemeSource extends DataInfo {
    
    /**
     * 报警通道名称
     */
    public String strAlarmDeviceName;
    
    /**
     * 报警通道ID
     */
    public int iChl;
    
    /**
     * 报警输入ID
     */
    public int iInput;
    
    /**
     * 报警输入Device id
     */
    public String codeAlarmDevice;
    
    /**
     * 报警源对应的视频联动通道列表
     */
    public List<AlarmSchemeLinkVideo> listLinkVideo;
    
    /**
     * 报警源对应的外设联动列表
     */
    List<AlarmSchemeLinkAction> listLinkAction;
    
    /**
     * 报警设备关联的报警类型
     */
    public int iAlarmType;
    
    /**
     *报警设备关联的报警声音
     */
    public String alarmSound;
    
    /**
     * 报警类型名称
     */
    public String strAlarmTypeName;
    
    /**
     * 报警源编码ID字符串
     */
    public String strAlarmSrcCoding;
    
    /**
     * 是否为通道源
     */
    public boolean bChannelSrc;
    
    /**
     * 构造
     */
    public AlarmSchemeSource() {
        // Both lists start empty so that callers can add to them without a null check;
        // listLinkAction has package access and no accessor in this class.
        listLinkAction = new ArrayList<AlarmSchemeLinkAction>();
        listLinkVideo = new ArrayList<AlarmSchemeLinkVideo>();
        // -1 differs from Java's zero default, so a channel or input that was never set can be
        // told apart from index 0.
        iChl = -1;
        iInput = -1;
        alarmSound = "";
        bChannelSrc = false;
    }
}
