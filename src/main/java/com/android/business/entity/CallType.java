/*
 * Integer codes for call kinds: 0 for a single call, 1 for a group call and 2 for a video group
 * call.
 */
package com.android.business.entity;

/**
 * 呼叫类型
 *
 */
public class CallType {
    public static final int CALL_TYPE_SINGLE_CALL = 0;//单呼
    public static final int CALL_TYPE_GROUP_CALL = 1;//群呼
    public static final int CALL_TYPE_VT_CALL = 2;//视频群呼

}
