/*
 * Holds a video output channel's encryption flag, functions, ability and alarm mode, which uses
 * AlarmPlanInfo.SceneState, in private fields.
 */
package com.android.business.entity;

public class ChannelVideoOutputInfo extends DataInfo {


    /*
     * 通道是否加密
     */
    private int encrypt;
    
    /**
     * 支持的功能
     */
    private int functions;
    
    private int ability;
    
    /**
     * 告警模式
     */
    private AlarmPlanInfo.SceneState alarmState;
}
