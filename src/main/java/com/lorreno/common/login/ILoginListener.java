package com.lorreno.common.login;

/**
 * Native login code calls back through this interface after the instance is registered with
 * LoginManager.setListener. The callbacks are not guaranteed to arrive on the thread that started
 * the login.
 */
public interface ILoginListener {

    /**
     * 登录结果返回函数
     * @param loginResult:登录结果，
     * @param szDeviceId，登录的设备ID
     * @param iErrno,登录失败的错误码
     * @param iSessionId，登录成功后的设备标识
     * @param addr  登录附录信息
     * @return 1:登录处理成功，0：登录处理失败
     */
    public int onLoginResult(int loginResult, String szDeviceId, int iErrno, int iSessionId, String addr);
    
    /**
     * 设备断开连接
     * @param szDeviceId:断开连接的设备ID
     * @param iErrno:断开连接的错误码 
     */
    public void onNetSDKDisconnect(String szDeviceId, int iErrno);
    
    /**
     * p2p的相关登录信息
     * @param info p2p的相关登录信息
     */
    public void onP2PLogInfo(String info);
    
}
