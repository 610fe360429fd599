package com.android.business.entity;

/**
 * 登录类型
 *
 */
public class LoginType {

    /** PC(电子核) platform */
    public final static int TYPE_PC = 0x01;
    /** 云-国内版 **/
    public final static int TYPE_APP_CHINESE = 0x02;
    /** 云-海外版 **/
    public final static int TYPE_APP_OVERSEA = 0x03;

}
