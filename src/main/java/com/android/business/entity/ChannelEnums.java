/*
 * Groups enums for device control: a light that is on or off, and a curtain that is opened, closed
 * or stopped.
 */
package com.android.business.entity;

public class ChannelEnums {

    /**
     * 灯光状态
     */
    public enum LightState {
        /** 打开 */
        ON
        /** 关闭 */
        , OFF
    }

    /** 窗帘操作状态 */
    public enum CurtainOperation {
        On
        , Off
        , Stop
    }
}
