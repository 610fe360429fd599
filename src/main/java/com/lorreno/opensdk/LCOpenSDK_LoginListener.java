package com.lorreno.opensdk;

/**
 * Callback contract for P2P login results, disconnects and log output.
 */
public interface LCOpenSDK_LoginListener {
    /** P2P sdk 登录结果回调
     *
     * @param loginId
     * @param deviceId
     * @param netSDKHandler
     * @param errorCode
     * @param connectInfo
     */
    int onLoginResult(int loginId, String deviceId, int netSDKHandler, int errorCode, String connectInfo);
    
    /** 断开连接回调
     * 
     * @param deviceId
     * @param errorCode
     */
    void onNetSDKDisconnect(String deviceId, int errorCode);
    
    /** P2P日志回调
     * 
     * @param info
     */
    void onP2PLogInfo(String info);
    
}
