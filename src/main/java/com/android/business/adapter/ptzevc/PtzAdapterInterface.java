package com.android.business.adapter.ptzevc;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 功能描述：云台接口适配
 */
public interface PtzAdapterInterface
{
    /**
     * 操作PTZ
     *
     * @param ptzOpreation
     *            PTZ操作枚举
     * @param step
     *            步长(范围：1~8)
     * @param cameraId
     *            摄像机ID
     * @param isStop
     *            是否停止
     * @return 操作结果
     */
     int operatePTZ(ChannelInfo.PtzOperation ptzOpreation, int step, String cameraId, boolean isStop)
            throws BusinessException;

    /**
     * 查询预置点列表
     *
     * @param cameraId
     *            摄像机ID
     * @return 预置点列表
     */
     List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException;

    /**
     * 操作预置点
     *
     * @param ptzPrePointOperation
     *            预置点操作枚举
     * @param cameraId
     *            摄像机ID
     * @param index
     *            预置点编号
     * @param name
     *            预置点名称
     * @param netSN
     *            代理ID
     * @return 操作结果
     */
     int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation ptzPrePointOperation, String cameraId,int index, String name, String netSN) throws BusinessException;

    /**
     * 查询摄像机状态
     *
     * @param deviceId
     *            设备ID
     * @param channelId
     *            通道ID
     * @return 通道状态
     */
     int queryChannelStatus(String deviceId, int channelId);

    /**
     * 定位聚焦
     * @param channelId
     *            通道号
     * @param startX
     *            候选框起始点X坐标
     * @param startY
     *            候选框起始点Y坐标
     * @param endX
     *            候选框结束点X坐标
     * @param endY
     *            候选框结束点Y坐标
     * @param width
     *            候选框横向坐标范围
     * @param height
     *            候选框纵向坐标范围
     * @param extend
     *            扩展参数
     */
    void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int width, int height, String extend)
            throws BusinessException;
}
