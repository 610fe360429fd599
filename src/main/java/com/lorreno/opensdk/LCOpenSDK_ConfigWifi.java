/*
 * Starts and stops Wi-Fi configuration of a device through one shared LCConfigWifi instance, which
 * is given a Handler; it also defines event codes 1000 to 1004.
 */
package com.lorreno.opensdk;

import android.os.Handler;

import com.lorreno.opensdk.common.configwifi.LCConfigWifi;

public class LCOpenSDK_ConfigWifi {

	public static final int ConfigWifi_Event_Success = 1000;
	public static final int ConfigWifi_Event_Unkown = 1001;
	public static final int ConfigWifi_Event_SockError = 1002;
	public static final int ConfigWifi_Event_AudioError = 1003;
	public static final int ConfigWifi_Event_Timeout = 1004;
	
	/**
	 * Lazy holder: the instance is created and Loader.init runs on the first configWifiStart or
	 * configWifiStop, once, guarded by JVM class initialization. Static initializers run in source
	 * order, so the LCConfigWifi constructor runs before Loader.init.
	 */
	private static class SingletonHolder {
		private static LCConfigWifi mLinkIPCProxy = new LCConfigWifi(); 

		static {
			Loader.init();
		}
	}
	
	public static void configWifiStart(String wifiName, String wifiPassword, String deviceName, String devId, int timeout,Handler handler) {
		// The sixth argument is always passed as 1.
		SingletonHolder.mLinkIPCProxy.start(wifiName, wifiPassword, deviceName, devId, timeout, 1, handler);
	}
	
	public static void configWifiStop(){
		SingletonHolder.mLinkIPCProxy.stop();
	}
}
