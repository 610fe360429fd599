/*
 * Static entry point for the service API. setHost forwards to LCOpenSDK_Api_Impl, and the safe
 * code, CA and system settings go to ClientEnvironment. request passes a request and timeout to
 * LCOpenSDK_Api_Impl.request. No state is kept here.
 */
package com.lorreno.opensdk;

import com.lorreno.opensdk.api.LCOpenSDK_Api_Impl;
import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.ClientEnvironment;

public class LCOpenSDK_Api {
    /**
     * 设置服务地址
     *
     * @param host 服务地址
     */
    public static void setHost(String host) {
        LCOpenSDK_Api_Impl.setHost(host);
    }

    /**
     * 设置第三方平台 safecode
     *
     * @param clientSafeCode safeCode
     */
    public static void setClientSafeCode(String clientSafeCode) {
        ClientEnvironment.setClientSafeCode(clientSafeCode);
    }

    public static void setCaInfo(int caType, String caInfo){
        ClientEnvironment.setCaInfo(caType, caInfo);
    }


    /**
     * 设置系统信息
     *
     * @param os      平台类型
     * @param version 平台的工程版本号
     */
    public static void setSystem(String os, String version){
        ClientEnvironment.setSystem(os, version);
    }

    /**
     * 发起业务请求
     *
     * @param request 请求的数据模型
     * @param timeout 请求超时时间
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseResponse> T request(BaseRequest request, int timeout) throws Exception {
        // The cast is unchecked because T is inferred at the call site. If the response is of
        // another subtype, the ClassCastException appears only where the caller uses the result as
        // T.
        return (T) LCOpenSDK_Api_Impl.request(request, timeout);
    }
}
