/*
 * Turns pan-tilt-zoom requests for a camera channel into calls on the shared CivilInterface
 * client, each aimed at a fixed video-service path. operatePTZ converts an operation and a 1–8
 * step into signed speeds, then routes to one of three private senders: movement with zoom, focus,
 * or iris. Preset listing, preset actions and box positioning call the client directly. Every
 * request treats a null response or a code other than 200 as failure and throws
 * BusinessException(1), so a returned 0 means the call went through. One instance is shared
 * through a lazily loaded holder class.
 */
package com.android.business.adapter.ptzevc;

import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Access.Ptz.AccessPtzFocus;
import com.telberen.client.api.Access.Ptz.AccessPtzGetPreset;
import com.telberen.client.api.Access.Ptz.AccessPtzIris;
import com.telberen.client.api.Access.Ptz.AccessPtzSitPosition;
import com.telberen.client.api.Access.Ptz.AccessPtzTurn;
import com.telberen.client.api.Access.Ptz.AccessPtzTurnToPreset;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：云台接口适配器实现类
 */
public class PtzAdapterImpl implements PtzAdapterInterface
{
    /**
     * Fixed request paths. URI_PTZ_SIT_POSITION gets the channel id through String.format; the
     * others receive their ids through a param list handed to the client.
     */
    private final String URI_PTZ_OPERATION = "/videoService/ptz";
    private final String URI_PTZ_FOCUS = "/videoService/ptz/fi/focus";
    private final String URI_PTZ_APERTURE = "/videoService/ptz/fi/iris";
    private final String URI_PTZ_GET_PRESET = "/videoService/ptz/preset/channels";
    private final String URI_PTZ_TURN_PRESET = "/videoService/ptz/preset/goto/channels";
    private final String URI_PTZ_SIT_POSITION = "/videoService/ptz/location/channels/%s";

    /**
     * Client shared by every request in this class, taken once when the singleton is built.
     */
    private CivilInterface civil = CivilImpl.getInstance();

    /**
     * Holder class: the JVM builds the instance the first time getInstance touches it, and class
     * initialisation makes that happen once and thread-safely.
     */
    private static class Instance
    {
        static PtzAdapterImpl instance = new PtzAdapterImpl();
    }

    public static PtzAdapterImpl getInstance()
    {
        return Instance.instance;
    }

    /**
     * 控制PTZ方向
     *
     * @param ptzOpreation
     *            PTZ操作枚举
     * @param step
     *            步长（范围：1~8）
     * @param cameraId
     *            摄像机ID
     * @param isStop
     *            是否停止
     * @return 操作结果
     */
    @Override
    public int	 operatePTZ(ChannelInfo.PtzOperation ptzOpreation, int step, String cameraId, boolean isStop) throws BusinessException
    {
        // -1 matches no case of the second switch. An operation not listed in the first switch
        // therefore sends nothing and makes the method return 1.
        int OperateType = -1;
        final int DIRECTION_TYPE = 0;
        final int FOCUS_TYPE = 1;
        final int APERTURE_TYPE = 2;
        double tilt = 0, pan = 0, zoom = 0, focus = 0, aperture = 0;
        // Maps the 1–8 step onto a speed fraction: step 4 gives 0.5 and step 8 gives 1.0. The sign
        // carries the direction: up, right and zoom in are positive; down, left and zoom out are
        // negative.
        double stepUnit = step / 8.0;
        switch (ptzOpreation)
        {
            // 向上
            case up:
                tilt = stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 向下
            case down:
                tilt = -stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 向左
            case left:
                pan = -stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 向右
            case right:
                pan = stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 左上
            case leftUp:
                tilt = stepUnit;
                pan = -stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 左下
            case leftDown:
                tilt = -stepUnit;
                pan = -stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 右上
            case rightUp:
                tilt = stepUnit;
                pan = stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 右下
            case rightDown:
                tilt = -stepUnit;
                pan = stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 放大
            case zoomAdd:
                // Zoom travels in the same request as pan and tilt, so both zoom operations use
                // DIRECTION_TYPE rather than a separate endpoint.
                zoom = stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 聚焦增加
            case focusAdd:
                focus = stepUnit;
                OperateType = FOCUS_TYPE;
                break;
            // 光圈增大
            case apertureAdd:
                aperture = stepUnit;
                OperateType = APERTURE_TYPE;
                break;
            // 缩小
            case zoomReduce:
                zoom = -stepUnit;
                OperateType = DIRECTION_TYPE;
                break;
            // 聚焦减少
            case focusReduce:
                focus = -stepUnit;
                OperateType = FOCUS_TYPE;
                break;
            // 光圈缩小
            case apertureReduce:
                aperture = -stepUnit;
                OperateType = APERTURE_TYPE;
                break;
            default:
                break;
        }
        boolean ret = false;
        switch (OperateType)
        {
            case DIRECTION_TYPE:
                // A stop is sent as a movement of duration 1 with all speeds zero. A start uses
                // duration 30000 with the computed speeds, so the motion lasts until a stop
                // arrives or that duration ends.
                ret = isStop ? operatePtzDirecton(cameraId, 1, 0, 0, 0) :
                        operatePtzDirecton(cameraId, 30000, tilt, zoom, pan);
                break;
            // The first number, the auto-focus speed, is always 0 here; only the focus change
            // varies with the operation.
            case FOCUS_TYPE:
                // A stop sends a zero change for focus and aperture.
                ret = operatePtzFocus(cameraId, 0, isStop ? 0 : focus);
                break;
            case APERTURE_TYPE:
                ret = operatePtzAperture(cameraId, isStop ? 0 : aperture);
                break;
        }
        // The senders return true or throw, so a listed operation yields 0 or an exception. The
        // value 1 comes only from an operation that matched no case.
        return (ret == true ? 0 : 1);
    }

    /**
     * 查询预置点列表
     *
     * @param cameraId
     *            摄像机ID
     * @return 预置点列表
     */
    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException
    {
        List<String> paramList = new ArrayList<>();
        paramList.add(cameraId);
        // The camera id travels in the param list. Presets come back as index and name pairs,
        // which are copied into PtzPrePointInfo in reply order. An empty presets list gives an
        // empty result, not an error.
        AccessPtzGetPreset.Response response = civil.accessPtzGetPreset(URI_PTZ_GET_PRESET, paramList, null);

        List<PtzPrePointInfo> prePoints = new ArrayList<>();
        // A non-200 code or a null response, data or presets list raises a BusinessException.
        if (response == null || response.getCode() != 200 || response.data == null || response.data.presets == null)
            throw new BusinessException(1);
        for (AccessPtzGetPreset.ResponseData.PresetsElement element : response.data.presets)
        {
            PtzPrePointInfo info = new PtzPrePointInfo();
            info.setCode(element.index);
            info.setName(element.name);
            prePoints.add(info);
        }
        return prePoints;
    }

    /**
     * 操作预置点（转到预置点）
     *
     * @param ptzPrePointOperation
     *            预置点操作枚举
     * @param cameraId
     *            摄像机ID
     * @param prePointId
     *            预置点id
     * @param szName
     *            预置点名称
     * @param netSN
     *            代理ID
     * @return 操作结果
     */
    @Override
    public int	 operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation ptzPrePointOperation, String cameraId, int prePointId, String szName, String netSN)
            throws BusinessException
    {
        // Param order matters: camera id first, then the preset index as a decimal string.
        List<String> paramList = new ArrayList<>();
        paramList.add(cameraId);
        paramList.add(String.valueOf(prePointId));
        // The operation names the path (goto, set or delete); the name and netSN are not used, and
        // the speed is fixed at 0.5.
        String uri = URI_PTZ_TURN_PRESET.replace("/goto/", "/" + ptzPrePointOperation.name().toLowerCase() + "/");
        AccessPtzTurnToPreset.Response response = civil.accessPtzTurnToPreset(uri, 0.5, paramList, null);

        if (response == null || response.getCode() != 200) throw new BusinessException(1);
        return 0;
    }

    /**
     * 查询摄像机状态
     *
     * @param devid
     *            设备ID
     * @param channelNum
     *            通道号
     * @return 摄像机状态
     */
    @Override
    public int queryChannelStatus(String devid, int channelNum)
    {
        return 0;
    }

    /**
     * PTZ方向操作接口
     *
     * @param channelId
     *            通道号
     * @param lDuration
     *            动作持续时间
     * @param lTiltSpeed
     *            镜头倾角速度（正表示仰，负表示俯）
     * @param lZoomSpeed
     *            镜头变倍速度
     * @param lPanSpeed
     *            镜头云台旋转速度（正表示右，负表示左）
     * @return 操作结果
     */
    private boolean operatePtzDirecton(String channelId, int lDuration, double lTiltSpeed, double lZoomSpeed, double lPanSpeed)
            throws BusinessException
    {
        List<String> paramList = new ArrayList<>();
        paramList.add(channelId);
        // The client takes pan, tilt, zoom and then duration, while this method takes duration,
        // tilt, zoom and pan. Callers pass arguments in this method's order, and this line
        // reorders them for the client.
        AccessPtzTurn.Response response = civil.accessPtzTurn(URI_PTZ_OPERATION, lPanSpeed, lTiltSpeed,
                lZoomSpeed, lDuration, paramList, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);
        return true;
    }

    /**
     * 聚焦操作
     *
     * @param channelId
     *            通道号
     * @param lAFSpeed
     *            聚焦速度
     * @param  lFocusPara
     *            聚焦参数
     * @return 操作结果
     */
    private boolean operatePtzFocus(String channelId, double lAFSpeed, double lFocusPara)
    throws BusinessException
    {
        // The channel id is the only param. The focus value rides with a zero auto-focus speed
        // when called from operatePTZ.
        List<String> paramList = new ArrayList<>();
        paramList.add(channelId);
        AccessPtzFocus.Response response = civil.accessPtzFocus(URI_PTZ_FOCUS, lAFSpeed, lFocusPara, paramList, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);
        return true;
    }

    /**
     * 光圈操作
     *
     * @param channelId
     *            通道号
     * @param lIrisPara
     *            光圈调节参数
     * @return 操作结果
     */
    private boolean operatePtzAperture(String channelId, double lIrisPara) throws BusinessException
    {
        // The iris change is the only value sent. It is zero for a stop and ±step/8 otherwise.
        List<String> paramList = new ArrayList<>();
        paramList.add(channelId);
        AccessPtzIris.Response response = civil.accessPtzIris(URI_PTZ_APERTURE, lIrisPara, paramList, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);
        return true;
    }

    /**
     * 定位聚焦
     *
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
     * @param widthRatio
     *            候选框横向坐标范围
     * @param heightRatio
     *            候选框纵向坐标范围
     * @param extend
     *            扩展参数（未使用）
     */
    @Override
    public void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int widthRatio, int heightRatio, String extend)
            throws BusinessException
    {
        // The channel id goes into the path itself, not into a param list.
        String url = String.format(URI_PTZ_SIT_POSITION, channelId);
        // The box is sent as centre, size and drag direction. Multiplying by 1.0 before halving
        // keeps a half: start (101,200) and end (300,50) give centre (200.5,125.0), width 199,
        // height 150, and startX < endX is true.
        double candidateBoxMidx = (startX + endX) * 1.0 / 2;
        double candidateBoxMidy = (startY + endY) * 1.0 / 2;
        // Math.abs keeps the size positive whichever corner the drag began at. The horizontal
        // direction survives only in the startX < endX flag, which is also false when the two x
        // values are equal.
        int candidateBoxWidth = Math.abs(endX - startX);
        int candidateBoxHeight = Math.abs(endY - startY);
        AccessPtzSitPosition.Response response = civil.accessPtzSitPosition(url, candidateBoxMidx, candidateBoxMidy, candidateBoxWidth,
                candidateBoxHeight, widthRatio, heightRatio, startX < endX, null, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);
    }

}
