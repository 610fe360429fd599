package com.lorreno.common.convert;

/**
 * 媒体格式转换类
 */
public class MediaConvert {
	/**
	 * 创建转换对象
	 * @return 转换对象句柄
	 */
	public static native long createObject();

	/**
	 * 释放转换对象
	 * @param handle 当前需要释放的句柄
	 */
	public static native void destroyObject(long handle);

	/**
	 * 设置格式转换的回调接口
	 * 
	 * @param listener 转换格式回调处理接口
	 * @param handle 当前转换对象句柄
	 */
	public static native void setListener(Object listener, long handle);

	/**
	 * 开始格式转换
	 * @param device_mp4_url 转换后的文件存储路径
	 * @param directory 要转换的文件存储目录
	 * @param download_length 转换码流的总长度
	 * @param handle 当前转换对象句柄
	 * @return 调用结果码
	 */
	public static native int startConvert(String device_mp4_url, 
			String directory, int download_length, long handle);

	/**
	 * Stops the conversion bound to handle and returns the native result code.
	 */
	public static native int stopConvert(long handle);

	/**
	 * 设置转码过程中的文件保存格式
	 * 
	 * @param t_index 文件保存格式
	 * @param handle 当前转换对象句柄
	 */
	public static native void setIndex(int t_index, long handle);
}
