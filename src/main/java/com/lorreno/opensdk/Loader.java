package com.lorreno.opensdk;

import com.lorreno.opensdk.api.client.ClientEnvironment;

/**
 * Loads the SDK's native library and reads the client environment, once per process.
 * Called from the static initialisers of the SDK entry classes.
 */
public class Loader {
    private static boolean loaded = false;

    /**
     * loaded is set only after both steps return, so a failed load is retried on the next call.
     * Synchronized so that concurrent static initialisers load only once.
     */
    public static synchronized void init() {
        if (loaded) {
            return;
        }
        // Logger's own static block loads libCommonSDK, which holds every native of the SDK
        System.loadLibrary("CommonSDK");
        // RunnableRest and the request headers read the Context, mac and safe code from here
        ClientEnvironment.init();
        loaded = true;
    }
}
