package com.lorreno.opensdk;

import com.lorreno.common.download.DownloadListener;

/**
 * No-op base listener; subclasses override only the callbacks they need.
 */
public class LCOpenSDK_DownloadListener implements DownloadListener{
	/**
	 * 下载状态回调
	 * @param index 下载通道下标
	 * @param code 状态码
	 * @param type 类型
	 */
	@Override
	public void onDownloadState(int index, String code, int type) {
	
	}

	/**
	 * 实时上报接收数据
	 * @param index
	 * @param length 数据长度
	 */
	@Override
	public void onDownloadReceiveData(int index, int length) {
	}

	/**
	 * 下载进度回调
	 * @param index  下载通道下标
	 * @param progress 进度
	 * @param size 本次下载的字节数目
	 */
	@Override
	public void onDownloadProgress(int index, float progress, int size) {
	
	}

}
