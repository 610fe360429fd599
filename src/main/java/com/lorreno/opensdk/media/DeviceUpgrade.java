/*
 * Keeps a token, device id and channel id for a device upgrade. isEasy4ipDevice and isP2PDevice
 * test platForm for 1 and 0. The first call of either fetches the status with getDeviceStatus and
 * stores it in the inherited m_deviceInfo, so later calls reuse it.
 */
package com.lorreno.opensdk.media;

/**
 * 
 * 设备升级
 *
 */
public class DeviceUpgrade extends RunnableRest 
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
	
	public DeviceUpgrade(String token, String deviceID, String channelID) 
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
			return 1 == m_deviceInfo.platForm;
		}
		else
		{
			m_deviceInfo = getDeviceStatus(this.token, this.deviceID);
			return 1 == m_deviceInfo.platForm;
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
			m_deviceInfo = getDeviceStatus(this.token, this.deviceID);
			return 0 == m_deviceInfo.platForm;
		}		
	}
}
