package com.android.business.entity;

/**
 * 告警组类型
 */
public class AlarmGroupType {
    /**
     * 设备
     */
    public static String DEVICE = "1";
    /**
     * 设备通道
     */
    public static String ENC_CHL = "2";
    /**
     * 外部输入通道
     */
    public static String ALARM_INPUT_CHL = "3";
    /**
     * 智能通道
     */
    public static String IVS_CHANNEL = "4";
    /**
     * 门禁通道
     */
    public static String DOOR_CHANNEL = "5";
    /**
     * 系统
     */
    public static String SYSTEM = "6";
    /**
     * 环境
     */
    public static String ENVIRONMENT = "7";
    /**
     * 报警主机
     */
    public static String ALARM_HOST = "8";
    /**
     * 车辆事件
     */
    public static String VECHILE = "9";
    /**
     * 视频传输告警
     */
    public static String VTT = "10";
    /**
     * 温度学习/异常
     */
    public static String THERMAL = "11";
    /**
     * 消防报警
     */
    public static String MCS = "12";
    /**
     * 交通事件
     */
    public static String TRAFFIC_ALARM = "14";
    /**
     * 门禁状态异常
     */
    public static String DOOR_EXCEPTION = "15";
    /**
     * 门禁报警
     */
    public static String DOOR_ALARM = "16";
    /**
     * 交通违章
     */
    public static String TRAFFIC_VIOLATION = "17";
    /**
     * 人员类型
     */
    public static String PERSON_TYPE = "18";
    /**
     * 人脸识别告警
     */
    public static String FACE_RECOGNIZE = "19";
    /**
     * 应急事件
     */
    public static String EMERGENCY = "20";
    /**
     * 雷达事件
     */
    public static String RADAR = "21";
    /**
     * EVS NVR设备
     */
    public static String EVS_NVR_DEVICE = "22";
    /**
     * 门禁
     */
    public static String ACCESS = "23";
    /**
     * 音频检测
     */
    public static String AUDIO_DETECTION = "24";
    /**
     * AC设备
     */
    public static String AC_DEVICE = "25";
    /**
     * 自定义告警
     */
    public static String CUSTOM_ALARM = "26";

}
