package com.lorreno.opensdk.login;

/**
 * 服务器配置信息，native层BusinessManager.getServerConfig的返回类型。
 */
public class ServerInfo {
}
