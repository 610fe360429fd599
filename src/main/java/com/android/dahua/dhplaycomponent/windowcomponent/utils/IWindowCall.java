/*
 * Declares the callbacks a window component shares with its owner. Methods taking int win carry
 * playback and stream events for one window index. The methods taking a viewID cover cell
 * maximizing and restoring, focus, toolbar text, paging, splitting and long-press dragging, and
 * each returns a boolean. getWinIndexView returns a window's view as a plain Object, so callers
 * must cast it.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

public interface IWindowCall
{
	Object getWinIndexView(int winIndex);

	void onPlayerResult(int win, int playType,int reusltType);
    void onResolutionChanged(int win, int width,int height);
	void notifyPlay(int win);
	void notifyStop(int win);
	void onFrameLost(int win);
	void onRecordStop(int win,int playType);
	void onStreamPlayed(int win);
	void onStreamStartRequest(int win);
	void onReceiveData(int win,int len);
	/**
	 * Unlike the length-only overload above, this one also passes the received bytes along with
	 * len.
	 */
	void onReceiveData(int win,byte[] data, int len);
	void onPlayFinished(int win);
	void onFileTime(int win,long startTime, long endTime);
	void onPlayerTime(int win,long startTime, int type);
	void onNetworkDisconnected(int win);
	void onBadFile(int win);
	void onIVSInfo(int win,String jsonStr, byte[] imgData,
			long width, long height, long imgDatalen);
	void onPlayerTimeAndStamp(int win,String time, long currentTime, long currentStamp);
	void onProgressStatus(int win,String progressStatus);
	void onStreamLogInfo(int win,String log);

	boolean doMaxCell(int viewID); 

	boolean doResumeCell(int viewID);
	
	boolean doShowFocusCell(int viewID);
	
	boolean doHideFocusCell(int viewID);
	
	boolean doShowPTZPic(int viewID,int id);
	
	boolean doSetToolbarText(int viewID, String text);
	
	boolean doResetCellPosition(int viewID,int position);
	
	boolean doPageChange(int viewID,int curindex,int curPage,int nTotalPage);

	boolean onMoveWindowBegin(int viewID);

	/**
	 * Begin, moving and end each carry the current touch x and y for the same viewID.
	 */
	boolean onLongClickMoveBegin(int viewID, float x, float y);

    boolean onLongClickMoving(int viewID, float x, float y);

    boolean onLongClickMoveEnd(int viewID, float x, float y);

    boolean onSplitNumber(int viewID, int nSplitType, int nWindowPos,int nWindowID);
    
    boolean onSelectWinIndexChange(int viewID,int show);
    
    /**
     * Unlike the other boolean callbacks, this one carries no viewID, only the flag.
     */
    boolean onNomorePage(boolean noMorePage);
}
