/*
 * Keeps a token and device id for changing a device password. isEasy4ipDevice tests platForm for 1
 * and isP2PDevice tests it for 0, and each fetches the status through getDeviceStatus while
 * m_deviceInfo is null.
 */
package com.lorreno.opensdk.media;

public class ModifyDevicePassword extends RunnableRest 
{

	/**
	 * 用户token
	 */
	final String token;

	/**
	 * 设备ID
	 */
	final String deviceID;

	public ModifyDevicePassword(String token, String deviceID)
	{
		this.token = token;
		this.deviceID = deviceID;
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
			// Keeps the fetched status for later checks.
			m_deviceInfo = getDeviceStatus(this.token, this.deviceID);
			return 0 == m_deviceInfo.platForm;
		}		
	}
}
