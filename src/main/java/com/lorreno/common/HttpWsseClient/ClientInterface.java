package com.lorreno.common.HttpWsseClient;

/**
 * 设备升级相关接口
 */
public class ClientInterface {
	/**
	 * 执行设备升级
	 * 
	 * @param deviceId 设备ID
	 * @param updateType 升级类型
	 * @param onlyDownload 只下载升级文件
	 * @param upgradeUrl 升级文件路径
	 * @param setInfo 配置信息
	 * @param reserved 预留字段
	 * @return 设备升级任务信息
	 */
	private static native String jniUpgradeDevice(String deviceId, int updateType, boolean onlyDownload,
			String upgradeUrl, String setInfo, String reserved);
	
	/**
	 * 查询设备升级进度
	 * 
	 * @param deviceId 设备ID
	 * @param updateType 升级类型
	 * @param onlyDownload 只下载升级文件
	 * @param upgradeUrl 升级文件路径
	 * @param setInfo 配置信息
	 * @param reserved 预留字段
	 * @return 设备升级进度信息
	 */
	private static native String jniQueryUpgradeProcess(String deviceId, int updateType,
			boolean onlyDownload, String upgradeUrl, String setInfo, String reserved);

	/**
	 * Thin public wrapper over the native call; every argument is passed through unchanged and no
	 * checking is done on the Java side.
	 */
	public static String upgradeDevice(String deviceId, int updateType,
			boolean onlyDownload, String upgradeUrl,
			String setInfo, String reserved) {
		return jniUpgradeDevice(deviceId, updateType, onlyDownload, upgradeUrl,
				setInfo, reserved);
	}

	/**
	 * Takes the same argument set as upgradeDevice, so callers can query progress with the
	 * parameters they used to start the upgrade.
	 */
	public static String queryUpgradeProcess(String deviceId, int updateType,
			boolean onlyDownload, String upgradeUrl,
			String setInfo, String reserved) {
		return jniQueryUpgradeProcess(deviceId, updateType, onlyDownload, upgradeUrl,
				setInfo, reserved);
	}
}
