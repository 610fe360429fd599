/*
 * Keeps a token, device id and channel id for turning or stopping a device. isEasy4ipDevice
 * fetches the status once with getDeviceStatus, stores it in the inherited m_deviceInfo and asks
 * that object.
 */
package com.lorreno.opensdk.media;

/**
 * 设备转动/停止
 *
 */
public class PTZController extends RunnableRest 
{

	/**
	 * 用户Token
	 */
	final String token;
	
	/**
	 * 设备ID
	 */
	final String deviceID;
	
	/**
	 * 设备通道
	 */
	final String channelID;
	
	public PTZController(String token, String deviceID, String channelID) 
	{
		this.token = token;
		this.deviceID = deviceID;
		this.channelID = channelID;
	}
	
	@Override
	public void run(long id) 
	{
	}
	
	public boolean isEasy4ipDevice()
	{
		if(null != m_deviceInfo)
		{
			return m_deviceInfo.isEasy4ipDevice();
		}
		else
		{
			m_deviceInfo = getDeviceStatus(this.token, this.deviceID);
			return m_deviceInfo.isEasy4ipDevice();
		}
	}

}
