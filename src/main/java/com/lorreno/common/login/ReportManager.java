package com.lorreno.common.login;

/**
 * 此接口主要管理SDK上线，下线，以及SDK连接类型等上报
 *
 */
public class ReportManager {
    /**
     * 上线设备通信类型，分别为http和https
     */
    public enum PROTOCOL_TYPE {
        /**
         * The ordinal order of these constants is significant, because it may be what native code
         * receives.
         */
        PROT_HTTP,
        PROT_HTTPS,
    };
    
    /**
     * SDK连接设备类型，分别为自己定制的设备和大华设备
     */
    public enum DEVICE_TYPE {
        DEVICE_LC,
        DEVICE_DH,
    };
    
    /**
     * SDK连接设备通信，分别局域网，p2p，中转
     */
    public enum TRAVERSAL_INFO {
        STATUS_LAN,
        STATUS_P2P,
        STATUS_RELAY,
    };
    
    /**
     * These are the stream mode values that the getStreamMode documentation describes. -1 marks an
     * error.
     */
    public static final int STREAM_MODE_ERR = -1;
    public static final int STREAM_MODE_P2P = 0;
    public static final int STREAM_MODE_MTS = 1;

    // 私有构造器
    private ReportManager()
    {

    }
    /**
     * This field is not volatile, but every access goes through the synchronized getInstance,
     * which makes it visible to other threads.
     */
    private static ReportManager sInstance = null;

    /**
     * The whole method is synchronized, so each call takes the class lock. This is simpler than
     * the double-checked locking in LoginManager.
     */
    public static synchronized ReportManager getInstance()
    {
        if(null == sInstance)
        {
            sInstance = new ReportManager();
        }
        return sInstance;
    }

    /**
     * @brief 初始化
     * @params: configPath    上报配置文件目录，文件名固定为config.xml,内容格式如下：
     *                        <configs>
     *                        <url value="业务服务器URL" />
     *                        <client_id value="接入终端编号" />
     *                          <secret_key value="密钥" />
     *                        </configs>
     *          logPath       日志路径，用于记录上报服务内部调试日志(不上传)到独立的日志文件中
     *          logLevel=0    设置日志级别
     *                        NOTICE = 0,
     *                        INFO   = 1,
     *                        DEBUG  = 2,
     *                        ERROR  = 3
     *          maxline       单个日志文件最大日志条数
     *          maxlogfile    日志轮转个数
     */
    public synchronized void init(String configPath, char logLevel, int maxline, int maxlogfile)
    {
        // The native call returns a long, and this method drops it, so the caller cannot tell
        // whether init succeeded. logLevel is a char, so a level such as DEBUG must be passed as
        // (char) 2, not '2'.
        jniInit(configPath, logLevel, maxline, maxlogfile);
    }
    
    public void unInit()
    {
        jniUnInit();
    }

    /**
     * 添加设备信息到上报服务中,如果已经存在，则更新数据
     *      for example : "{\"key\":\"test_device_d\",\"id\":\"test_id_d\",\"appid\":\"test_appid_d\"}";
     */
    public boolean addDeviceInfo(String deviceInfo)
    {
        return jniAddDeviceInfo(deviceInfo);
    }

    /**
     * 在上报服务中删除设备信息
     */
    public boolean deleteDeviceInfo(String deviceID)
    {
        return jniDeleteDeviceInfo(deviceID);
    }

    /**
     @ 功能：获取内部控制 p2p 还是 Device_Stream_Server 获取流标准
     @ 参数
     szDevicesID为设备序列号
     最后一个参数为取流模式,如果出错则为 STREAM_MODE_ERR
     */
    public boolean getStreamMode(String deviceID, int channel, int sessionid, Integer streamMode)
    {
        // The native side writes the mode into the Integer it is handed (JNI sets its value
        // field), so callers pass a new Integer, not a shared boxed constant, and read it after.
        return jniGetStreamMode(deviceID, channel, sessionid, streamMode);
    }

    /*
     @ 功能：上报拉流 用户提供完该函数成功返回后就可以开始调用拉流信令进行拉流,上报成功后，服务器会给终端分配拉流服务器地址，具体拉流地址将在callback中实时异步通知
     @ 参数
     szDevicesID为设备序列号
     dst_dev  为平台对IPC/NVR的编号，如 NVR_oY1VuUsoUOEF@192.168.1.108:58999@0
     szurl    http拉流url
     session_id 每次拉流成功后，平台返回的id
     status 上报文件拉流状态，接口调用成功与否以此为准
     */
    public boolean reportPullStream(String deviceID, String dst_dev, int channel, int sessionid, Integer status)
    {
        // As with streamMode, the native side writes the status into the Integer it is handed.
        return jniReportPullStream(deviceID, dst_dev, channel, sessionid, status);
    }
    
    /*
     @ 功能：上报停止拉流 用户提供完该函数成功返回后就可以开始调用停止拉流信令进行拉流
     @ 参数
     szDevicesID为设备序列号
     dst_dev  为平台对IPC/NVR的编号，如 NVR_oY1VuUsoUOEF@192.168.1.108:58999@0
     session_id 每次拉流成功后，平台返回的id 具体拉流地址将在callback中实时异步通知
     status 上报文件停止拉流状态，接口调用成功与否以此为准
     注* 因业务逻辑原因，当上报拉流失败时，也调用该接口，传入status为失败状态
     */
    public boolean reportStopPullStream(String deviceID, String dst_dev, int sessionid, int status)
    {
        return jniReportStopPullStream(deviceID, dst_dev, sessionid, status);
    }
    
    /*
     @ 功能：上报p2p通信状态
     @ 参数:
     szDevicesID为设备序列号
     session_id 每次拉流成功后，平台返回的id 具体拉流地址将在callback中实时异步通知
     http_type 上报http通信描述，可支持http，https
     url 上报url
     content  打洞成功后的具体通信信息
     stream_num 拉流路数
     device  设备类型
     */
    public boolean reportP2PTraversalInfo(String deviceID, String szUrl,char http_type, String relateValue, char streamNum, TRAVERSAL_INFO connect_type,DEVICE_TYPE deviceType)
    {
        // The enums are sent as their ordinal values, for example STATUS_RELAY as 2 and DEVICE_DH
        // as 1. Reordering or inserting enum constants changes what native code receives. szUrl
        // goes into the native session_id slot and relateValue into url.
        return jniReportP2PTraversalInfo(deviceID,szUrl,http_type,relateValue,streamNum,connect_type.ordinal(),deviceType.ordinal());
    }

    private static native long jniInit(String configPath, char logLevel, int maxline, int maxlogfile);

    private static native void jniUnInit();
    
    private static native boolean jniAddDeviceInfo(String deviceInfo);

    private static native boolean jniDeleteDeviceInfo(String deviceID);

    private static native boolean jniGetStreamMode(String deviceID, int channel, int sessionid, Integer streamMode);

    private static native boolean jniReportPullStream(String deviceID, String dst_dev, int channel, int sessionid, Integer status);
    
    private static native boolean jniReportStopPullStream(String deviceID, String dst_dev, int sessionid, int status);

    private static native boolean jniReportP2PTraversalInfo(String deviceID, String session_id,char http_type, String url, char stream_num,int status,int device_type);

}
