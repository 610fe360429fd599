/*
 * Holds one process-wide RestApiConfig; each download task reads it when it runs, so setConfig
 * affects later tasks.
 */
package com.lorreno.opensdk;

import com.lorreno.opensdk.api.RestApiConfig;

/**
 * REST API 配置参数。
 */
public class LCOpenSDK_RestApiParameter {
    public static final String TAG = "LCOpenSDK_RestApiParameter";
    private static RestApiConfig config = new RestApiConfig();

    public static RestApiConfig getConfig() {
        return config;
    }

    public static void setConfig(RestApiConfig config) {
        LCOpenSDK_RestApiParameter.config = config;
    }
}
