/*
 * Login hook: synchronous variant returns a String, asynchronous an int.
 */
package com.lorreno.opensdk;

public interface LCOpenSDK_NetsdkLogin {
    String netSDKLoginSyn(int port, String identity);

    int netSDKLoginAsyn(int port, String identity);
}
