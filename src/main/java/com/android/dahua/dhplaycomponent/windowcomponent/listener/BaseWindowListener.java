/*
 * An adapter for IWindowListener that gives every callback an empty body, so a subclass overrides
 * only the window, gesture, zoom and playback events it cares about. Each void method does
 * nothing, and each boolean method answers false. The class keeps no state, so one instance can be
 * shared or subclassed freely.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/**
 * Overriding here adds no behaviour on top: the base bodies never need to be called through super.
 */
public class BaseWindowListener implements IWindowListener {

	@Override
	public void onControlClick(int nWinIndex, ControlType type)
	{
	    
	}

	@Override
	public void onWindowSelected(int nWinIndex)
	{
	}

	@Override
	public void onWindowUnSelected(int nWinIndex)
	{
	}

    @Override
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex)
    {
    }

	/**
	 * Answers false unless overridden; nType is passed through untouched by this base.
	 */
	@Override
	public boolean onWindowDBClick(int nWinIndex, int nType)
	{
		return false;
	}

	public void onMaximineWindowSize(int nWinIndex, int nPrePage, int nPrePageCellNumber)
	{
	}

	/**
	 * Counterpart of onMaximineWindowSize, with the page and cell count now in place.
	 */
	public void onResumeWindowSize(int nWinIndex, int nCurPage, int nCurPageCellNumber)
	{

	}

	public boolean onWindowLongPressed(int nWinIndex)
	{
		return false;
	}

	@Override
	public void onNoMorePage(boolean isHead)
	{
	}

	@Override
	public void onMoveWindowBegin(int winIndex) {

	}

	@Override
	public void onMovingWindow(int winIndex, float x, float y) {

	}

	/**
	 * The begin and moving steps of this drag return nothing, so this end call is the only one of
	 * the three whose answer reaches the caller; the base answers false.
	 */
	@Override
	public boolean onMoveWindowEnd(int winIndex, float x, float y) {
		return false;
	}

	@Override
	public void onSwapCell(int moveWinIndex, int desWinIndex)
	{
		
	}

	@Override
	public void onSlippingBegin(Direction em)
	{

	}

	@Override
	public void onSlippingEnd(Direction em) {

	}

	@Override
	public void onEZoomBegin(int winIndex) {

	}

	@Override
	public void onEZooming(int winIndex, float scale) {
	}

	@Override
	public void onEZoomEnd(int winIndex) {
	}

	@Override
	public void onPTZZoomBegin(int winIndex) {

	}

	@Override
	public void onPTZZooming(int winIndex, float scale) {

	}

	@Override
	public void onPTZZoomEnd(int winIndex, ZoomType zoomType) {

	}

	@Override
	public void onFishEyeZoomBegin(int winIndex) {

	}

	@Override
	public void onFishEyeZooming(int winIndex, float scale) {

	}

	@Override
	public void onFishEyeZoomEnd(int winIndex, ZoomType zoomType) {

	}

	@Override
	public void onSplitNumber(int nCurCellNumber, int nCurPage, int nPreCellNumber, int nPrePage) {

	}

	@Override
	public void onSurfaceCreated(CellWindow win, int nWinIndex) {

	}

	@Override
	public void onSurfaceChanged(CellWindow win, int winIndex) {

	}

    /**
     * The translate trio splits the same way: Begin and End answer false here, and onTranslate is
     * void.
     */
    @Override
    public boolean onTranslateBegin(int nWinIndex)
    {
        return false;
    }

    @Override
    public void onTranslate(int nWinIndex, float dx, float dy)
    {
        
    }

    @Override
    public boolean onTranslateEnd(int nWinIndex)
    {
        return false;
    }

    /**
     * Answers false for every Direction, null included.
     */
    @Override
    public boolean onDirectionEvent(Direction dic)
    {
        return false;
    }

    /**
     * eventCode, logtime and context are ignored here; override to act on them and to return true.
     */
    @Override
    public boolean onEvent(EventType eventCode, String logtime, String context)
    {
        return false;
    }

    @Override
    public void onPlayerResult(int winIndex, int errorCode, int errorType)
    {
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height)
    {
    }

    @Override
    public void onFrameLost(int winIndex)
    {
    }

    @Override
    public void onStreamPlayed(int winIndex)
    {
    }

    @Override
    public void onRecordStop(int winIndex, int errorCode)
    {

    }

    @Override
    public void onStreamStartRequest(int winIndex)
    {

    }

    /**
     * One of two overloads: this one reports only a stream type, and the next one hands over the
     * raw bytes.
     */
    @Override
    public void onReceiveData(int winIndex, int streamType)
    {

    }

    /**
     * Only the first length bytes of buffer are meant to be read; the base touches neither
     * argument.
     */
    @Override
    public void onReceiveData(int winIndex, byte[] buffer, int length)
    {

    }

    @Override
    public void onPlayFinished(int winIndex)
    {
    }

    @Override
    public void onFileTime(int winIndex, Time beginTime, Time endTime)
    {
    }

    @Override
    public void onPlayerTime(int winIndex, Time nowTime, int timeStamp)
    {
    }

    @Override
    public void onNetworkDisconnected(int winIndex)
    {
    }

    @Override
    public void onBadFile(int winIndex)
    {
    }

    @Override
    public void onFishEyeWindowUserClick(int winIndex, float xPos, float yPos)
    {
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float xPos, float yPos)
    {

    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float xPos, float yPos)
    {

    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float xPos, float yPos)
    {

    }

    @Override
    public void onStartSitPosition(int winIndex, float xPos, float yPos)
    {
    }

    @Override
    public void onDoingSitPosition(int winIndex, float xPos, float yPos)
    {
    }

    @Override
    public void onStopSitPosition(int winIndex, float xPos, float yPos)
    {
    }

    /**
     * Each stage of the directional long press answers false by default, so an override usually
     * supplies all three.
     */
    @Override
    public boolean onWindowLongPressBegin(int winIndex, Direction dir)
    {
        return false;
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction dir)
    {
        return false;
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction dir)
    {
        return false;
    }

    @Override
    public void onPlayReady(int winIndex)
    {

    }

    @Override
    public void onProgressStatus(int winIndex, String status)
    {

    }

    @Override
    public void onStreamLogInfo(int winIndex, String logInfo)
    {

    }

    @Override
    public void onPageChange(int newPage, int prePage, int maxPage)
    {

    }

    /**
     * Takes the two fling MotionEvents, the velocities and a Direction that may be null; the base
     * answers false.
     */
    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
            Direction dic)
    {
        return false;
    }

    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
            Direction dic)
    {
        return false;
    }

    /**
     * Raw touch hook for one window; answers false here.
     */
    @Override
    public boolean onTouch(int winIndex,MotionEvent ev)
    {
        return false;
    }

    /**
     * The buffer, its length and the two type codes are passed straight through, and the base
     * ignores them.
     */
    @Override
    public void onIVSInfo(int winIndex, String hSession, byte[] pBuffer, long dwBufLen, long dwMainType, long dwSubType)
    {
        
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String hSession, long nTime, long lStamp)
    {
        
    }

}
