package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/**
 * Callbacks a window container raises for touch gestures, layout changes and playback state, each
 * keyed by a window position or ID.
 */
public interface IWindowListener {
	/**
	 * 按钮点击事件
	 * @param pos		当前要操作的窗口
	 * @param type		按钮类型
	 */
	public void onControlClick(int pos,ControlType type);
	/**
	 * 窗口被选中通知
	 * @param pos		当前要操作的窗口
	 */
	public void onWindowSelected(int pos);
	
	/**
	 * 窗口反选中通知
	 * @param pos		当前要操作的窗口
	 */
	public void onWindowUnSelected(int pos);
	
	/**
	 * 选中窗口改变
	 * @param oldPos	原选中窗口
	 * @param newPos	新选中窗口
	 */
	public void onSelectWinIndexChange(int oldPos, int newPos);
	
	/**
	 * 窗口双击事件
	 * @param fromId		原窗口ID
	 * @param toID			目标窗口ID
	 * @return				事件是否受理
	 */
	public boolean onWindowDBClick(int fromId,int toID);
	/**
	 * Reports the window's pixel size when it is enlarged to fill the view; onResumeWindowSize
	 * reports it on return to the normal layout.
	 */
	public void onMaximineWindowSize(int winID, int winWidth, int winHeight);
	public void onResumeWindowSize(int winID, int winWidth, int winHeight);
	/**
	 * Return value tells the caller whether the long press was handled.
	 */
	public boolean onWindowLongPressed(int fromId);
	
	/**
	 * 页面改变
	 * @param currentPage
	 * @param totalPage
	 */
	public void onPageChange(int cell,int currentPage,int totalPage);
	/**
	 * 无后页
	 * @param noMore
	 */
	public void onNoMorePage(boolean noMore);
	
	/**
	 * 单窗口长按事件
	 * @param pos
	 */
	public boolean onWindowLongPressBegin(int pos,Direction direction);
	/**
	 * Called repeatedly between onWindowLongPressBegin and onWindowLongPressEnd with the same pos;
	 * the direction gives where the press points.
	 */
	public boolean onWindowLongPressing(int pos,Direction direction);
	public boolean onWindowLongPressEnd(int pos,Direction direction);
	/**
	 * 窗口内容移动需要产生的事件
	 * @param fromWinID		源窗口ID
	 */
	public void onMoveWindowBegin(int fromWinID);
	/**
	 * 窗口内容移动中事件
	 * @param x			X坐标位置
	 * @param y			Y坐标位置
	 */
	public void onMovingWindow(int fromID,float x,float y);
	/**
	 * 窗口内容移动悬浮窗口事件
	 * @param toWinID		目标窗口ID
	 * @return
	 */
	public boolean onMoveWindowEnd(int toWinID,float x,float y);
	
	/**
	 * 窗口交换事件
	 * @param fromWinID		源窗口ID
	 * @param toWinID		目标窗口ID
	 */
	public void onSwapCell(int fromWinID,int toWinID);
	
	/**
	 * 滑动切换事件开始
	 * @param direction
	 */
	public void onSlippingBegin(Direction direction);
	/**
	 * 滑动切换事件结束
	 * @param direction
	 */
	public void onSlippingEnd(Direction direction);
	/**
	 * 电子放大事件开始
	 * @param winID
	 */
	public void onEZoomBegin(int winID);
	/**
	 * 电子放大事件中
	 * @param winID
	 * @param offset	偏移值
	 */
	public void onEZooming(int winID,float offset);
	/**
	 * 电子放大事件结束
	 * @param winID
	 */
	public void onEZoomEnd(int winID);
	
	/**
	 * PTZ放大事件开始
	 * @param winID
	 */
	public void onPTZZoomBegin(int winID);
	/**
	 * PTZ放大事件中
	 * @param winID
	 * @param offset	偏移值
	 */
	public void onPTZZooming(int winID,float offset);
	/**
	 * PTZ放大事件结束
	 * @param winID
	 * @param type		+-
	 */
	public void onPTZZoomEnd(int winID,ZoomType type);
	
	
	/**
	 * Fisheye zoom follows the same Begin, Zooming, End order as the electronic and PTZ zoom
	 * callbacks.
	 */
	public void onFishEyeZoomBegin(int winID);
	public void onFishEyeZooming(int winID,float offset);
	public void onFishEyeZoomEnd(int winID,ZoomType type);
	
	/**
	 * 通道画面分割个数
	 * @param winID
	 * @param number
	 */
	public void onSplitNumber(int winID,int number,int row,int column );
	/**
	 * Gives the CellWindow with its ID so the receiver can bind rendering once the surface exists
	 * or has changed.
	 */
	public void onSurfaceCreated(CellWindow window,int winID);
	public void onSurfaceChanged(CellWindow window,int winID);
	/**
	 * Translate callbacks arrive in the order Begin, zero or more onTranslate, End.
	 */
	public boolean onTranslateBegin(int winID);
	public void onTranslate(int winID,float x,float y);
	public boolean onTranslateEnd(int winID);
	public boolean onDirectionEvent(Direction direction);
	/**
	 * Generic event with an ID and a JSON payload; the return value reports whether it was
	 * consumed.
	 */
	public boolean onEvent(EventType type, String eventID, String json);
	/**
	 * Raw result code from the player for the window, with one extra integer parameter.
	 */
	public void onPlayerResult(int winID,int result,int type);
	public void onResolutionChanged(int winID, int width, int height);
	public void onFrameLost(int winID);
	public void onStreamPlayed(int winID);
	public void onRecordStop( int winID, int mediaType );
	public void onStreamStartRequest(int winID);
	/**
	 * Overload that only reports the size of received data; the other overload passes the bytes
	 * and flags.
	 */
	public void onReceiveData(int winID ,int size);
	
	/**
	 * 回取数据事件
	 * @param winID
	 * @param data
	 * @param flags
	 */
	public void onReceiveData(int winID,byte[] data, int flags);
	
	/**
	 * 播放完成事件
	 * 回放时，播放完成后此回调会被调用
	 */
	public void onPlayFinished(int winID);
	
	/**
	 * 当前录像的起始时间和终止时间
	 * @param winID
	 * @param startTime
	 * @param endTime
	 */
	public void onFileTime(int winID,Time startTime,Time endTime);
	
	/**
	 * 当前录像文件的播放时间
	 * @param winID
	 * @param time
	 * @param abstime
	 */
	public void onPlayerTime(int winID, Time time, int abstime);
	/**
	 * Playback state notices for one window, each carrying only its ID or a status or log string.
	 */
	public void onNetworkDisconnected(int winID);
	public void onBadFile(int winID);
	public void onPlayReady(int winID);
	public void onProgressStatus(int winID, String status);
	public void onStreamLogInfo(int winID, String logInfo);
	
	/**
	 * 快速滑动
	 * @param motionEvent0
	 * @param motionEvent1
	 * @param velocityX
	 * @param velocityY
	 * @return
	 */
	public boolean onFlingMoveing(int winID, MotionEvent motionEvent0, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction);
	
	/**
	 * 滑动事件
	 */
	public boolean onScrollMoveing(int winID, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direction);
	
	/**
	 * 触屏事件
	 * @param e
	 * @return
	 */
	public boolean onTouch(int winID,MotionEvent e);
	
	/**
	 * 相关智能分析信息设置视频源
	 * @param winID
	 * @param id
	 * @param buffer
	 * @param dwBufLen
	 * @param nTimestamp
	 * @param curFrameRate
     */
	public void onIVSInfo(int winID,String id, byte buffer[], long dwBufLen, long nTimestamp, long curFrameRate);
	
	/**
	 * 播放时间
	 * @param winID
	 * @param timeStr
	 * @param timestamp
	 */
	public void onPlayerTimeAndStamp(int winID,String timeStr,long timestamp,long rePlayTime);
	
	//上报瞄点坐标
	public void onFishEyeWindowUserClick(int winID, float x, float y);
	//开始移动坐标位置
	public void onFishEyeWindowUserMoveBegin(int winID, float x, float y);
	//移动坐标位置中
	public void onFishEyeWindowUserMoving(int winID, float x, float y);
	//移动坐标位置结束
	public void onFishEyeWindowUserMoveEnd(int winID, float x, float y);
	//开始矩形放大
	public void onStartSitPosition(int winID, float x, float y);
	//矩形放大中
	public void onDoingSitPosition(int winID, float x, float y);
	//矩形放大结束
	public void onStopSitPosition(int winID, float x, float y);
}
