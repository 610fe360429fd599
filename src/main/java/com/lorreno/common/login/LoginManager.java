/*
 * Exposes the native SDK's login, device list, connection, port and handle operations through a
 * lazily created singleton. Each instance method passes its arguments unchanged to a static JNI
 * method and returns that method's result. The class holds no Java state except the singleton
 * reference, so device lists, listeners and connection state live on the native side. Results of a
 * login come back through the ILoginListener and INetsdkLogin objects given to setListener and
 * setNetSDKLogin.
 */
package com.lorreno.common.login;

/**
 * <p>登录：当登录成功后，记得向SDK添加设备信息，方便后续的播放预览等功能使用</p>
 */
public class LoginManager {
    /**
     * Volatile so that a thread that sees a non-null reference in the unlocked first check of
     * getInstance also sees a fully built object; without it, a partly published instance could be
     * seen.
     */
    private volatile static LoginManager sInstance;

    private static native boolean jniInit(String szIp, int iPort, String szCaStage, String szCASubStage, boolean raw);

    private static native boolean jniAddP2pSvr(String szIp, int iPort, String szCaStage, String szCASubStage, boolean raw);

    private static native void jniUnInit();

    private static native boolean jniAddDevices(String szDevicesid);

    private static native boolean jniDelDevices(String szDevicesid);

    private static native boolean jniDelAllDevices();

    private static native void jniSetMaxDeviceNum(int iDeviceNum);

    private static native boolean jniDisConnectAll();

    private static native boolean jniReConnectAll();

    private static native int jniGetP2PPort(String szDevicesid, int iChannel);

    private static native int jniGetP2PPortEX(String szDevicesid, int iChannel, int iDisable);

    private static native int jniGetUpgradePort(String szDevicesid, int iUser, int iDisable);

    /**
     * Nothing in this class loads a native library, so the library that provides these methods
     * must be loaded before the first call, or the JVM throws UnsatisfiedLinkError.
     */
    private static native long jniGetNetSDKHandler(String szDevicesid, boolean bLiveStream, int iCheckType);

    /**
     * 设置登录监听
     *
     * @param listener 监听
     */
    private static native void jniSetListener(ILoginListener listener);

    private static native void jniSetLogLevel(int level);

    private static native int jnigetErrNo(String szDevicesId);

    private static native int jnigetDevState(String szDevicesId, boolean bLiveStream, byte[] strState, int[] len);

    private static native String jnigetDevLogInfo(String szDevicesId);

    private static native void jniSetNetSDKLogin(INetsdkLogin login);

    private static native void jniNotifyLoginResult(String result);

    private static native void jniNotifyConnectionChange();

    private static native boolean jniStartOzP2P(String deviceId);

    private static native boolean jniDestroyNetSDKHandleByOZ(String szDevicesid);

    private static native long jniGetNetSDKHandleByOZ(String devicesid, String ip, String username, String psw, int port, int channel,
                                                      String szOzInfo);

    private static native boolean jniDisConnectByDeviceId(String devicesId);

    private static native boolean jniInitP2PSeverAfterSDK(String szIp, int iPort, String szCaStage, String szCASubStage, boolean raw);

    private static native boolean jniInitNetSDK();

    private static native void jniSetSessionInfo(int userId, String password, int sessionId, String csName, String requestCode);

    /**
     * Unlike the other natives, these four TUTK entries are public, so they can be called
     * statically without getInstance.
     */
    public static native int jniInitTUTKP2P(int iAesFlag);

    public static native int jniUninitTUTKP2P();

    public static native int jniGetNetSDKHandlerByTUTK(String szDevicesid, String ip, String username, int port, int channel, int activateMode, String url);

    public static native void jniSetTUTKP2PLogPath(String path, int iAesFlag);

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static LoginManager getInstance() {
        if (null == sInstance) {
            synchronized (LoginManager.class) {
                if (null == sInstance) {
                    sInstance = new LoginManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private LoginManager() {

    }

    public boolean init(String ip, int port, String username, String userKey, boolean ifsecure) {
        // Passes ip, port, username, userKey and ifsecure in that order and returns the native
        // success flag.
        return jniInit(ip, port, username, userKey, ifsecure);
    }
    
    /**
     * 初始化P2p
     */
    public boolean initP2PSeverAfterSDK(String ip, int port, String username, String userKey, boolean ifsecure) {
        // Uses the same five-argument layout as init, but calls a separate native entry.
        return jniInitP2PSeverAfterSDK(ip, port, username, userKey, ifsecure);
    }
    
    /**
     * 初始化NetSDk
     */
    public boolean initNetSDK() {
        return jniInitNetSDK();
    }

    public boolean addP2pSvr(String ip, int port, String username, String userKey, boolean ifsecure) {
        // Uses the same argument layout as init, so any number of extra servers can be added after
        // the first.
        return jniAddP2pSvr(ip, port, username, userKey, ifsecure);
    }

    public void unInit() {
        // Returns void, so a failed teardown is not reported to Java.
        jniUnInit();
    }

    public boolean addDevices(String info) {
        // The info string is not parsed in Java; its format is set entirely by the native side.
        return jniAddDevices(info);
    }

    public boolean delDevices(String info) {
        return jniDelDevices(info);
    }

    public boolean delAllDevices() {
        return jniDelAllDevices();
    }

    public void setMaxDeviceNum(int iMaxNum) {
        // No range check is done here; a zero or negative count goes to native code as it is.
        jniSetMaxDeviceNum(iMaxNum);
    }

    /**
     * 断开所有设备连接
     */
    public boolean disConnectAll() {
        return jniDisConnectAll();
    }

    /**
     * 重新连接
     */
    public boolean reConnectAll() {
        return jniReConnectAll();
    }

    /**
     * JAVA函数，用于获得P2P通道端口号
     *
     * @param iCheckType 校验类型 0: 按照设备状态和设备编号进行校验 1: 不按照设备状态进行校验
     */
    public int getP2PPort(String szDevicesId, int iCheckType) {
        // This two-argument form and the three-argument overload below call different native
        // entries, and the number of arguments decides which one runs.
        return jniGetP2PPort(szDevicesId, iCheckType);
    }

    /**
     * JAVA函数，用于获得P2P通道端口号
     *
     * @param iUser      大于10用来申请升级通道端口号，获取到升级通道号后，通过升级通道号连接NetSDK进行升级操作
     * @param iCheckType 校验类型 0: 按照设备状态和设备编号进行校验 1: 不按照设备状态进行校验
     */
    public int getP2PPort(String szDevicesId, int iUser, int iCheckType) {
        return jniGetP2PPortEX(szDevicesId, iUser, iCheckType);
    }


    /**
     * JAVA函数，用于获得升级用的端口号
     *
     * @param iUser 登录返回的鉴权ID
     */
    public int getUpgradePort(String szDevicesId, int iUser, int iCheckType) {
        // The result is a native int that Java does not check.
        return jniGetUpgradePort(szDevicesId, iUser, iCheckType);
    }

    /**
     * JAVA函数，用于获得NetSDK用的端口号
     *
     * @param szDevicesId:         设备编号
     * @param liveStream:是否需要创建动态流并绑定端口号(TRUE 设备连接端口号已创建，FALSE 创建新的动态流)
     * @param iCheckType           校验类型(按照设备状态校验或)(0: 按照设备状态和设备编号进行校验 1: 不按照设备状态进行校验)
     */
    public long getNetSDKHandler(String szDevicesId, boolean liveStream, int iCheckType) {
        // Returns a raw native handle as a long; nothing in this class reads or releases it.
        return jniGetNetSDKHandler(szDevicesId, liveStream, iCheckType);
    }

    /**
     * 外部网络发生变化时调用
     */
    public void notifyConnectionChange() {
        // Tells the native side about a network change; the native side decides what follows.
        jniNotifyConnectionChange();
    }

    /**
     * 设置登录监听
     *
     * @param listener 监听
     */
    public void setListener(ILoginListener listener) {
        // Gives the listener to native code so that login results, disconnects and P2P log text
        // can be delivered to it.
        jniSetListener(listener);
    }

    /**
     * @param login 初始化NetSdk登录接口
     */
    public void setNetSDKLogin(INetsdkLogin login) {
        // Gives the NetSDK login implementation to native code, which calls its sync or async
        // login method.
        jniSetNetSDKLogin(login);
    }

    /**
     * 登录结果通知
     */
    public void notifyLoginResult(String json) {
        // The JSON text is passed unchanged; its fields are set by the native side.
        jniNotifyLoginResult(json);
    }

    /**
     * 设置C打印级别
     *
     * @param level 打印级别
     */
    public void setLogLevel(int level) {
        // Sets only the native login module's level, unlike Logger.setLogLevel, which also takes a
        // tag.
        jniSetLogLevel(level);
    }

    /**
     * 获取错误码
     *
     * @param szDevicesId : 设备号
     * @return 错误码
     */
    public int getErrNo(String szDevicesId) {
        // Looked up by device id, so an unknown id gives whatever value the native side returns.
        return jnigetErrNo(szDevicesId);
    }

    /**
     * 获取设备状态
     *
     * @param szDevicesId:           设备编号
     * @param bLiveStream-TRUE:      以NET方式请求状态FALSE:以UDT方式请求状态
     * @param strState,              请求状态返回的缓冲区
     * @param iBufLen,缓冲区的长度
     * @return 状态的缓冲区的长度
     */
    public int getDevState(String szDevicesId, boolean bLiveStream, byte[] strState, int[] iBufLen) {
        // The caller must allocate both arrays before the call; arrays reach native code by
        // reference, so anything written into them is seen by the caller after it returns.
        return jnigetDevState(szDevicesId, bLiveStream, strState, iBufLen);
    }

    /**
     * 获取设备的连接日志
     *
     * @param szDevicesId : 设备号
     * @return 日志
     */
    public String getDevLogInfo(String szDevicesId) {
        return jnigetDevLogInfo(szDevicesId);
    }

    /**
     * 返回token等信息
     */
    public boolean startOzP2P(String deviceId) {
        return jniStartOzP2P(deviceId);
    }

    /**
     * 断开OZ NetSDK
     */
    public boolean destroyNetSDKHandleByOZ(String szDevicesid) {
        // Takes only the device id, so it tears down the OZ handle created for that device by
        // getNetSDKHandleByOZ below.
        return jniDestroyNetSDKHandleByOZ(szDevicesid);
    }

    /**
     * 联系NetSDK,用于OZ上的设备的NetSDK连接的创建
     */
    public long getNetSDKHandleByOZ(String szDevicesid, String szIp, String szUserName, String szPassword, int usPort, int iLoginMode,
                                    String szOzInfo) {
        // Passes all seven arguments in declared order and returns the native handle as a long.
        return jniGetNetSDKHandleByOZ(szDevicesid, szIp, szUserName, szPassword, usPort, iLoginMode, szOzInfo);
    }

    /**
     * 断开设备
     *
     * @param deviceId 设备ID
     * @return 成功true，失败false
     */
    public boolean disConnectByDeviceId(String deviceId) {
        // Acts on a single device, unlike disConnectAll, which acts on every device.
        return jniDisConnectByDeviceId(deviceId);
    }

    /**
     * 添加定制平台账户信息
     *
     * @param iDefinCSInfo 定制平台标示 0:默认情况吗，不定制，兼容老的登录逻辑 1:低约束定制，udt|p2p登录成功后会自动进行平台登录和设备绑定，可以不使用
     *                     SetSessonInfo函数，但是必须使用netsdklogin登录设备。只能在列表中添加一次 2:应用对接定制平台,Netsdk登录设备之前，需要使用
     *                     SetSessonInfo传入定制平台的登录信息，方便使用
     * @param userId       用户id
     * @param sessionId    登录token
     * @param szPassword   用户密码
     * @param szCSName     平台名称
     */
    public void setSessionInfo(int iDefinCSInfo, String szCSName, int userId, String szPassword, String sessionId) {
        // Passes all five arguments to the native setter in the order they are declared.
        jniSetSessionInfo(iDefinCSInfo, szCSName, userId, szPassword, sessionId);
    }

    /**
     * 初始化TUTK p2p
     */
    public int initTUTKP2P(int iAesFlag) {
        // The returned int is the native status code, which Java does not check.
        return jniInitTUTKP2P(iAesFlag);
    }

    /**
     * 反初始化tutk p2p
     */
    public int uninitTUTKP2P() {
        return jniUninitTUTKP2P();
    }


    /**
     * 联系NetSDK,用于breeze上的设备的NetSDK连接的创建
     *
     * @param szDevicesid 设备号
     * @param username    用户名
     * @param password    密码
     * @param port        端口
     * @param channel     通道号
     * @param streamType  主次码流 0-确定  1-主码流 2-子码流
     * @param urlParam    参数
     */

    public int getNetSDKHandlerByTUTK(String szDevicesid, String username, String password, int port, int channel, int streamType,
                                      String urlParam) {
        // Returns an int, while getNetSDKHandler and getNetSDKHandleByOZ return long handles; all
        // seven arguments are passed in declared order.
        return jniGetNetSDKHandlerByTUTK(szDevicesid, username, password, port, channel, streamType, urlParam);
    }


    /**
     * 设置tutk p2p log 路径.
     */

    public void setTUTKP2PLogPath(String path, int bAppend) {
        // The int flag is passed to native code unchanged, with no check here.
        jniSetTUTKP2PLogPath(path, bAppend);
    }
}
