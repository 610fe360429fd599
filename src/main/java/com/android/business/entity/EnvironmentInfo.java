/*
 * Holds the client-side settings a network layer reads at runtime: credentials and tokens, server
 * host, client identity, cache and image locations, language and feature flags. It is a mutable
 * bean in which every field has a plain getter and setter, and two helpers also parse host into an
 * address and a port. Some fields are public as well as wrapped in accessors, so they can be
 * changed either way. Defaults apply until a setter runs: logging on, HTTPS on, menu authorization
 * checks off, and an empty image folder path.
 */
package com.android.business.entity;

import android.content.Context;

import java.io.File;

public class EnvironmentInfo extends DataInfo{
	
	private String restToken;
	private String clientType;
	/**
	 * Default client MAC, kept until setClientMac replaces it.
	 */
	private String clientMac = "11:22:33:44:55:66";
	private String clientPushId;
	/**
	 * Default project string; setProject overrides it.
	 */
	private String project = "volley/0";
	private String userAgent;
	private File cacheDir;
	public String appId;
	public String host;
	
	/**
	 * Transient, so Java serialization of this object leaves the Context out; after
	 * deserialization it is null until setApplication runs again.
	 */
	public transient Context application; 
	
	private String versionName;
	
	private Object pushWatcher;
	
	/**
	 * Stays null until setLanguage is called, so readers must handle the unset case.
	 */
	private String language = null;
	
	public String appKey;
	public String appSecret;
    private String fileServerAddress;
	private String fileServerSuffix;
	
	private boolean isInnerNet;
	/**
	 * HTTPS is on unless setHttps(false) is called.
	 */
	private boolean isHttps = true;

	private boolean isNeedMenuAuths = false;

	private String imageAddr = ""; //图片保存文件夹路径
	private boolean setLogEnalbe = true; // 默认开启log功能

	public boolean isSetLogEnalbe() {
		return setLogEnalbe;
	}

	public void setSetLogEnalbe(boolean setLogEnalbe) {
		this.setLogEnalbe = setLogEnalbe;
	}

	public EnvironmentInfo() {
		
	}
	public String getRestToken() {
		return restToken;
	}
	public void setRestToken(String restToken) {
		this.restToken = restToken;
	}
	public String getClientType() {
		return clientType;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
	public String getClientMac() {
		return clientMac;
	}
	public void setClientMac(String clientMac) {
		this.clientMac = clientMac;
	}
	public String getClientPushId() {
		return clientPushId;
	}
	public void setClientPushId(String clientPushId) {
		this.clientPushId = clientPushId;
	}
	public String getProject() {
		return project;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public String getUserAgent() {
		return userAgent;
	}
	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
	public File getCacheDir() {
		return cacheDir;
	}
	public void setCacheDir(File cacheDir) {
		this.cacheDir = cacheDir;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getServerIp(){
		if(null != host){
			String[] ipPort = host.split(":");
			String ip = null != ipPort && ipPort.length > 0 ? ipPort[0] : "";
			return ip;
		}
		return "";
	}
	public int getServerPort(){
		if(null != host){
			String[] ipPort = host.split(":");
			String strPort = null != ipPort && ipPort.length > 1 ? ipPort[1] : "";
			try {
				int port = Integer.valueOf(strPort);
				return port;
			}catch (NumberFormatException e){
				e.printStackTrace();
			}
			return 0;
		}
		return 0;
	}
	public Context getApplication() {
		return application;
	}
	public void setApplication(Context application) {
		this.application = application;
	}
	public String getVersionName() {
		return versionName;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public Object getPushWatcher() {
		return pushWatcher;
	}
	public void setPushWatcher(Object pushWatcher) {
		this.pushWatcher = pushWatcher;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}
    public String getFileServerAddress() {
        return fileServerAddress;
    }
    public void setFileServerAddress(String fileServerAddress) {
        this.fileServerAddress = fileServerAddress;
    }
	public String getFileServerSuffix() {
		return fileServerSuffix;
	}
	public void setFileServerSuffix(String fileServerSuffix) {
		this.fileServerSuffix = fileServerSuffix;
	}

	public boolean isInnerNet() {
		return isInnerNet;
	}

	public void setInnerNet(boolean innerNet) {
		isInnerNet = innerNet;
	}

	public boolean isHttps() {
		return isHttps;
	}

	public void setHttps(boolean https) {
		isHttps = https;
	}

	public String getImageAddr() {
		return imageAddr;
	}

	public void setImageAddr(String imageFileAddr) {
		imageAddr = imageFileAddr;
	}

	public String getWebPort() {
		return webPort;
	}

	public void setWebPort(String webPort) {
		this.webPort = webPort;
	}

	/**
	 * Declared after its accessors. Like appId and host it is public, so direct writes bypass
	 * setWebPort.
	 */
	public String webPort;

    public void setNeedMenuAuths(boolean needMenuAuths) {
		isNeedMenuAuths = needMenuAuths;
	}

	public boolean isNeedMenuAuths() {
		return isNeedMenuAuths;
	}
}
