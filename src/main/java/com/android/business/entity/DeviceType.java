/*
 * Maps device categories to integer codes. Each constant stores a number, given explicitly or
 * taken from a running counter, and parseToEnum and getIntValue convert between numbers and
 * constants. Each BEGIN and END pair encloses the numbers of the constants declared between them.
 * Since implicit values follow declaration order, inserting a constant without a number shifts
 * every implicit value after it.
 */
package com.android.business.entity;

public enum DeviceType {
    /**
     * UNKNOWN's -1 is also what getIntValue returns for null and what parseToEnum falls back to.
     * Unmatched numbers and null therefore both end here.
     */
    UNKNOWN(-1), //未知
    /** 录像设备 */
    DEV_TYPE_ENC_BEGIN(0),
    /**
     * With ENC_BEGIN at 0, the counter makes DEV_TYPE_DVR 1 and DEV_TYPE_IPC 2, up to
     * DEV_TYPE_SMART_NVR at 14, just before the explicit 15.
     */
    DEV_TYPE_DVR,//普通DVR
    DEV_TYPE_IPC,//IPC
    DEV_TYPE_NVS,//NVS(网络视频服务器)
    DEV_TYPE_MCD,//网络解码器
    DEV_TYPE_MDVR,
    DEV_TYPE_NVR,//NVR
    DEV_TYPE_SVR,//流媒体服务器
    DEV_TYPE_PCNVR,//PCNVR
    DEV_TYPE_PVR,//PVR硬盘录像机
    DEV_TYPE_EVS,
    DEV_TYPE_MPGS,
    DEV_TYPE_SMART_IPC,//智能IPC
    DEV_TYPE_SMART_TINGSHEN,//具有智能庭审功能的IPC
    DEV_TYPE_SMART_NVR,//智能NVR（IVS及ITC智能NVR）


    DEV_TYPE_PRC(15),//新终端
    DEV_TYPE_JT808(18),//车载终端
    DEV_TYPE_FISH_EYE(19),//鱼眼
    /**
     * An explicit value restarts the counter: VTT(21) makes DEV_TYPE_HCVR 22, DEV_TYPE_IF 23 and
     * DEV_TYPE_VTO 24.
     */
    DEV_TYPE_VTT(21),//巡逻仪
    DEV_TYPE_HCVR,//混合DVR设备
    DEV_TYPE_IF,//接口机
    DEV_TYPE_VTO,//楼宇设备
    DEV_TYPE_ALARM_STUB_VTA(25),//智慧消防报警终端
    DEVICE_TYPE_THERMAL(26), //热成像系列设备
    WATCHER(34), // 警务通
    DEV_TYPE_MCS(35), // CNC服务器
    DEV_TYPE_WATCH_MEN(39),//Android监控通
    DEV_TYPE_SD(42),
    DEV_TYPE_IVSS(43),//IVSS
    DEV_TYPE_MNVR(44),//移动NVR
    DEV_TYPE_MOBILE_ENFORCEMENT_RECORDER(45),//执法记录仪
    DEV_TYPE_UAV_N(47),
    DEV_TYPE_UAV(48),//无人机
    /**
     * Follows UAV(48), so it is 49.
     */
    DEV_TYPE_ENC_END,

    DEV_TYPE_SOLDIER(91),
    DEV_TYP_PTZ(92),//球机

    /** 电视墙 */
    DEV_TYPE_TVWALL_BEGIN(100),
    DEV_TYPE_BIGSCREEN,//大屏控制器
    DEV_TYPE_TVWALL_END,

    /**解码器*/
    DEV_TYPE_DEC_BEGIN(200),
    /**
     * DEV_TYPE_NVD is 201 and DEV_TYPE_SNVD 202, then UDS jumps to 205, making DEV_TYPE_DEC_END
     * 206.
     */
    DEV_TYPE_NVD,
    DEV_TYPE_SNVD,
    DEV_TYPE_UDS(205),//软解码器
    DEV_TYPE_DEC_END,

    /** 矩阵设备 */
    DEV_TYPE_MATRIX_BEGIN(300),
    DEV_MATRIX_M60(301),
    DEV_MATRIX_NVR6000,
    DEV_TYPE_MATRIX_END,

    /** IVS*/
    DEV_TYPE_IVS_BEGIN(400),
    DEV_TYPE_ISD,
    DEV_TYPE_IVS_B,
    DEV_TYPE_IVS_V,
    DEV_TYPE_IVS_FR,
    DEV_TYPE_IVS_PC,
    DEV_TYPE_IVS_M,
    DEV_TYPE_IVS_PC_BOX,
    DEV_TYPE_IVS_B_BOX,
    DEV_TYPE_IVS_M_BOX,

    DEV_TYPE_IVS_PRC,
    DEV_TYPE_IVS_IF,
    DEV_TYPE_IVS_IPC,
    DEV_TYPE_IVS_SmartIPC,
    DEV_TYPE_IVS_END,

    /**电子警察*/
    DEV_TYPE_BAYONET_BEGIN(500),
    DEV_TYPE_CAPTURE,
    DEV_TYPE_SPEED,
    DEV_TYPE_TRAFFIC_LIGHT,
    DEV_TYPE_INCORPORATE,
    DEV_TYPE_PLATEDISTINGUISH,//车辆卡口
    DEV_TYPE_VIOLATESNAPPIC,
    DEV_TYPE_PARKINGSTATUSDEV,
    DEV_TYPE_ENTRANCE,
    DEV_TYPE_VIOLATESNAPBALL,
    DEV_TYPE_THIRDBAYONET,//第三方卡口,
    DEV_TYPE_ULTRASONIC,
    DEV_TYPE_FACE_CAPTURE,//人脸抓拍
    DEV_TYPE_ITC_SMART_NVR(513),//IVS/ITC智能NVR

    DEV_TYPE_BAYONET_END(550),

    /** alarm设备 */
    DEV_TYPE_ALARM_BEGIN(600),
    DEV_TYPE_ALARMHOST,//报警主机
    DEV_TYPE_ALARM_END(610),

    /** door设备 */
    DEV_TYPE_DOORCTRL_BEGIN(700),
    DEV_TYPE_DOORCTRL_DOOR,//门禁主机
    DV_TYPE_CENTER_DOORCTRL,//门禁中心
    DV_TYPE_DOORCTRL_FACEGATE,//门禁：可见光人脸一体机/门禁人脸闸机
    DV_TYPE_DOORCTRL_UNKNOWN,//门禁：未定义
    DV_TYPE_DOORCTRL_SECONDARY,//门禁：二次识别仪
    DV_TYPE_DOORCTRL_INFRARED,//门禁：红外人脸一体机/红外人脸闸机
    DV_TYPE_DOORCTRL_FACIALID,
    DEV_TYPE_DOORCTRL_END(710),

    /**人员定位*/
    DEV_TYPE_PE_BEGIN(800),
    DEV_TYPE_PE_PE,//定位设备
    DEV_TYPE_PE_AE6016,//AE-6016
    DEV_TYPE_PE_NVS,//Nvs
    DEV_TYPE_PE_END,

    DEV_TYPE_VOICE_BEGIN(900),
    DEV_TYPE_VOICE_MIKE,
    DEV_TYPE_VOICE_NET,
    DEV_TYPE_VOICE_END,

    DEV_TYPE_IP_BEGIN(1000),
    DEV_TYPE_IP_SCNNER,//智能IP寻址公网扫描仪
    DEV_TYPE_IP_SWEEP,//网段扫描仪
    DEV_TYPE_IP_POWERCONTROL(1003),//电源控制器
    DEV_TYPE_IP_END,

    DEV_TYPE_MULTIFUNALARM_BEGIN(1100),
    DEV_TYPE_VEDIO_ALARMHOST,
    DEV_TYPE_MULTIFUNALARM_END,

    DEV_TYPE_SLUICE_BEGIN(1200),
    DEV_TYPE_SLUICE_DEV,//闸口道闸一体机
    DEV_TYPE_SLUICE_PARKING,//车位识别器
    DEV_TYPE_SLUICE_STOPBUFFER,//车止挡
    DEV_TYPE_SLUICE_END,

    DEV_TYPE_ELECTRIC_BEGIN(1300),
    DEV_TYPE_ELECTRIC_DEV,//电警控制器ConnectBox
    DEV_TYPE_ELECTRIC_END,

    DEV_TYPE_LED_BEGIN(1400),
    DEV_TYPE_LED_DEV,//LED综合信息发布
    DEV_TYPE_LED_END,

    DEV_TYPE_VIBRATIONFIBER_BEGIN(1500),
    DEV_TYPE_VIBRATIONFIBER_DEV,//震动光纤探测器
    DEV_TYPE_VIBRATIONFIBER_END,

    DEV_TYPE_PATROL_BEGIN(1600),
    DEV_TYPE_PATROL_DEV,//巡更控制器
    DEV_TYPE_PATROL_SPOT,//巡更点
    DEV_TYPE_PATROL_END,

    DEV_TYPE_SENTRY_BOX_BEGIN(1700),
    DEV_TYPE_SENTRY_BOX_DEV,//智能哨兵盒
    DEV_TYPE_SENTRY_BOX_END,

    DEV_TYPE_COURT_BEGIN(1800),
    DEV_TYPE_COURT_DEV,//法庭终端
    DEV_TYPE_COURT_END,

    DEV_TYPE_VIDEO_TALK_BEGIN(1900),
    DEV_TYPE_VIDEO_TALK_VTNC,
    DEV_TYPE_VIDEO_TALK_VTO,
    DEV_TYPE_VIDEO_TALK_VTH,
    DEV_TYPE_VIDEO_VTH_ANALOG,
    DEV_TYPE_VIDEO_FENCE_VTO,
    DEV_TYPE_VIDEO_VTH_LOCK,
    DEV_TYPE_VIDEO_VTO_CONFIRM,
    DEV_TYPE_VIDEO_VTS,
    DEV_TYPE_VIDEO_UNKNOWN_2,
    DEV_TYPE_VIDEO_SIP_PHONE,// 可视电话
    DEV_TYPE_VIDEO_TALK_END,

    DEV_TYPE_BROADCAST_BEGIN(2000),
    DEV_TYPE_BROADCAST_ITC_T6700R,
    DEV_TYPE_BROADCAST_END,

    DEV_TYPE_VIDEO_RECORD_SERVER_BEGIN(2100),
    DEV_TYPE_VIDEO_RECORD_SERVER_BNVR,
    DEV_TYPE_VIDEO_RECORD_SERVER_OE,
    DEV_TYPE_VIDEO_RECORD_SERVER_END,

    DEV_TYPE_DISPATCHER_BEGIN(2200),
    DEV_TYPE_DISPATCHER,
    DEV_TYPE_DISPATCHER_END,

    DEV_TYPE_EMERGENCY_BEGIN(2300),
    DEV_TYPE_EMERGENCY_ALARM_COLUMN,
    DEV_TYPE_EMERGENCY_ALARM_BOX,
    DEV_TYPE_EMERGENCY_END(2310),

    DEVTYPE_TRANSPORT_STANDARD_BEGIN(4800),
    DEVTYPE_TRANSPORT_STANDARD_DEV(4801),
    DEVTYPE_TRANSPORT_STANDARD_END,


    HDVR(5000),
    BOX,
    SWITCH,
    JACK,
    INFRARED_SENSOR,
    MOVE_SENSOR,
    SMARTIPC,
    PTZCAMERA,
    GATEWAY,
    ALARMBOX,
    DEVICE_TYPE_END
    ;

    // Constants without an explicit value take the previous value plus one
    static class Counter {
        /**
         * Kept in a nested class because an enum constructor may not read the enum's own
         * non-constant static fields. Counter is initialised on its first use, inside UNKNOWN's
         * constructor.
         */
        static int nextValue = 0;
    }

    private int mValue;

    DeviceType(int value) {
        this.mValue = value;
        // The constructors run one by one in declaration order while the enum initialises. So when
        // a no-argument constant is built, this holds the previous constant's value plus one.
        Counter.nextValue = value + 1;
    }

    /**
     * Delegates to the int constructor, so storing the value and advancing the counter happen in
     * one place.
     */
    DeviceType() {
        this(Counter.nextValue);
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Returns -1 for null, the same as UNKNOWN's value, so the result cannot tell null and UNKNOWN
     * apart.
     */
    public static int getIntValue(DeviceType deviceType) {
        if (deviceType == null) {
            return -1;
        }
        return deviceType.mValue;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose number matches. For
     * example, 2 gives DEV_TYPE_IPC, while 3000 matches nothing and gives UNKNOWN.
     */
    public static DeviceType parseToEnum(int iType){
        for (DeviceType deviceType:DeviceType.values()){
            if (deviceType.mValue == iType){
                return deviceType;
            }
        }
        return DeviceType.UNKNOWN;
    }
}
