package com.lorreno.opensdk;

import com.lorreno.opensdk.media.IPlayerListener;

/**
 * 通用事件通知类。包括播放监听和手势事件监听。
 */
public class LCOpenSDK_EventListener implements IPlayerListener{
	
	/**
	 * 缩放类型枚举量
	 */
	public static enum ZoomType{
		/**
		 *    放大
		 */
		ZOOM_IN,
		/**
		 *    缩小
		 */
		ZOOM_OUT
	}
	
	/**
	 * 滑动方向量
	 */
	public static enum Direction{
		/**
		 * 向上
		 */
		Up,
		/**
		 * 向下
		 */
		Down,
		/**
		 * 向左
		 */
		Left,
		/**
		 * 向右
		 */
		Right,
		/**
		 * 向左上方
		 */
		Left_up,
		/**
		 * 向左下方
		 */
		Left_down,
		/**
		 * 向右上方
		 */
		Right_up,
		/**
		 * 向右下方
		 */
		Right_down;
	}
	
	/**实时模式开始缩放
	 * 
	 * @param index
	 */
	public void onZoomBegin(int index) {
	}

	/**正在缩放
	 * 
	 * @param index
	 * @param x 缩放比
	 */
	public void onZooming(int index, float x) {
	}

	/**缩放结束
	 * 
	 * @param index
	 * @param bZoomIn ZoomType.ZOOM_IN 表示放大， ZoomType.ZOOM_OUT表示缩小。
	 */
	public void onZoomEnd(int index, ZoomType bZoomIn) {
	}

	/**手机屏幕点击事件
	 * 
	 * @param index
	 * @param x 点击位置X坐标
	 * @param y 点击位置Y坐标
	 */
	public void onControlClick(int index, float x, float y) {
	}

	/**手机屏幕双击事件
	 * 
	 * @param index
	 * @param x 双击位置X坐标
	 * @param y 双击位置Y坐标
	 */
	public void onWindowDBClick(int index, float x, float y) {
		
	}

	/**滑动开始
	 * 
	 * @param index
	 * @param direction Direction，表示滑动方向
	 * @param x
	 * @param y
	 * @return 默认返回true
	 */
	public boolean onSlipBegin(int index, Direction direction, float x, float y) {
		// Returns true by default; overriding it to return false lets a subclass report that it
		// did not handle the slip.
		return true;
	}

	/**正在滑动
	 * 
	 * @param index
	 * @param direction Direction，表示滑动方向
	 * @param x
	 * @param y
	 * @param beginX
	 * @param beginY
	 */
	public void onSlipping(int index, Direction direction,
			float x, float y, float beginX,
			float beginY) {
	}

	/**滑动结束
	 * 
	 * @param index
	 * @param direction  Direction，表示滑动方向
	 * @param x
	 * @param y
	 */
	public void onSlipEnd(int index, Direction direction, float x, float y) {
	}

	/**长按开始
	 * 
	 * @param index
	 * @param direction
	 * @param x 
	 * @param y
	 */
	public void onWindowLongPressBegin(int index, Direction direction, float x,
			float y) {
	}

	/**长按结束
	 * 
	 * @param index
	 */
	public void onWindowLongPressEnd(int index) { 
	}

	
	/**播放结果回调
	 */
	public void onPlayerResult(int index, String str, int error) {
	}

	/**分辨率改变回调
	 * 
	 * @param index
	 * @param width
	 * @param height
	 */
	public void onResolutionChanged(int index, int width, int height) {
	}

	/**丢帧事件
	 * 
	 * @param index
	 */
	public void onFrameLost(int index) {
	}

	/**
	 * 播放开始事件
	 * @param index
	 */
	public void onPlayBegan(int index) {
	}

	/**
	 * 录像动作停止
	 * @param index 下标
	 * @param error 错误码
	 */
	public void onRecordStop(int index, int error) {
	}

	/**
	 * 实时上报接收数据
	 * @param index
	 * @param length 数据长度
	 */
	public void onReceiveData(int index, int length) {
	}



	/**码流回调
	 *@param index 播放通道下标
	 *@param stream 码流数据
	 *@param size 流长度
	 */
	public void onStreamCallback(int index, byte[] stream, int size) {

	}

	/**
	 * 录像播放结束事件
	 * @param index
	 */
	public void onPlayFinished(int index) {
	}

	/**
	 * 文件时间信息回调
	 *@param index 播放通道下标
	 *@param date
	 *@param time
	 */
	public void onFileTime(int index, long date, long time) {
	}
	
	
	/**
	 * The IPlayerListener callbacks below are empty defaults; a subclass overrides only the ones
	 * it needs.
	 */
	@Override
	public void onPlayerTime(int index, long time) {
		
	}
	
	@Override
	public void onNetworkDisconnected(int index) {
	}
	
	@Override
	public void onBadFile(int index) {
		
	}
	
	@Override
	public void onPlayerTimeAndStamp(int index, String data, long time, long stamp) {

	}

	@Override
	public void onIVSInfo(int index, String fileInfo,byte[] iVSInfo, long date, long iVSInfoLen, long frameCount) {

	}

	@Override
	public void onAudioTimeAndStamp(int index, String data, long time, long stamp) {

	}

	/**播放进度回调
	 * 
	 * @param index 播放通道下标
	 * @param json 进度结果（JSON）
	 */
	@Override
	public void onProgressStatus(int index, String json) {
		
	}

	/**
	 * 码流日志回调
	 * 
	 * @param index 播放通道下标
	 * @param json 码流日志
	 */
	@Override
	public void onStreamLogInfo(int index, String json) {
		
	}
}
