/*
 * Holds process-wide static settings for talking to the server: version strings, app id and
 * secret, proxy, CA settings and the API prefix, plus device values that init fills in. All
 * members are static, so every caller shares one copy and the last setter call wins, with no
 * checks on the values. Until init runs, getContext returns null and getClientMac,
 * getClientVersion and getClientSafeCode return empty strings.
 */
package com.lorreno.opensdk.api.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * 客户端环境类，保存当前客户端的版本信息，网络代理和服务器API前缀等信息。
 */
@SuppressWarnings("unused")
public abstract class ClientEnvironment {
	
	
	/**
	 * Assigned only by init; stays null if init is never called or the reflective lookup fails.
	 */
	private static Context context;	// 当前程序的Context，android调用
	
	private static String apiVersion = "";		// Api版本
	private static String sdkVersion = "";		// Sdk版本
	/**
	 * Fixed at "0"; nothing in this class changes it, so getClientType always returns "0".
	 */
	private static String clientType = "0";		// 客户端类型
	private static String clientMac = "";		// Mac地址
	private static String clientVersion = "";	// 系统版本
	/**
	 * Empty until init sets it to the package name plus the signing-certificate hash;
	 * setClientSafeCode can overwrite it at any time.
	 */
	private static String clientSafeCode = "";	// 包名+签名
	private static String prefixUri = "/openapi/";	// Api前缀
	/**
	 * This value and sCaPath are only stored by setCaInfo and returned by their getters; this
	 * class reads neither itself.
	 */
	private static int iSwitch = 1; //ca校验开关
	private static String sCaPath = "";	//ca文件路径
	/**
	 * The four proxy fields stay null until setProxy or the individual setters assign them.
	 */
	private static String proxyHost = null;
	private static Integer proxyPort = null;
	private static String proxyUser = null;
	private static String proxyPassword = null;
	private static String proVersion = "";
	private static String appId = "";
	private static String appSecret = "";
	

	
	/**
	 * Each step's exception is printed and swallowed, so fields set before a failing step keep
	 * their new values and later ones keep their defaults; for example, if the signature lookup
	 * throws, clientSafeCode is left as the bare package name with no hash.
	 */
	public static void init() {
		Method method;
		try {
			// android程序中，该方法可在无context的情况下执行任意位置
			method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
			// Invoking with a null target calls the static method; the Application it returns
			// serves as the context for the service and package lookups below.
			context = (Context)method.invoke(null, (Object[])null);
			// 获得mac地址
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			clientMac = info.getMacAddress();
			// A null address is replaced by a fixed placeholder so callers never see null here.
			if (clientMac == null) {
				clientMac	= "ff:ff:ff:ff:ff:ff";
			}
			// Joins the device model and the OS release string with a hyphen.
			clientVersion = android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE;
			// 获得包名
			clientSafeCode = context.getPackageName();
			// 获得签名数据
			PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(clientSafeCode, PackageManager.GET_SIGNATURES);
			Signature[] sigs = pkgInfo.signatures;
			// Hashes only the first signing certificate; SHA1 gives 20 bytes, which the loop turns
			// into 40 uppercase hex characters.
			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] array = md.digest(sigs[0].toByteArray());
			// 16进制化
			final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
			StringBuilder sb = new StringBuilder(array.length * 2);
			for (int i = 0; i < array.length; ++i) {
				// The int mask keeps negative bytes in range: a byte of -1 masks to 0xF0, shifts
				// to 15 and yields 'F', then the low nibble 0x0F yields 'F' again.
				sb.append(hexArray[(array[i] & 0xF0) >> 4]);
				sb.append(hexArray[array[i] & 0x0F]);
			}
			// 得到最终的签名
			clientSafeCode = URLEncoder.encode(clientSafeCode + sb, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Context getContext() {
		return context;
	}
	
	// 配置授权参数
	public static void setSystem(String id, String secret) {
		appId = id;
		appSecret = secret;
	}
	// 设置API版本号，SDK版本号和手机应用版本号
	public static void setLCVersion(String apiVer, String sdkVer, String proVer){
		apiVersion = apiVer;
		sdkVersion = sdkVer;
		proVersion = proVer;
	}
	
	public static void setCaInfo(int switchr, String path) {
		iSwitch = switchr;
		sCaPath = path;
	}
	
	/// 配置网络参数
	public static void setProxy(String host, Integer port, String user, String pwd){
		proxyHost = host;
		proxyPort = port;
		proxyUser = user;
		proxyPassword = pwd;
	}
	
	public static String getClientType() {
		return clientType;
	}
	/// 获取机器Mac地址
	public static String getClientMac() {
		return clientMac;
	}
	/// 获取服务器Api前缀
	public static String getPrefixUri() {
		return prefixUri;
	}
	/// 获取机型及系统版本
	public static String getClientVersion() {
		return clientVersion;
	}
	
	// 设置API前缀
	public static void setPrefixUri(String value) {
		prefixUri = value;
	}

	// 获取网络代理服务器地址
	public static String getproxyHost() {
		return proxyHost;
	}
	// 设置网络代理服务器地址
	public static void setproxyHost(String value) {
		proxyHost = value;
	}
	// 获取网络代理服务器端口
	public static Integer getProxyPort() {
		return proxyPort;
	}
	// 设置网络代理服务器端口
	public static void setProxyPort(Integer value) {
		proxyPort = value;
	}
	// 获取代理用户名
	public static String getProxyUser() {
		return proxyUser;
	}
	// 设置代理用户名
	public static void setProxyUser(String value) {
		proxyUser = value;
	}
	// 获取代理密码
	public static String getProxyPassword() {
		return proxyPassword;
	}
	// 设置代理密码
	public static void setProxyPassword(String value) {
		proxyPassword = value;
	}
	// 获取应用安全校验码
	public static String getClientSafeCode() {
		return clientSafeCode;
	}
	// 设置应用安全校验码
	public static void setClientSafeCode(String value) {
		clientSafeCode = value;
	}
	// 获取API版本号
	public static String getApiVersion() {
		return apiVersion;
	}
	// 获取SDK版本号
	public static String getSdkVersion() {
		return sdkVersion;
	}
	// 获取手机应用版本号
	public static String getSysVersion() {
		return proVersion;
	}
	
	// 获取AppId
	public static String getAppId() {
		return appId;
	}
	
	// 获取AppSecret
	public static String getAppSecret() {
		return appSecret;
	}

	public static int getCaSwitch() {
		return iSwitch;
	}

	public static String getCaPath() {
		return sCaPath;
	}
}
