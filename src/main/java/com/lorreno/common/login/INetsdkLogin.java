package com.lorreno.common.login;

/**
 * This is registered through LoginManager.setNetSDKLogin so that native code can hand device login
 * back to the application. The native side reads the int and String returned here.
 */
public interface INetsdkLogin {

    /**
     * NetSDK登录接口 同步
     * @param LoginDev_Type 登录设备类型
     * @param szLoginParam 设备的登录参数
     * @return  登录结果 登录结果(0 正在登录，1 登录结果以通过UDT模型通过在manager.m_cInfo
     *                  中设置了登录结果,2 已开始登录，登录取决于设备在线情况)
     */
    public String netSDKLoginSyn(int LoginDev_Type, String szLoginParam);

    
    /**
     * NetSDK登录接口 异步
     * @param LoginDev_Type 登录设备类型
     * @param szLoginParam 设备的登录参数
     * @return  登录结果 登录结果(0 正在登录，1 登录结果以通过UDT模型通过在manager.m_cInfo
     *                 中设置了登录结果,2 已开始登录，登录取决于设备在线情况)
     */
    public int netSDKLoginAsyn(int LoginDev_Type, String szLoginParam);
}
