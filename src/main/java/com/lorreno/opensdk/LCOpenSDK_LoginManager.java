/*
 * Lazily created singleton that logs each call and passes it to the Login instance it fetched when
 * constructed. initP2pSvrWithHost, initP2PSeverAfterSDK and addP2pSvr record their isRelay flag
 * for isRelay(); initComponentWithP2pUserName does not. setListener and setNetSDKLogin wrap the
 * public callback interfaces in adapters before handing them on. The two-argument addDevices first
 * checks the server config through RunnableRest and then goes to the common LoginManager, not to
 * Login. Loader.init runs once when the class loads.
 */
package com.lorreno.opensdk;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.listener.LoginListenerAdapter;
import com.lorreno.opensdk.listener.NetsdkLoginAdapt;
import com.lorreno.opensdk.login.Login;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.utils.Utils;

/**
 * 登录管理类，包括P2P连接、普通IP登录、断网重连等。
 */
public class LCOpenSDK_LoginManager {
	public static final String TAG = "LCOpenSDK_LoginManager";
	private static volatile LCOpenSDK_LoginManager sInstance = null;
	private Login mLogin;
	/**
	 * False until one of the three isRelay-recording init calls runs; holds the value of the last
	 * such call.
	 */
	private boolean mIsRelay;

	static {
		Loader.init();
	}

	private LCOpenSDK_LoginManager() {
		Logger.d(TAG, "new LCOpenSDK_LoginManager");
		mLogin = Login.getInstance();
	}

	/**
	 * Double-checked creation: the lock is taken only while no instance exists, and volatile makes
	 * the finished instance visible to other threads.
	 */
	public static LCOpenSDK_LoginManager getInstance() {
		if (null == sInstance) {
			// Locks on Login.class, not on this class.
			synchronized (Login.class) {
				if (null == sInstance) {					
					sInstance = new LCOpenSDK_LoginManager();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Drops only the reference; the next getInstance builds a new manager with mIsRelay false, and
	 * Login is neither uninitialized nor replaced here.
	 */
	public static void clearInstance() {
		sInstance = null;
	}

	/**
	 * 初始化SDK参数
	 *
	 * @param user
	 * @param domain
	 * @param isRelay
	 * @return
	 * 始终返回0
	 */
	public int initComponentWithP2pUserName(String user, String domain, boolean isRelay) {
		Logger.d(TAG, "initComponentWithP2pUserName user:" + user + ",isRelay:" + isRelay);
		// Returns 0 whatever initWithoutSrv does.
		mLogin.initWithoutSrv(user, domain, isRelay);
		return 0;
	}

	/** 初始化sdk
	 *
	 * @param host
	 * @param port
	 * @param user
	 * @param key
	 * @return
	 */
	public int initP2pSvrWithHost(String host, int port, String user, String key, boolean isRelay) {
		Logger.d(TAG, "initP2pSvrWithHost host:" + host + ",port:" + port + ",user:" + user + ",isRelay:" + isRelay);
		mIsRelay = isRelay;
		return mLogin.initLoginMgr(host, port, user, key, isRelay);
	}

	/**
	 * 初始化数据上报，注意端口和协议类型一定要对应起来。
	 *
	 * @param host
	 * @param port
	 * @param protocol
	 * @param connTimeout
	 * @return
	 */
	public int initReporterSvrWithHost(String host, int port, int protocol, int connTimeout) {
		Logger.d(TAG, "initReporterSvrWithHost host:" + host + ",port:" + port + ",protocolType:" + protocol + ",timeout:" + connTimeout);
		return mLogin.initReporterMgr(host, port, protocol, connTimeout);
	}

	/**
	 * key is not logged, unlike the other parameters.
	 */
	public boolean initP2PSeverAfterSDK(String host, int port, String user, String key, boolean isRelay) {
		Logger.d(TAG, "InitP2PSeverAfterSDK" + host + port + user + isRelay);
		mIsRelay = isRelay;
		return mLogin.initP2PSeverAfterSDK(host, port, user, key, isRelay);
	}

	public boolean initNetSDK() {
		Logger.d(TAG, "initNetSDK");
		return mLogin.initNetSDK();
	}

	/** 添加sdk
	 *
	 * @param host
	 * @param port
	 * @param user
	 * @param key
	 * @param isRelay
	 * @return
	 */
	public int addP2pSvr(String host, int port, String user, String key, boolean isRelay) {
		Logger.d(TAG, "addP2pSvr host:" + host + ",port:" + port + ",user:" + user + ",isRelay:" + isRelay);
		mIsRelay = isRelay;
		return mLogin.addP2pSvr(host, port, user, key, isRelay);
	}

	public void unInit() {
		Logger.d(TAG, "unInit");
		mLogin.uninit();
	}

	public void setMaxDeviceNum(int num) {
		Logger.d(TAG, "setMaxDeviceNum:" + num);
		mLogin.setMaxDeviceNum(num);
	}

	public boolean addDevices(String json) {
		// Returns false without reaching Login when Utils.checkNUll flags json.
		if(Utils.checkNUll(json)){
			Logger.d(TAG, "addDevices error! param is null");
			return false;
		}
		return mLogin.addDevices(json);
	}

	public boolean addDevices(String serverConfig, String deviceInfo) {
		// deviceInfo is passed on only after RunnableRest.checkServerConfig accepts serverConfig;
		// otherwise it returns false.
		if (!RunnableRest.checkServerConfig(serverConfig)) {
			Logger.e(TAG, "get serverConfig failed");
			return false;
		}
		// Goes to the common LoginManager singleton, not to mLogin.
		return LoginManager.getInstance().addDevices(deviceInfo);
	}

	public boolean delDevices(String sn) {
		Logger.d(TAG, "delDevices");
		return mLogin.delDevices(sn);
	}

	public void delAllDevices() {
		Logger.d(TAG, "delAllDevices");
		mLogin.delAllDevices();
	}

	public boolean disConnectAll() {
		Logger.d(TAG, "disConnectAll");
		return mLogin.disConnectAll();
	}

	public boolean reConnectAll() {
		Logger.d(TAG, "reConnectAll");
		return mLogin.reConnectAll();
	}

	public long getNetSDKHandler(String user, boolean isWaitNotify, int timeout) {
		Logger.d(TAG, "getNetSDKHandler, isUseCache：" + isWaitNotify);
		return mLogin.getNetSDKHandler(user, isWaitNotify, timeout);
	}

	/**
	 * Each call subscribes one more adapter under the empty topic ""; nothing here unsubscribes
	 * earlier ones.
	 */
	public void setListener(LCOpenSDK_LoginListener listener) {
		Logger.d(TAG, "setListener");
		LoginListenerAdapter adapter = new LoginListenerAdapter(listener);
		LoginListener.getInstance().subscribe(adapter, "");
	}

	/**
	 * Reports the last recorded flag, not a value read back from Login.
	 */
	public boolean isRelay() {
		return mIsRelay;
	}

	public void setClientId(String clientId) {
		Logger.d(TAG, "setClientId" + clientId);
		mLogin.setClientId(clientId);
	}

	// 获取P2P通道
	public int getP2PPort(String devArray, int timeOut) {
		Logger.d(TAG, "getP2PPort devJson[], timeout:" + timeOut);
		return mLogin.getP2PPort(devArray, timeOut);
	}

	public int getP2PPort(String sn, int flagWlanOr3G, int timeOut) {
		Logger.d(TAG, "getP2PPort sn:" + sn + ", port:" + flagWlanOr3G + ", timeout:" + timeOut);
		return mLogin.getP2PPort(sn, flagWlanOr3G, timeOut);
	}

	public int getErrNo(String sn) {
		Logger.d(TAG, "getErrNo sn:" + sn);
		return mLogin.getErrNo(sn);
	}

	/**
	 * Same as the four-argument overload with isQueryCache false; state and len go to Login
	 * unchanged.
	 */
	public int getDevState(String sn, byte[] state, int[] len) {
		Logger.d(TAG, "getDevState sn:" + sn);
		return mLogin.getDevState(sn, false, state, len);
	}

	public int getDevState(String sn, boolean isQueryCache, byte[] state, int[] len) {
		Logger.d(TAG, "getDevState sn:" + sn + ", isQueryCache:" + isQueryCache);
		return mLogin.getDevState(sn, isQueryCache, state, len);
	}

	public String getDevLogInfo(String sn) {
		Logger.d(TAG, "getDevLogInfo sn:" + sn);
		return mLogin.getDevLogInfo(sn);
	}

	/**
	 * The caller's implementation reaches Login only through NetsdkLoginAdapt.
	 */
	public void setNetSDKLogin(LCOpenSDK_NetsdkLogin netsdkLogin) {
		Logger.d(TAG, "setNetSDKLogin");
		NetsdkLoginAdapt adapt = new NetsdkLoginAdapt(netsdkLogin);
		mLogin.setNetSDKLogin(adapt);
	}

	public void notifyLoginResult(String loginRsp) {
		Logger.d(TAG, "notifyLoginResult result:" + loginRsp);
		mLogin.notifyLoginResult(loginRsp);
	}

	public void notifyConnectionChange() {
		Logger.d(TAG, "notifyConnectionChange");
		mLogin.notifyConnectionChange();
	}

	public boolean startOzP2P(String url) {
		Logger.d(TAG, "startOzP2P path:"+ url);
		return mLogin.startOzP2P(url);
	}

	public boolean destroyNetSDKHandleByOZ(String devSn) {
		Logger.d(TAG, "destroyNetSDKHandleByOZ deviceId:" + devSn);
		return mLogin.destroyNetSDKHandleByOZ(devSn);
	}

	/**
	 * Every argument except password is written to the log.
	 */
	public long getNetSDKHandleByOZ(String account, String sn, String uuid,
			String password, int heartBeat, int netSDKRequestTimeOut, String callAddr) {
		Logger.d(TAG, "getNetSDKHandleByOZ devSeq:" + account + ",devId:" + sn + ",user:" + uuid + ",port:" + heartBeat + ",timeout:" + netSDKRequestTimeOut);
		return mLogin.getNetSDKHandleByOZ(account, sn, uuid, password, heartBeat, netSDKRequestTimeOut, callAddr);
	}

	public boolean disConnectByDeviceId(String sn) {
		Logger.d(TAG, "disConnectByDevice deviceId:" + sn);
		return mLogin.disConnectByDeviceId(sn);
	}

	/**
	 * Returns Login's result unchanged; connectNum is logged as the maximum connection count.
	 */
	public int initTUTKP2P(int connectNum) {
		Logger.d(TAG, "initTUTKP2P maxConnectionAllowed:" + connectNum);
		return mLogin.initTUTKP2P(connectNum);
	}

	public int uninitTUTKP2P() {
		Logger.d(TAG, "uninitTUTKP2P.");
		return mLogin.uninitTUTKP2P();
	}

	/**
	 * Logged labels follow the log text, not the parameter names; pwd is left out of the log.
	 */
	public long getNetSDKHandlerByTUTK(String uuid, String username,
			String pwd, int pro, int timeOut, int connectTimeOut, String deviceId) {
		Logger.d(TAG, "getNetSDKHandlerByTUTK uid:" + uuid + ",username:" + username + ",localPort:" + pro + ",remotePort:" + timeOut + ",timeout:" + connectTimeOut);
		return mLogin.getNetSDKHandlerByTUTK(uuid, username, pwd, pro, timeOut, connectTimeOut, deviceId);
	}

	public void setTUTKP2PLogPath(String storePath, int logSize) {
		Logger.d(TAG, "setTUTKP2PLogPath path:" + storePath + ",maxSize:" + logSize);
		mLogin.setTUTKP2PLogPath(storePath, logSize);
	}
}
