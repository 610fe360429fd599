package com.lorreno.opensdk.media;

/**
 * mStatus starts at -1, which is neither online (3) nor offline (4), so an unfilled record can be
 * told apart.
 */
public class DeviceInitInfo
{
	/**
	 * Mac地址
	 */
	public String mMac = "";
	
	/**
	 * Ip地址
	 */
	public String mIp = "";
	
	/**
	 * Port端口
	 * 
	 */
	public int mPort = 0;
	
	/**
	 * 设备状态：3：在线 4：离线
	 */
	public int mStatus = -1;
	
	/**
	 * 密码重置类型：1.邮箱 2.手机号 4.联创平台 
		可以用 | 表示是几种组合一起，some和multi表示是否是一种方式，和上面相同；
		如：3  表示邮箱或者手机号都可以进行密码重置操作
	 */
	public byte mPwdResetWay;
}
