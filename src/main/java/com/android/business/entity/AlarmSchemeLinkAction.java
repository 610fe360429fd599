/*
 * Holds one linked peripheral action of an alarm scheme: the device's channel code and name, the
 * auto-open flag, the hold time, the start time and the open state, which the constructor resets
 * through Init.
 */
package com.android.business.entity;

/**
 * 联动报警联动动作
 *
 */
public class AlarmSchemeLinkAction extends DataInfo {
    /**
     * 联动设备编码
     */
    public String codeChannelId;
    
    /*
     *  联动设备名称
     */
    public String strActionDeviceName;
    
    /**
     * 是否自动开启
     */
    public int iAutoOpen;
    
    /**
     * 自动开启后的保持时长
     */
    
    public int iStayTime;
    
    /**
     * 报警设备开启时间
     */
    public long iStartTime;
    
    /**
     * 联动设备状态
     */
    public boolean bOpenStatus;
    
    /**
     * 初始化构造
     */
    public AlarmSchemeLinkAction() {
        Init();
    }
    
    /**
     * Init does not touch iStartTime, so it keeps Java's default of zero.
     */
    private void Init() {
        codeChannelId = "";
        strActionDeviceName = "";
        iAutoOpen = 0;
        iStayTime = 0;
        bOpenStatus = false;
    }
}
