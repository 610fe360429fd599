/*
 * Connects one PlayWindow to the app. The constructor installs a window listener that turns each
 * window event into a call on one of three replaceable listeners: media playback, user operation
 * or PTZ. On the way it translates player result codes and touch directions. For each window index
 * it keeps a WindowChannelInfo and at most one IAudioTalker. Talk runs startTalk, then talkSuccess
 * when the talk is ready, then stopTalk. Fish-eye runs openFishEye, then setFishEyeMode; fish-eye
 * touches and pinches also reach FishEyeComputeHelper.
 */
package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.IAudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudBasePBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.ExpressPbCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FinanceCloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CommunityCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.FinanceCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;
import com.android.dahua.dhplaycomponent.playManagerInner.AudioTalkerListener;
import com.android.dahua.dhplaycomponent.playManagerInner.DssUtil;
import com.android.dahua.dhplaycomponent.playManagerInner.HlsUtil;
import com.android.dahua.dhplaycomponent.playManagerInner.RtspUtil;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.BaseWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * The player component of a PlayWindow: hands the window's events on to the app's media,
 * operation and PTZ listeners, two-way talk per window, fish-eye touches. Build it on the main
 * thread (the fish-eye helper posts to its looper); it takes the window's listener.
 */
public class PlayManager extends PlayManagerProxy
{
    /**
     * One helper serves all windows and works on the selected one, which is why setFishEyeMode
     * selects its window first.
     */
    private FishEyeComputeHelper mFishEyeHelper = new FishEyeComputeHelper();
    
    /**
     * Entries are created on demand by getOrCreateWindowChannelInfo and are never removed in this
     * class. After stopTalk a window keeps its record, with talking set to false.
     */
    private Map<Integer, WindowChannelInfo> mWindowChannelInfos = new HashMap<Integer, WindowChannelInfo>();
    
    /**
     * Holds at most one talker per window index: startTalk replaces the entry and stopTalk removes
     * it.
     */
    private Map<Integer, IAudioTalker> mTalkers = new HashMap<Integer, IAudioTalker>();
    
    /**
     * These listeners start as plain instances, so events that arrive before the setters are
     * called still have a target. Passing null to a setter would make the next matching event
     * throw NullPointerException.
     */
    private IMediaPlayListener mMediaPlayListener = new IMediaPlayListener();
    
    private IOperationListener mOperationListener = new IOperationListener();
    
    private IPTZListener mPTZListener = new IPTZListener();
    
    /** PtzOperation of each Direction, by its ordinal. */
    private static final PtzOperation[] PTZ_OPERATIONS = {PtzOperation.up, PtzOperation.down, PtzOperation.left,
            PtzOperation.right, PtzOperation.leftUp, PtzOperation.leftDown, PtzOperation.rightUp,
            PtzOperation.rightDown, PtzOperation.deFault};
    
    /**
     * Registers this manager as the window's player component and replaces the window's listener,
     * so a later PlayManager on the same window takes the events over. The fish-eye helper gets
     * this manager only after the listener is in place.
     */
    public PlayManager(PlayWindow playWindow)
    {
        mPlayWindow = playWindow;
        mPlayWindow.setPlayerComponent(this);
        mPlayWindow.setWindowListener(new BaseWindowListener()
        {
            @Override
            public void onPlayerResult(int winIndex, int result, int type)
            {
                // The code is first mapped through changePlayStatus using the camera currently in
                // that window, because each stream family numbers its codes differently. The raw
                // code is passed along too.
                mMediaPlayListener.onPlayeStatusCallback(winIndex,
                        changePlayStatus(mPlayWindow.getPageHandle().getCamera(winIndex), result), result);
            }
            
            @Override
            public void onStreamPlayed(int winIndex)
            {
                // Stream-level events carry no result code, so 0 fills that slot.
                mMediaPlayListener.onPlayeStatusCallback(winIndex, PlayStatusType.eStreamPlayed, 0);
            }
            
            @Override
            public void onStreamStartRequest(int winIndex)
            {
                mMediaPlayListener.onPlayeStatusCallback(winIndex, PlayStatusType.eStreamStartRequest, 0);
            }
            
            @Override
            public void onPlayFinished(int winIndex)
            {
                mMediaPlayListener.onPlayeStatusCallback(winIndex, PlayStatusType.ePlayEnd, 0);
            }
            
            @Override
            public void onPlayerTime(int winIndex, Time time, int abstime)
            {
                // Only the absolute time is passed on; the Time object is dropped.
                mMediaPlayListener.onPlayTime(winIndex, abstime);
            }
            
            @Override
            public void onFileTime(int winIndex, Time startTime, Time endTime)
            {
                // File bounds are handed on as seconds through Time.toSeconds.
                mMediaPlayListener.onFileTime(winIndex, startTime.toSeconds(), endTime.toSeconds());
            }
            
            @Override
            public void onPlayerTimeAndStamp(int winIndex, String timeStr, long timestamp, long rePlayTime)
            {
                // The formatted time text is dropped; the listener gets only the timestamp and the
                // replay time.
                mMediaPlayListener.onPlayerTimeAndStamp(winIndex, timestamp, rePlayTime);
            }
            
            @Override
            public void onResolutionChanged(int winIndex, int width, int height)
            {
                mMediaPlayListener.onResolutionChanged(winIndex, width, height);
            }
            
            @Override
            public void onReceiveData(int winIndex, int size)
            {
                mMediaPlayListener.onReceiveData(winIndex, size);
            }
            
            @Override
            public void onReceiveData(int winIndex, byte[] data, int flags)
            {
                // The flags are dropped, and the array's full length is given as the size.
                mMediaPlayListener.onReceiveData(winIndex, data, data.length);
            }
            
            @Override
            public void onProgressStatus(int winIndex, String status)
            {
                mMediaPlayListener.onProgressStatus(winIndex, status);
            }
            
            @Override
            public void onStreamLogInfo(int winIndex, String logInfo)
            {
                mMediaPlayListener.onStreamLogInfo(winIndex, logInfo);
            }
            
            @Override
            public void onWindowSelected(int winIndex)
            {
                mOperationListener.onWindowSelected(winIndex);
            }
            
            @Override
            public void onSelectWinIndexChange(int oldWinIndex, int newWinIndex)
            {
                // The order is swapped: the listener receives the new index first, then the old
                // one.
                mOperationListener.onSelectWinIndexChange(newWinIndex, oldWinIndex);
            }
            
            @Override
            public void onPageChange(int newPage, int prePage, int pageNum)
            {
                mOperationListener.onPageChange(newPage, prePage, pageNum);
            }
            
            @Override
            public void onSplitNumber(int cellNumber, int page, int preCellNumber, int prePage)
            {
                mOperationListener.onSplitNumber(cellNumber, page, preCellNumber, prePage);
            }
            
            @Override
            public void onControlClick(int winIndex, ControlType type)
            {
                mOperationListener.onControlClick(winIndex, type);
            }
            
            @Override
            public boolean onWindowDBClick(int winIndex, int type)
            {
                // The listener is told, but this returns false whatever the listener does.
                mOperationListener.onWindowDBClick(winIndex, type);
                return false;
            }
            
            @Override
            public void onMoveWindowBegin(int winIndex)
            {
                mOperationListener.onMoveWindowBegin(winIndex);
            }
            
            @Override
            public void onMovingWindow(int winIndex, float x, float y)
            {
                mOperationListener.onMovingWindow(winIndex, x, y);
            }
            
            @Override
            public boolean onMoveWindowEnd(int winIndex, float x, float y)
            {
                // Unlike the other move callbacks, here the listener's own boolean becomes the
                // answer.
                return mOperationListener.onMoveWindowEnd(winIndex, x, y);
            }
            
            @Override
            public boolean onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float distanceX,
                    float distanceY, Direction direction)
            {
                // As with the double click, this returns false regardless of the listener.
                mOperationListener.onScrollMoving(winIndex, e1, e2, distanceX, distanceY, direction);
                return false;
            }
            
            @Override
            public void onStartSitPosition(int winIndex, float x, float y)
            {
                mOperationListener.onStartSitPosition(winIndex, x, y);
            }
            
            @Override
            public void onDoingSitPosition(int winIndex, float x, float y)
            {
                mOperationListener.onDoingSitPosition(winIndex, x, y);
            }
            
            @Override
            public void onStopSitPosition(int winIndex, float x, float y)
            {
                mOperationListener.onStopSitPosition(winIndex, x, y);
            }
            
            /** A click picks the fish-eye region under it. */
            @Override
            public void onFishEyeWindowUserClick(int winIndex, float x, float y)
            {
                mOperationListener.onFishEyeWindowUserClick(winIndex, x, y);
                // The helper takes int pixels, so the coordinates are truncated, for example 120.7
                // becomes 120.
                mFishEyeHelper.doUserTouchClick((int) x, (int) y);
            }
            
            /** A press picks the region under it and starts dragging it (or turning the view). */
            @Override
            public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y)
            {
                mOperationListener.onFishEyeWindowUserMoveBegin(winIndex, x, y);
                // The region is picked before the drag begins, so the drag acts on the region
                // under the finger.
                mFishEyeHelper.doUserTouchClick((int) x, (int) y);
                mFishEyeHelper.doUserTouchBegin((int) x, (int) y);
            }
            
            @Override
            public void onFishEyeWindowUserMoving(int winIndex, float x, float y)
            {
                mOperationListener.onFishEyeWindowUserMoving(winIndex, x, y);
                mFishEyeHelper.doUserTouchMoving((int) x, (int) y);
            }
            
            @Override
            public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y)
            {
                mOperationListener.onFishEyeWindowUserMoveEnd(winIndex, x, y);
                // The helper gets the end point so it can finish the drag it began in
                // doUserTouchBegin.
                mFishEyeHelper.doUserTouchEnd((int) x, (int) y);
            }
            
            @Override
            public void onFishEyeZoomBegin(int winIndex)
            {
                mOperationListener.onFishEyeZoomBegin(winIndex);
            }
            
            @Override
            public void onFishEyeZooming(int winIndex, float scale)
            {
                mOperationListener.onFishEyeZooming(winIndex, scale);
                // Only the zooming steps reach the helper. Zoom begin and zoom end go to the
                // operation listener alone.
                mFishEyeHelper.doUserZooming(scale);
            }
            
            @Override
            public void onFishEyeZoomEnd(int winIndex, ZoomType type)
            {
                // The zoom type is not passed on.
                mOperationListener.onFishEyeZoomEnd(winIndex);
            }
            
            @Override
            public boolean onWindowLongPressBegin(int winIndex, Direction direction)
            {
                // Long press begin and each repeat send the operation with the third argument
                // false. The press end sends it true. The fourth argument is true for long presses
                // and false for swipes.
                mPTZListener.onPTZControl(winIndex, getPtzOperation(direction), false, true);
                return true;
            }
            
            @Override
            public boolean onWindowLongPressing(int winIndex, Direction direction)
            {
                mPTZListener.onPTZControl(winIndex, getPtzOperation(direction), false, true);
                return true;
            }
            
            @Override
            public boolean onWindowLongPressEnd(int winIndex, Direction direction)
            {
                mPTZListener.onPTZControl(winIndex, getPtzOperation(direction), true, true);
                return true;
            }
            
            /** A PTZ swipe is on the selected window (the touch selected it). */
            @Override
            public void onSlippingBegin(Direction direction)
            {
                // Swipe events carry no window index, so the selected window is used.
                mPTZListener.onPTZControl(getSelectedWindowIndex(), getPtzOperation(direction), false, false);
            }
            
            @Override
            public boolean onDirectionEvent(Direction direction)
            {
                mPTZListener.onPTZControl(getSelectedWindowIndex(), getPtzOperation(direction), false, false);
                return true;
            }
            
            @Override
            public void onSlippingEnd(Direction direction)
            {
                // Same operation as the swipe's start, now with the third argument true to end it.
                mPTZListener.onPTZControl(getSelectedWindowIndex(), getPtzOperation(direction), true, false);
            }
            
            /** The zoom's direction is not known yet. */
            @Override
            public void onPTZZoomBegin(int winIndex)
            {
                // Begin and end both report a scale of 1.
                mPTZListener.onPTZZooming(winIndex, 1, PtzOperation.deFault, PtzZoomState.zoomBegin);
            }
            
            /** scale: change since the last step, above 1 when the fingers spread. */
            @Override
            public void onPTZZooming(int winIndex, float scale)
            {
                // For example, scale 1.2 gives zoomin and 0.8 gives zoomout. Exactly 1 also counts
                // as zoomout.
                mPTZListener.onPTZZooming(winIndex, scale, scale > 1 ? PtzOperation.zoomin : PtzOperation.zoomout,
                        PtzZoomState.zooming);
            }
            
            @Override
            public void onPTZZoomEnd(int winIndex, ZoomType type)
            {
                // The end's direction comes from the window's ZoomType: ZOOM_IN gives zoomin, and
                // any other type gives zoomout.
                mPTZListener.onPTZZooming(winIndex, 1, type == ZoomType.ZOOM_IN ? PtzOperation.zoomin
                        : PtzOperation.zoomout, PtzZoomState.zoomEnd);
            }
        });
        // The helper is given this manager after the window is wired, so it can drive the same
        // PlayWindow.
        mFishEyeHelper.setPlayManager(this);
    }
    
    public void setOnMediaPlayListener(IMediaPlayListener listener)
    {
        mMediaPlayListener = listener;
    }
    
    public void setOnOperationListener(IOperationListener listener)
    {
        mOperationListener = listener;
    }
    
    public void setOnPTZListener(IPTZListener listener)
    {
        mPTZListener = listener;
    }
    
    /**
     * Looks the direction up by ordinal in PTZ_OPERATIONS, so that table must follow Direction's
     * declaration order. For example, ordinal 3 gives right and ordinal 8 gives deFault. A
     * Direction with a tenth constant would throw ArrayIndexOutOfBoundsException.
     */
    static PtzOperation getPtzOperation(Direction direction)
    {
        return PTZ_OPERATIONS[direction.ordinal()];
    }
    
    /**
     * The code of a player result is read by the table of the camera's stream family: cloud
     * (m3u) records by HlsUtil, platform streams by DssUtil, device streams (RTSP, HTTP, the
     * open cloud, NetSDK) by RtspUtil.
     */
    static PlayStatusType changePlayStatus(Camera camera, int code)
    {
        // The first matching family wins. Any other camera, including null for an empty window,
        // falls through to RtspUtil.
        if (camera instanceof CloudRTCamera || camera instanceof CloudPBCamera)
        {
            return HlsUtil.changePlayStatus(code);
        }
        if (camera instanceof DPSRTCamera || camera instanceof DPSPBCamera || camera instanceof ExpressRTCamera
                || camera instanceof ExpressPbCamera || camera instanceof CloudBaseRTCamera
                || camera instanceof CloudBasePBCamera || camera instanceof FinanceCloudRTCamera
                || camera instanceof FinanceCloudPBCamera || camera instanceof CommunityCloudRTCamera)
        {
            return DssUtil.changePlayStatus(code);
        }
        return RtspUtil.changePlayStatus(code);
    }
    
    private WindowChannelInfo getOrCreateWindowChannelInfo(int winIndex)
    {
        // The new record is stamped with its window index before it is stored, so later lookups
        // return a complete record.
        if (!mWindowChannelInfos.containsKey(winIndex))
        {
            WindowChannelInfo info = new WindowChannelInfo();
            info.setWinIndex(winIndex);
            mWindowChannelInfos.put(winIndex, info);
        }
        return mWindowChannelInfos.get(winIndex);
    }
    
    public WindowChannelInfo getWindowChannelInfo(int winIndex)
    {
        // Returns null for a window that has never started a talk, finished one or opened
        // fish-eye, because records are only created on those paths.
        return mWindowChannelInfos.get(winIndex);
    }
    
    /**
     * The window's camera decides how the talk results are read (AudioTalkerListener).
     * 
     * @return 0 when the talk was started
     */
    public int startTalk(int winIndex, AudioBaseTalk talk, ITalkListener listener)
    {
        // Any earlier talk on this window is torn down first, so a window never has two talkers at
        // once.
        stopTalk(winIndex);
        // The camera is stored first because AudioTalkerListener reads the window's camera to
        // interpret the talk results.
        getOrCreateWindowChannelInfo(winIndex).setCameraParam(mPlayWindow.getPageHandle().getCamera(winIndex));
        IAudioTalker talker = new AudioTalker(talk);
        talker.setListener(new AudioTalkerListener(winIndex, listener, this));
        // The talker is registered before it starts, so talkSuccess and stopTalk can find it once
        // results arrive. The entry stays even when startTalk returns a non-zero code, until
        // stopTalk removes it.
        mTalkers.put(winIndex, talker);
        return talker.startTalk();
    }
    
    /**
     * Called when the talk is ready: plays the received sound and starts sampling.
     * 
     * @return true when sampling started
     */
    public boolean talkSuccess(int winIndex)
    {
        IAudioTalker talker = mTalkers.get(winIndex);
        if (talker == null)
        {
            return false;
        }
        // The received sound starts even if sampling then fails; the talking flag reflects only
        // the sampling result.
        talker.playSound();
        boolean ok = talker.startSampleAudio() == 0;
        getOrCreateWindowChannelInfo(winIndex).setTalking(ok);
        return ok;
    }
    
    public void stopTalk(int winIndex)
    {
        // The talker is removed before it is torn down, so a second stopTalk, or one on a window
        // that never talked, returns at once.
        IAudioTalker talker = mTalkers.remove(winIndex);
        if (talker == null)
        {
            return;
        }
        // Teardown runs in the reverse order of startup: sampling, then sound, then the talk
        // session, then the talker itself.
        talker.stopSampleAudio();
        talker.stopSound();
        talker.stopTalk();
        talker.destroy();
        getOrCreateWindowChannelInfo(winIndex).setTalking(false);
    }
    
    /**
     * Window winIndex now renders into a new play window: its camera plays there.
     */
    public void notifyWinConflictDeal(int winIndex, LCOpenSDK_PlayWindow playWindow)
    {
        // The window replays only when it holds a camera; an empty window is left as it is.
        if (mPlayWindow.getPageHandle().getCamera(winIndex) != null)
        {
            mPlayWindow.play(winIndex);
        }
    }
    
    public boolean openFishEye(int winIndex)
    {
        // The flag is set before enabling and stays true even if enableFishEye returns false.
        getOrCreateWindowChannelInfo(winIndex).setOpenFishEye(true);
        return mPlayWindow.enableFishEye(winIndex);
    }
    
    /**
     * Sets the fish-eye mode of a laid-out window, which becomes the selected one (the helper works
     * on that); the new sub-window coordinates reach the window after the helper's delay.
     */
    public void setFishEyeMode(int winIndex, InstallType installType, CorrectMode correctMode)
    {
        // Selecting the window first points the shared helper at the window being configured.
        if (getSelectedWindowIndex() != winIndex)
        {
            mPlayWindow.setCellSelected(winIndex);
        }
        mPlayWindow.fishEyeSetOptInfo(InstallType.getValue(installType), winIndex, CorrectMode.getValue(correctMode));
        View window = (View) mPlayWindow.getWindow(winIndex);
        // Height is passed before width in both calls. Both resolutions come from the view's
        // current size, so an unlaid-out view would give 0 by 0.
        mFishEyeHelper.setPlayWindowResolution(window.getHeight(), window.getWidth());
        mFishEyeHelper.setScreenResolution(window.getHeight(), window.getWidth(), false);
        mFishEyeHelper.setFishEyeType(InstallType.getValue(installType), CorrectMode.getValue(correctMode));
        // This comes last, once the mode and sizes are set. The new sub-window coordinates reach
        // the window only after the helper's delay.
        mFishEyeHelper.setFishEyeModeChange();
    }
}
