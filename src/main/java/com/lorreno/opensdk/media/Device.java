/*
 * Holds the connection details of one device: the encryption flag and mode, a platform id, the
 * login name and password, a capability string and four port numbers. The fields are
 * package-private and reached through plain getters and setters, so classes in this package can
 * also read them directly. isEasy4ipDevice derives its answer from platForm alone.
 */
package com.lorreno.opensdk.media;

public class Device {
	/**
	 * 是否加密，true代表设备支持加密，false代表设备不支持加密
	 */
	boolean isEncrypt;

	/**
	 * 加密方式
	 * 
	 * 0:不加密，1:秘钥加密，2:密码加密
	 */
	int encryptMode; 

	/**
	 * 平台标识，0：P2P，1：Easy4ip 2.0
	 */
	int platForm; 

	/**
	 * 设备登录用户名
	 */
	String devLoginName;

	/**
	 * 设备登录密码
	 */
	String devLoginPassword;

	/**
	 * 设备能力集合，P2P设备该值为空
	 */
	String ability = "";

	public boolean isEncrypt() {
		return isEncrypt;
	}
	public void setEncrypt(boolean encrypt) {
		isEncrypt = encrypt;
	}
	public int getEncryptMode() {
		return encryptMode;
	}
	public void setEncryptMode(int encryptMode) {
		this.encryptMode = encryptMode;
	}
	public int getPlatForm() {
		return platForm;
	}
	public void setPlatForm(int platForm) {
		this.platForm = platForm;
	}
	public String getDevLoginName() {
		return devLoginName;
	}
	public void setDevLoginName(String devLoginName) {
		this.devLoginName = devLoginName;
	}
	public String getDevLoginPassword() {
		return devLoginPassword;
	}
	public void setDevLoginPassword(String devLoginPassword) {
		this.devLoginPassword = devLoginPassword;
	}


	/**
	 * 返回该设备是否为easy4ip设备
	 * @return true：easy4ip设备，false：非easy4ip设备
	 */
	public boolean isEasy4ipDevice()
	{
		// True when platForm is 0 or 1; any other value, for example -1 or 2, gives false.
		return 0 == platForm || 1 == platForm;
	}
	/**
	 * Returns "" rather than null until setAbility is called, since the field starts as an empty
	 * string; setAbility(null) does make it null.
	 */
	public String getAbility() {
		return ability;
	}
	public void setAbility(String ability) {
		this.ability = ability;
	}
	public int getRtspPort() {
		return rtspPort;
	}
	public void setRtspPort(int rtspPort) {
		this.rtspPort = rtspPort;
	}
	/**
	 *
	*设备的RTSP端口
    *
	*/
	int rtspPort;

	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	public int getHttpPort() {
		return httpPort;
	}
	public void setHttpPort(int httpPort) {
		this.httpPort = httpPort;
	}
	public int getStreamPort() {
		return streamPort;
	}
	public void setStreamPort(int streamPort) {
		this.streamPort = streamPort;
	}
	/**
	 *
	 *设备的私有协议端口
	 *
	 */
	int port;

   /**
   *
   *设备的HTTP端口
   *
   */
	int httpPort;

	/**
	 *
	 *设备的推流端口
	 *
	 */
	int streamPort;

	/**
	 * Lists all ten fields in declaration order, with the login name, password and ability quoted
	 * and the rest as bare values.
	 */
	@Override
	public String toString() {
		return "Device{" +
				"isEncrypt=" + isEncrypt +
				", encryptMode=" + encryptMode +
				", platForm=" + platForm +
				", devLoginName='" + devLoginName + '\'' +
				", devLoginPassword='" + devLoginPassword + '\'' +
				", ability='" + ability + '\'' +
				", rtspPort=" + rtspPort +
				", port=" + port +
				", httpPort=" + httpPort +
				", streamPort=" + streamPort +
				'}';
	}
}
