/*
 * Holds the one process-wide login component: each call goes to the LoginManager singleton, whose
 * result comes back either as is or as 0/-1. Every init path (initWithoutSrv, initLoginMgr,
 * initP2PSeverAfterSDK, addP2pSvr) registers the same LoginListener singleton afterwards. Callers
 * therefore get a single callback fan-out whichever path they choose, and may call several of
 * them. Device, P2P, OZ and TUTK calls pass their arguments straight on, so their rules belong to
 * LoginManager.
 */
package com.lorreno.opensdk.login;

import com.lorreno.common.login.INetsdkLogin;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.login.ReportManager;

/**
 * The P2P login component behind LCOpenSDK_LoginManager: forwards to LoginManager and keeps the
 * one LoginListener registered with it. Methods that return int give 0 for success, -1 for failure.
 */
public class Login {
    /**
     * Built when the class loads, so every getInstance call returns the same object and the same
     * manager reference.
     */
    private static final Login instance = new Login();
    private final LoginManager mManager = LoginManager.getInstance();
    /**
     * Written by setClientId, starting as an empty string.
     */
    private String mClientId = "";

    public static Login getInstance() {
        return instance;
    }

    /**
     * Maps LoginManager's boolean to the int convention: true gives 0, false gives -1.
     */
    private int result(boolean ok) {
        return ok ? 0 : -1;
    }

    /**
     * 不带服务器初始化，服务器之后由addP2pSvr添加
     */
    public void initWithoutSrv(String user, String domain, boolean isRelay) {
        // No server yet: an empty host and port 0 are passed, and the init result is not returned
        // to the caller.
        mManager.init("", 0, user, domain, isRelay);
        mManager.setListener(LoginListener.getInstance());
    }

    public int initLoginMgr(String host, int port, String user, String key, boolean isRelay) {
        // The listener below is registered even when init returns false, and the caller then gets
        // -1.
        boolean ok = mManager.init(host, port, user, key, isRelay);
        mManager.setListener(LoginListener.getInstance());
        return result(ok);
    }

    public int initReporterMgr(String host, int port, int protocol, int connTimeout) {
        // The cast to char keeps only the low 16 bits, so 8080 passes as 8080, but 70000 arrives
        // as 4464 (70000 - 65536) and -1 as 65535.
        ReportManager.getInstance().init(host, (char) port, protocol, connTimeout);
        // Always 0, whatever ReportManager did.
        return 0;
    }

    public boolean initP2PSeverAfterSDK(String host, int port, String user, String key, boolean isRelay) {
        // Returns LoginManager's boolean as is, not 0/-1, and registers the listener whether or
        // not it succeeded.
        boolean ok = mManager.initP2PSeverAfterSDK(host, port, user, key, isRelay);
        mManager.setListener(LoginListener.getInstance());
        return ok;
    }

    public boolean initNetSDK() {
        return mManager.initNetSDK();
    }

    public int addP2pSvr(String host, int port, String user, String key, boolean isRelay) {
        // Re-registering the same singleton after each server is added keeps exactly one listener
        // on the manager.
        boolean ok = mManager.addP2pSvr(host, port, user, key, isRelay);
        mManager.setListener(LoginListener.getInstance());
        return result(ok);
    }

    public void uninit() {
        mManager.unInit();
    }

    public void setMaxDeviceNum(int num) {
        mManager.setMaxDeviceNum(num);
    }

    public boolean addDevices(String json) {
        return mManager.addDevices(json);
    }

    public boolean delDevices(String sn) {
        return mManager.delDevices(sn);
    }

    public boolean delAllDevices() {
        return mManager.delAllDevices();
    }

    public boolean disConnectAll() {
        return mManager.disConnectAll();
    }

    public boolean reConnectAll() {
        return mManager.reConnectAll();
    }

    /**
     * Returns LoginManager's long handle directly; isWaitNotify and timeout go through untouched.
     */
    public long getNetSDKHandler(String devJson, boolean isWaitNotify, int timeout) {
        return mManager.getNetSDKHandler(devJson, isWaitNotify, timeout);
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public int getP2PPort(String devJson, int timeout) {
        return mManager.getP2PPort(devJson, timeout);
    }

    /**
     * Overload keyed by serial number plus a flag, against the one above keyed by a device JSON
     * string.
     */
    public int getP2PPort(String sn, int flag, int timeout) {
        return mManager.getP2PPort(sn, flag, timeout);
    }

    public int getErrNo(String sn) {
        return mManager.getErrNo(sn);
    }

    /**
     * state and len are arrays the caller allocates; they are handed to LoginManager as they are,
     * along with its int result.
     */
    public int getDevState(String sn, boolean isQueryCache, byte[] state, int[] len) {
        return mManager.getDevState(sn, isQueryCache, state, len);
    }

    public String getDevLogInfo(String sn) {
        return mManager.getDevLogInfo(sn);
    }

    public void setNetSDKLogin(INetsdkLogin login) {
        mManager.setNetSDKLogin(login);
    }

    public void notifyLoginResult(String loginRsp) {
        mManager.notifyLoginResult(loginRsp);
    }

    public void notifyConnectionChange() {
        mManager.notifyConnectionChange();
    }

    public boolean startOzP2P(String url) {
        return mManager.startOzP2P(url);
    }

    public boolean destroyNetSDKHandleByOZ(String sn) {
        return mManager.destroyNetSDKHandleByOZ(sn);
    }

    public long getNetSDKHandleByOZ(String account, String sn, String uuid, String password, int heartBeat,
                                    int timeout, String callAddr) {
        return mManager.getNetSDKHandleByOZ(account, sn, uuid, password, heartBeat, timeout, callAddr);
    }

    public boolean disConnectByDeviceId(String sn) {
        return mManager.disConnectByDeviceId(sn);
    }

    public int initTUTKP2P(int connectNum) {
        return mManager.initTUTKP2P(connectNum);
    }

    public int uninitTUTKP2P() {
        return mManager.uninitTUTKP2P();
    }

    public long getNetSDKHandlerByTUTK(String uuid, String username, String pwd, int pro, int timeOut,
                                       int connectTimeOut, String deviceId) {
        return mManager.getNetSDKHandlerByTUTK(uuid, username, pwd, pro, timeOut, connectTimeOut, deviceId);
    }

    public void setTUTKP2PLogPath(String storePath, int logSize) {
        mManager.setTUTKP2PLogPath(storePath, logSize);
    }
}
