package com.lorreno.common.download;

/**
 * Static native entry points; one listener is shared by all downloads, which are told apart by
 * downloadId.
 */
public class DownloadManager {
	
	/**
	 * json字符串启动下载
	 * 
	 * @param downloadId 自行生成的下载唯一ID
	 * @param json 下载数据（HLS、RTSP）的json字符串内容
	 * @return 返回值是下载任务是否正常启动，true表示成功，false表示失败
	 */
	public static native boolean startDownloadWithJsonString(int downloadId,String json);
	
	/**
	 * 根据下载ID结束下载
	 * 
	 * @param downloadId：下载ID
	 * @return 返回值是下载任务是否正常停止，true表示成功，false表示失败
	 */
	public static native boolean stopDownload(int downloadId);
	
	
	/**
	 * 将上层的下载监听对象赋值到SDK内部引用
	 * 
	 * @param downloadListener 上层的监听对象
	 * @return 设置是否成功
	 */
	public static native boolean setListener(Object downloadListener);
	
	/**
	 * 移除SDK内部引用的downloadListener对象
	 */
	public static native void destroyListener();
	
}
