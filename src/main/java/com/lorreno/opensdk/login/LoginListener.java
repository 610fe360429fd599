/*
 * Fans native login callbacks out to every subscriber that registered under a string key. It is
 * the listener the Login class registers with LoginManager. Subscribers sit in a concurrent map
 * because callbacks and subscribe calls may run on different threads.
 */
package com.lorreno.opensdk.login;

import com.lorreno.common.login.ILoginListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one listener registered with LoginManager; it hands the native login callbacks on to every
 * subscriber. Callbacks arrive on native threads, hence the concurrent map.
 */
public class LoginListener implements ILoginListener {
    /**
     * Single instance, shared by Login and by any caller that subscribes.
     */
    private static final LoginListener instance = new LoginListener();
    // 订阅者，同一个key再次订阅时替换旧的
    private final Map<String, ILoginListener> subscribers = new ConcurrentHashMap<String, ILoginListener>();

    public static LoginListener getInstance() {
        return instance;
    }

    /**
     * ConcurrentHashMap rejects a null key or listener with NullPointerException; a repeated key
     * replaces the earlier subscriber.
     */
    public void subscribe(ILoginListener listener, String key) {
        subscribers.put(key, listener);
    }

    @Override
    public int onLoginResult(int loginResult, String szDeviceId, int iErrno, int iSessionId, String addr) {
        // Every subscriber is called, even after one has returned 1. The result is 1 if any
        // returned 1, so replies of 0, 1, 0 give 1. With no subscribers it is 0.
        int handled = 0;
        // Iteration over the concurrent map is weakly consistent: a subscriber added during
        // dispatch may or may not see this callback.
        for (ILoginListener l : subscribers.values()) {
            if (l.onLoginResult(loginResult, szDeviceId, iErrno, iSessionId, addr) == 1) {
                handled = 1;
            }
        }
        return handled;
    }

    @Override
    public void onNetSDKDisconnect(String szDeviceId, int iErrno) {
        // Fan-out with no return value; each subscriber gets the same device id and error.
        for (ILoginListener l : subscribers.values()) {
            l.onNetSDKDisconnect(szDeviceId, iErrno);
        }
    }

    @Override
    public void onP2PLogInfo(String info) {
        for (ILoginListener l : subscribers.values()) {
            l.onP2PLogInfo(info);
        }
    }
}
