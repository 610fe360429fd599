/*
 * Keeps a token, device id and channel id for changing how often a device pushes alarms. Its two
 * checks compare the platForm of the inherited m_deviceInfo with 1 for Easy4ip and 0 for P2P.
 */
package com.lorreno.opensdk.media;

/**
 * 修改设备连续告警推送时间
 */
public class ModifyDeviceAlarm extends RunnableRest 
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
	
	public ModifyDeviceAlarm(String token, String deviceID, String channelID)
	{
		this.token = token;
		this.deviceID = deviceID;
		this.channelID = channelID;
	}
	
	@Override
	public void run(long id) 
	{
	}

	/**
	 * Without a cached value this fetches the status; getDeviceStatus caches what it fetched.
	 */
	public boolean isEasy4ipDevice()
	{
		if(null != m_deviceInfo)
		{
			return 1 == m_deviceInfo.platForm;
		}
		else
		{
			return 1 == getDeviceStatus(this.token, this.deviceID).platForm;
		}
	}

	public boolean isP2PDevice()
	{
		if(null != m_deviceInfo)
		{
			return 0 == m_deviceInfo.platForm;
		}
		else
		{
			// Stores the fetched status in m_deviceInfo so later checks can skip the fetch.
			m_deviceInfo = getDeviceStatus(this.token, this.deviceID);
			return 0 == m_deviceInfo.platForm;
		}		
	}
}
