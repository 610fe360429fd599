/*
 * Adapts an LCOpenSDK_LoginListener to the ILoginListener interface, so it can receive the login,
 * disconnect and P2P log callbacks. Each call goes straight through to the wrapped listener.
 */
package com.lorreno.opensdk.listener;

import com.lorreno.common.login.ILoginListener;
import com.lorreno.opensdk.LCOpenSDK_LoginListener;

/**
 * Hands the native login callbacks on to an LCOpenSDK_LoginListener.
 */
public class LoginListenerAdapter implements ILoginListener {
    private final LCOpenSDK_LoginListener mListener;

    public LoginListenerAdapter(LCOpenSDK_LoginListener listener) {
        mListener = listener;
    }

    /**
     * The wrapped listener's int goes back to the caller unchanged; once the adapter is subscribed
     * to LoginListener, a 1 here marks the login result as handled.
     */
    @Override
    public int onLoginResult(int loginResult, String szDeviceId, int iErrno, int iSessionId, String addr) {
        // 会话ID即NetSDK句柄，错误码在后
        return mListener.onLoginResult(loginResult, szDeviceId, iSessionId, iErrno, addr);
    }

    @Override
    public void onNetSDKDisconnect(String szDeviceId, int iErrno) {
        mListener.onNetSDKDisconnect(szDeviceId, iErrno);
    }

    @Override
    public void onP2PLogInfo(String info) {
        mListener.onP2PLogInfo(info);
    }
}
