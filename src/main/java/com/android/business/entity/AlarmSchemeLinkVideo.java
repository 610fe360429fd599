/*
 * Describes one video channel linked to an alarm, with its preset point, hold time, stream type
 * and grid position, all given defaults by Init from the constructor.
 */
package com.android.business.entity;

/**
 * 报警联动视频
 *
 */
public class AlarmSchemeLinkVideo extends DataInfo {
    
    /**
     * 编码通道
     */
    public String codeChannelId;
    
    /**
     * 报警通道名称
     */
    public String strChannelName;
    
    /**
     * 联动预置点
     */
    public int iPrePoint;
    
    /**
     * 联动时长
     */
    public int iStayTime;
    
    /**
     * 码流类型
     */
    public String strStreamType;
    
    /**
     * 宫格位置编号
     */
    public String strScreenId;
    
    /**
     *构造
     */
    public AlarmSchemeLinkVideo() {
        Init();
    }
    
    private void Init() {
        codeChannelId = "";
        strChannelName = "";
        iPrePoint = 0;
        iStayTime = 0;
        // Stream type and screen id default to the strings "1" and "0" rather than empty, so an
        // unset video still carries these values.
        strStreamType = "1";
        strScreenId = "0";
    }
}
