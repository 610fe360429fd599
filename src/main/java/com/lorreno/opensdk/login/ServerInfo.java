package com.lorreno.opensdk.login;

/**
 * 服务器配置信息，由native层的BusinessManager.getServerConfig填写。
 */
public class ServerInfo {
    // 服务器地址
    public String host = "";
    // 服务器端口
    public int port;
    // 服务器类型
    public String type = "";
}
