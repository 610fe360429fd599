package com.lorreno.opensdk.media;

/**
 * Player callbacks; each one carries the id of the play instance that raised it, so one listener
 * can serve several players.
 */
public interface IPlayerListener 
{
	/**
	 * 播放结果回调接口
	 * @param id 播放实例Id
	 * @param info 回调信息
	 * @param msg 回调消息id
	 */
	void onPlayerResult(int id, String info, int msg);
	
	/**
	 * 播放画面大小发送变化回调接口
	 * @param id 播放Id
	 * @param width 画面的宽度
	 * @param height 画面的高度
	 */
	void onResolutionChanged(int id, int width, int height);
	
	/**
	 * 码流丢帧回调接口
	 * @param id 播放Id
	 */
	void onFrameLost(int id);
	
	/**
	 * 启动播放回调接口
	 * @param id 播放Id
	 */
	void onPlayBegan(int id);
	
	/**
	 * 录像停止回调接口
	 * @param id 播放Id
	 * @param recordInfo 录像信息
	 */
	void onRecordStop(int id, int recordInfo);
	
	/**
	 * 获取码流信息回调接口
	 * @param id 播放Id
	 * @param info 码流信息
	 */
	void onReceiveData(int id, int info);
	
	/**
	 * 获取视频码流回调接口
	 * @param id 播放Id
	 * @param buffer 码流buffer
	 * @param nSize 大小
	 */
	void onStreamCallback(int id, byte[] buffer, int nSize);
	
	/**
	 * 本地视频播放完成回调
	 * @param id 播放Id
	 */
	void onPlayFinished(int id);
	
	/**
	 * 获取本地视频文件开始结束时间回调接口
	 * @param id 播放Id
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 */
	void onFileTime(int id, long startTime, long endTime);
	
	/**
	 * 本地视频播放进度条进度
	 * @param id 播放Id
	 * @param time 时间
	 */
	void onPlayerTime(int id, long time);
	
	/**
	 * 网络断开回调接口
	 * @param id 播放Id
	 */
	void onNetworkDisconnected(int id);
	
	/**
	 * 读取本地视频错误回调接口
	 * @param id 播放Id
	 */
	void onBadFile(int id);
	
	/**
	 * 获取剩余视频时间和时间戳回调接口
	 * @param id 播放Id
	 * @param cTime 剩余视频时间
	 * @param nTimestamp 视频时间戳
	 * @param nFrameIndex 帧号
	 */
	void onPlayerTimeAndStamp(int id, String cTime, long nTimestamp, long nFrameIndex);
	
	/**
	 * 获取ivs信息回调接口
	 * @param id 播放Id
	 * @param info 信息
	 * @param nBufLen 信息数据
	 * @param nTimestamp 时间戳
	 * @param nFrameIndex 帧号
	 * @param nFrameType 帧类型
	 */
	void onIVSInfo(int id, String info, byte[] nBufLen, long nTimestamp, long nFrameIndex, long nFrameType);
	
	/**
	 * 获取剩余音频时间和时间戳回调接口
	 * @param id 播放Id
	 * @param cTime 剩余音频时间
	 * @param nTimestamp 音频时间戳
	 * @param nFrameIndex 帧号
	 */
	void onAudioTimeAndStamp(int id, String cTime, long nTimestamp, long nFrameIndex);
	
    /**
     * 下载进度回调信息
     * @param id 播放id
     * @param cTime 进度信息
     */
    void onProgressStatus(int id, String cTime);

    /**
     * 获取码流log回调信息
     * @param id  播放id
     * @param logInfo log信息
     */
    void onStreamLogInfo(int id, String logInfo);
}
