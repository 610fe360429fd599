/*
 * Carries an alarm subscription's status, message type and message data as strings; the Status and
 * MsgType annotations let tooling check that only the matching constants are passed.
 */
package com.android.business.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订阅告警状态
 *
 */
public class AlarmSubscribeStatus extends DataInfo {

    /**
     * With SOURCE retention this check exists only for lint at build time, and nothing rejects
     * other strings at run time.
     */
    @StringDef({SUBSCRIBE_STATUS_NONE, SUBSCRIBE_STATUS_ALL, SUBSCRIBE_STATUS_PART })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    /**
     * The message type values reuse "1" and "2" from the status constants, so a status and a type
     * can hold equal strings; compare each only within its own set.
     */
    @StringDef({SUBSCRIBE_MSG_TYPE_ALARM, SUBSCRIBE_MSG_TYPE_VTCALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType {}

    /** 未设置订阅 */
    public static final String SUBSCRIBE_STATUS_NONE = "0";
    /** 全量订阅 */
    public static final String SUBSCRIBE_STATUS_ALL = "1";
    /** 部分关注 */
    public static final String SUBSCRIBE_STATUS_PART = "2";

    /** 订阅的消息类型为告警*/
    public static final String SUBSCRIBE_MSG_TYPE_ALARM = "1";
    /** 订阅的消息类型为视频群呼*/
    public static final String SUBSCRIBE_MSG_TYPE_VTCALL = "2";

    /**
     * status starts as null, not SUBSCRIBE_STATUS_NONE, until setStatus runs.
     */
    private @Status String status;
    private @MsgType String msgType;
    private String msgData;

    @Status
    public String getStatus() {
        return status;
    }

    public void setStatus(@Status String status) {
        this.status = status;
    }

    public String getMsgData() {
        return msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public @MsgType String getMsgType() {
        return msgType;
    }

    public void setMsgType(@MsgType String msgType) {
        this.msgType = msgType;
    }
}
