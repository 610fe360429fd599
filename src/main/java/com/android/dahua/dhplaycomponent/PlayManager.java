package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.IAudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.android.dahua.dhplaycomponent.playManagerInner.AudioTalkerListener;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.BaseWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * The player component of a PlayWindow: two-way talk per window and fish-eye touches. Build it on
 * the main thread (the fish-eye helper posts to its looper); it takes the window's listener.
 */
public class PlayManager extends PlayManagerProxy
{
    private FishEyeComputeHelper mFishEyeHelper = new FishEyeComputeHelper();
    
    private Map<Integer, WindowChannelInfo> mWindowChannelInfos = new HashMap<Integer, WindowChannelInfo>();
    
    private Map<Integer, IAudioTalker> mTalkers = new HashMap<Integer, IAudioTalker>();
    
    public PlayManager(PlayWindow playWindow)
    {
        mPlayWindow = playWindow;
        mPlayWindow.setPlayerComponent(this);
        mPlayWindow.setWindowListener(new BaseWindowListener()
        {
            @Override
            public boolean onTouch(int winIndex, MotionEvent ev)
            {
                if (getWindowChannelInfo(winIndex) != null && getWindowChannelInfo(winIndex).isOpenFishEye())
                {
                    onFishEyeTouch((int) ev.getX(), (int) ev.getY(), ev.getActionMasked());
                }
                return false;
            }
            
            @Override
            public void onFishEyeZooming(int winIndex, float scale)
            {
                mFishEyeHelper.doUserZooming(scale);
            }
        });
        mFishEyeHelper.setPlayManager(this);
    }
    
    private WindowChannelInfo getOrCreateWindowChannelInfo(int winIndex)
    {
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
        return mWindowChannelInfos.get(winIndex);
    }
    
    /**
     * The window's camera decides how the talk results are read (AudioTalkerListener).
     * 
     * @return 0 when the talk was started
     */
    public int startTalk(int winIndex, AudioBaseTalk talk, ITalkListener listener)
    {
        stopTalk(winIndex);
        getOrCreateWindowChannelInfo(winIndex).setCameraParam(mPlayWindow.getPageHandle().getCamera(winIndex));
        IAudioTalker talker = new AudioTalker(talk);
        talker.setListener(new AudioTalkerListener(winIndex, listener, this));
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
        talker.playSound();
        boolean ok = talker.startSampleAudio() == 0;
        getOrCreateWindowChannelInfo(winIndex).setTalking(ok);
        return ok;
    }
    
    public void stopTalk(int winIndex)
    {
        IAudioTalker talker = mTalkers.remove(winIndex);
        if (talker == null)
        {
            return;
        }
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
        if (mPlayWindow.getPageHandle().getCamera(winIndex) != null)
        {
            mPlayWindow.play(winIndex);
        }
    }
    
    public boolean openFishEye(int winIndex)
    {
        getOrCreateWindowChannelInfo(winIndex).setOpenFishEye(true);
        return mPlayWindow.enableFishEye(winIndex);
    }
    
    /**
     * Sets the fish-eye mode of a laid-out window; the new sub-window coordinates reach the window
     * after the helper's delay.
     */
    public void setFishEyeMode(int winIndex, InstallType installType, CorrectMode correctMode)
    {
        mPlayWindow.fishEyeSetOptInfo(InstallType.getValue(installType), winIndex, CorrectMode.getValue(correctMode));
        View window = (View) mPlayWindow.getWindow(winIndex);
        mFishEyeHelper.setPlayWindowResolution(window.getHeight(), window.getWidth());
        mFishEyeHelper.setScreenResolution(window.getHeight(), window.getWidth(), false);
        mFishEyeHelper.setFishEyeType(InstallType.getValue(installType), CorrectMode.getValue(correctMode));
        mFishEyeHelper.setFishEyeModeChange();
    }
    
    /**
     * A touch down picks the sub-window under the finger, a move drags it (or turns or moves the
     * view), the release ends the gesture.
     */
    private void onFishEyeTouch(int x, int y, int action)
    {
        if (action == MotionEvent.ACTION_DOWN)
        {
            mFishEyeHelper.doUserTouchClick(x, y);
            mFishEyeHelper.doUserTouchBegin(x, y);
        }
        else if (action == MotionEvent.ACTION_MOVE)
        {
            mFishEyeHelper.doUserTouchMoving(x, y);
        }
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            mFishEyeHelper.doUserTouchEnd(x, y);
        }
    }
}
