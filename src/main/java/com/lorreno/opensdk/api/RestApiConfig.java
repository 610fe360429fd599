/*
 * Holds connection and client settings as plain fields with getters and setters. Every string
 * starts empty, the port starts at -1 and the two int flags start at 0, so a value read before it
 * is set returns those defaults. Setters store what they are given with no checks, so null or
 * out-of-range values pass through unchanged.
 */
package com.lorreno.opensdk.api;

/**
 * Instances are mutable and not synchronized, so sharing one across threads while it is being set
 * up needs outside coordination.
 */
public class RestApiConfig {
	/**
	 * Service IP / Domain Name
	 */
	private String host="";
	
	/**
	 * Service port number
	 */
	private int port=-1;
	
	
	/**
	 * Client type
	 */
	private String clientType="";
	
	/**
	 * Client number
	 */
	private String clientID="";
	
	
	/**
	 * Client version number
	 */
	private String clientVersion="";
	
	/**
	 * project
	 */
	private String project="";
	
	/**
	 * Push ID
     */
	private String pushID="";
	
	/**
	 * Login account name
	 */
	private String authUserName="";
	
	/**
	 * MD5 of the login password
	 */
	private String authPwdMd5="";
	
	/**
	 * Client operating system version
	 */
	private String clientOV="";
	
	/**
	 * Client operating system
	 */
	private String clientOS="";
	
	/**
	 * Terminal model
	 */
	private String terminalModel="";
	
	/**
	 * Terminal identification
	 */
	private String terminalID="";
	
	/**
	 * Language type
	 */
	private String language="";
	
	/**
	 * Protocol version number
	 */
	private String clientProtoVersion="";
	
	
	/**
	 * Application ID
	 */
	private String appID="";
	
	/**
	 * Kept as an int, not a boolean; no value is checked here, so what counts as enabled depends
	 * on the code that reads it.
	 */
	private int isHTTPS = 0;
	
	/**
	 * Empty until setCaPath is called, and stored with isUseCA but not checked against it.
	 */
	private String caPath="";
	
	//Whether CA validation is enforced
	private int isUseCA = 0;

	/**
	 * Returns "" rather than null until setHost is called, unless setHost was given null.
	 */
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	/**
	 * Accepts any int, including negatives and values above 65535; -1 stays in place until this is
	 * called.
	 */
	public void setPort(int port) {
		this.port = port;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getPushID() {
		return pushID;
	}

	public void setPushID(String pushID) {
		this.pushID = pushID;
	}

	public String getAuthUserName() {
		return authUserName;
	}

	public void setAuthUserName(String authUserName) {
		this.authUserName = authUserName;
	}

	public String getAuthPwdMd5() {
		return authPwdMd5;
	}

	public void setAuthPwdMd5(String authPwdMd5) {
		// Stores the string as given; no hashing is done here, so callers pass the digest already
		// computed.
		this.authPwdMd5 = authPwdMd5;
	}

	public String getClientOV() {
		return clientOV;
	}

	public void setClientOV(String clientOV) {
		this.clientOV = clientOV;
	}

	public String getClientOS() {
		return clientOS;
	}

	public void setClientOS(String clientOS) {
		this.clientOS = clientOS;
	}

	public String getTerminalModel() {
		return terminalModel;
	}

	public void setTerminalModel(String terminalModel) {
		this.terminalModel = terminalModel;
	}

	public String getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getClientProtoVersion() {
		return clientProtoVersion;
	}

	public void setClientProtoVersion(String clientProtoVersion) {
		this.clientProtoVersion = clientProtoVersion;
	}

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public int getIsHTTPS() {
		return isHTTPS;
	}

	public void setIsHTTPS(int isHTTPS) {
		this.isHTTPS = isHTTPS;
	}

	public String getCaPath() {
		return caPath;
	}

	public void setCaPath(String caPath) {
		this.caPath = caPath;
	}

	public int getIsUseCA() {
		return isUseCA;
	}

	public void setIsUseCA(int isUseCA) {
		// Like isHTTPS, any int is accepted and stored as is.
		this.isUseCA = isUseCA;
	}
}
