package com.lorreno.common.download;

/**
 * Callback interface passed to DownloadManager.setListener; downloadId is the caller-chosen ID
 * given to startDownloadWithJsonString.
 */
public interface DownloadListener {
	
	/**
	 * 下载进度通知
	 * 
	 * @param downloadId 下载ID
	 * @param progress 下载进度
	 * @param totalSize 总文件大小
	 */
	public void onDownloadProgress(int downloadId, float progress, int totalSize);
	
	/**
	 * 下载数据通知
	 * 
	 * @param downloadId 下载ID
	 * @param progress 接收的数据信息
	 */
	public void onDownloadReceiveData(int downloadId, int progress);
	
	/**
	 * 下载状态通知
	 * 
	 * @param downloadId 下载ID
	 * @param errorInfo 错误信息
	 * @param progress 下载状态
	 */
	public void onDownloadState(int downloadId, String errorInfo, int progress);
}
