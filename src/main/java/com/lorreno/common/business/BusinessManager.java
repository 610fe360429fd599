package com.lorreno.common.business;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.login.ServerInfo;

/**
 * 开放SDK业务管理类
 * 用于配置REST服务以及获取服务器配置信息。
 * 
 */
public class BusinessManager {
	/**
	 * 日志TAG值
	 */
	private final String TAG = "LCOpenSDK BusinessManager";
	/**
	 * native对象句柄
	 */
	private long mHandle = 0;

	/**
	 * 创建BusinessManager类，调用createObject函数创建native对象
	 */
	public BusinessManager() {
		// Every public method below returns early when mHandle is 0, so a failed native creation
		// leaves the object inert rather than throwing.
		Logger.d(TAG, "BusinessManager()");
		mHandle = createObject();
		if(mHandle == 0){
			Logger.e(TAG,"createObject failed");
		}
	}

	/**
	 * 创建指定名称的业务配置
	 * 
	 * @param configName 业务配置名
	 */
	public void createBusiness(String configName) {
		Logger.d(TAG, "createBusiness()");
		if(mHandle == 0){
			Logger.e(TAG, "handle is null");
			return;
		}
		// The public method shares its name with the private native overload; the extra long
		// argument selects the native one.
		createBusiness(configName, mHandle);
	}

	/**
	 * 预处理
	 * 
	 * @param checkCode 校验码
	 * @return 预处理结果，句柄无效时返回空串
	 */
	public String prepare(String checkCode) {
		Logger.d(TAG, "prepare()");
		if(mHandle == 0){
			Logger.e(TAG, "handle is null");
			// An empty string, not null, is returned on an invalid handle, so callers cannot tell
			// this from an empty native result.
			return "";
		}
		return prepare(checkCode, mHandle);
	}

	/**
	 * 调用destroyObject函数释放native对象
	 */
	public void destroyObject() {
		Logger.d(TAG, "destroyObject()");
		if(mHandle == 0){
			Logger.e(TAG, "handle is null");
			return;
		}
		// mHandle is cleared after the native object is released, so later calls fail the zero
		// check and return early.
		destroyObject(mHandle);
		mHandle = 0;
	}
	
	/**
	 * 根据类型获取指定服务相关配置信息
	 * @param type 服务类型
	 * @param key  配置服务对应的key值
	 * @return 返回服务器配置信息，句柄无效时返回null
	 */
	public ServerInfo getServerConfig(int type, String key){
		Logger.d(TAG, "getServerConfig()");
		if(mHandle == 0){
			Logger.e(TAG, "handle is null");
			// Unlike prepare, this returns null on an invalid handle, so callers must null-check
			// the result.
			return null;
		}
		return getServerConfig(type, key, mHandle);
	}

	/**
	 * 初始化REST服务
	 * @param config REST服务相关配置参数
	 * @return 返回值为调用是否成功
	 */
	public boolean initRestApi(RestApiConfig config){
		Logger.d(TAG, "initRestApi()");
		if(mHandle == 0){
			Logger.e(TAG, "handle is null");
			return false;
		}
		return initRestApi(config, mHandle);
	}
	
	/**
	 * Counterpart to initRestApi; returns false without calling native code when the handle is 0.
	 */
	public boolean uninitRestApi(){
		Logger.d(TAG,"uninitRestApi()");
		if(mHandle == 0) {
			Logger.e(TAG, "handle is null");
			return false;
		}
		return uninitRestApi(mHandle);
	}

	/**
	 * 创建native对象
	 * 
	 * @return 返回native对象句柄
	 */
	private static native long createObject();
	/**
	 * 创建业务配置
	 * 
	 * @param configName 业务配置名
	 * @param mHandle createObject返回的句柄
	 */
	private static native void createBusiness(String configName, long mHandle);

	/**
	 * 预处理函数
	 * @param checkCode 校验码
	 * @param mHandle createObject返回的句柄
	 * @return 预处理结果
	 */
	private static native String prepare(String checkCode, long mHandle);

	/**
	 * 释放native对象
	 * 
	 * @param mHandle createObject返回的句柄
	 */
	private static native void destroyObject(long mHandle);

	/**
	 * 根据类型获取指定服务相关配置信息
	 * @param type 服务类型
	 * @param key 配置服务对应的key值
	 * @param mHandle createObject返回的句柄
	 * @return 返回服务器配置信息
	 */
	private static native ServerInfo getServerConfig(int type, String key, long mHandle);

	/**
	 * 初始化REST服务
	 * @param config REST服务相关配置参数
	 * @param mHandle createObject返回的句柄
	 * @return 返回值为调用是否成功
	 */
	private static native boolean initRestApi(RestApiConfig config, long mHandle);
	
	private static native boolean uninitRestApi(long handle);
}
