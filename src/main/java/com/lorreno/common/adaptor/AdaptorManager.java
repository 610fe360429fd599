package com.lorreno.common.adaptor;

/**
 * 适配器管理类，持有native对象句柄
 */
public class AdaptorManager {
	/**
	 * 单例对象
	 */
	private static volatile AdaptorManager sInstance = null;

	/**
	 * native对象句柄
	 */
	private long mHandle = 0;
	
	/**
	 * 获取单实例
	 * 
	 */
	public static AdaptorManager getInstance() {
		// Double-checked locking on the volatile field: the first check skips the lock once an
		// instance exists, and the second stops two threads from both constructing one.
		if(null == sInstance)
		{
			synchronized (AdaptorManager.class) 
			{
				if(null == sInstance)
				{
					sInstance = new AdaptorManager();
				}				
			}
		}
		
		return sInstance;
	}

	/**
	 * 构造函数，创建native对象
	 */
	private AdaptorManager()
	{
		// Stores 0 when native creation fails; uninit then skips the destroy call.
		mHandle = jniCreateObject();
	}
	
	/**
	 * 该函数用于释放相关资源
	 */
	public void uninit()
	{
		// mHandle is reset after destroy, so a second uninit does not pass the same handle to
		// jniDestroyObject again.
		if (0 != mHandle) {
			jniDestroyObject(mHandle);
			mHandle = 0;
		}
	}
	
	/**
	 * 创建对象 
	 * 
	 * @return 返回native对象句柄，失败为0
	 */
	public static native long jniCreateObject();

	/**
	 * 释放对象
	 * 
	 * @param handle
	 *            释放句柄对象
	 */
	public static native void jniDestroyObject(long handle);
}
