/*
 * Wraps an LCOpenSDK_NetsdkLogin as the INetsdkLogin that Login.setNetSDKLogin accepts.
 * Synchronous and asynchronous device login requests pass through with their device type and
 * parameter string, and the wrapped object's results come back unchanged.
 */
package com.lorreno.opensdk.listener;

import com.lorreno.common.login.INetsdkLogin;
import com.lorreno.opensdk.LCOpenSDK_NetsdkLogin;

/**
 * Lets native code log in to a device through the caller's LCOpenSDK_NetsdkLogin.
 */
public class NetsdkLoginAdapt implements INetsdkLogin {
    private final LCOpenSDK_NetsdkLogin mLogin;

    public NetsdkLoginAdapt(LCOpenSDK_NetsdkLogin login) {
        mLogin = login;
    }

    @Override
    public String netSDKLoginSyn(int loginDevType, String szLoginParam) {
        return mLogin.netSDKLoginSyn(loginDevType, szLoginParam);
    }

    @Override
    public int netSDKLoginAsyn(int loginDevType, String szLoginParam) {
        return mLogin.netSDKLoginAsyn(loginDevType, szLoginParam);
    }
}
