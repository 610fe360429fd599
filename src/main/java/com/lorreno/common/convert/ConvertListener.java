package com.lorreno.common.convert;

/**
 * 格式转换回调接口
 * 包括转换进度的回调
 * 包括转换错误信息的回调
 * 
 */
public interface ConvertListener
{
	/**
	 * 格式转换进度回调函数
	 * 
	 * @param elapserecordtime 已转换时长
	 * @param totalrecordtime 总时长
	 */
	public void onConvertProgress(int elapserecordtime, int totalrecordtime);
	
	/**
	 * 格式转换错误回调函数
	 * 
	 * @param dwErrorType 转换错误类型
	 * @param dwErrorCode 转换错误码
	 */
	public void onConvertError(int dwErrorType, int dwErrorCode);
}
