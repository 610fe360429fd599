package com.android.business.adapter.recordvc;

import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 功能描述：录像接口适配
 */
public interface RecordAdapterInterface
{
    /**
     * 录像列表查询
     *
     * @param cameraId
     *            摄像机ID
     * @param recSource
     *            录像来源
     * @param eventType
     *            录像类型
     * @param beginTime
     *            时间戳，查询的起始时间
     * @param endTime
     *            时间戳，查询的结束时间
     * @param streamType
     *            录像码流类型
     * @return 录像列表
     */
    List<RecordInfo> queryRecord(String cameraId, final RecordInfo.RecordResource recSource, final RecordInfo.RecordEventType eventType,
            long beginTime, long endTime, final RecordInfo.StreamType streamType) throws BusinessException;

    /**
     * 根据告警ID查询录像列表
     *
     * @param alarmId
     *            告警ID
     * @return 录像列表
     */
    List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException;

    /**
     * 录像遮罩查询
     *
     * @param cameraId
     *            摄像机ID
     * @param recSource
     *            录像来源
     * @param eventType
     *            录像类型
     * @param beginTime
     *            开始时间
     * @param days
     *            天数
     * @return 录像遮罩列表
     */
    String QueryRecordDate(String cameraId, final RecordInfo.RecordResource recSource, final RecordInfo.RecordEventType eventType,
            long beginTime, int days)
            throws BusinessException;
}
