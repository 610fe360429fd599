/*
 * Turns SDK talk callbacks for one play window into ITalkListener results. onTalkPlayReady asks
 * the owning PlayManager to start talk for the window index and stores whether that worked.
 * onTalkResult parses the SDK error string as an integer, maps it with RtspUtil or DssUtil
 * depending on the class of the window's camera, and forwards the result together with the window
 * index. The stored flag is the only state the two callbacks share, so a success result only
 * counts if the ready callback came first.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.ITalkListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

public class AudioTalkerListener extends LCOpenSDK_TalkerListener{
    private String TAG = AudioTalkerListener.class.getSimpleName();
    private int mIndex = -1;
    private ITalkListener mListener = null;
    private PlayManager mOwner = null;

    public AudioTalkerListener(int index, ITalkListener l, PlayManager owner){
        mIndex = index;
        mListener = l;
        mOwner = owner;
    }

    /**
     * Both audio data callbacks have empty bodies, so this listener ignores recorded and received
     * audio bytes.
     */
    @Override
    public void onAudioRecord(byte[] data, int dataType,
                              int audioInputFormatWidth, int samplingHz, int bits) {
    }

    @Override
    public void onAudioReceive(byte[] data, int dataType, int audioInputFormatChannel,
                               int samplingHz, int bits) {
    }
    
    /**
     * Package-private flag carried from onTalkPlayReady to onTalkResult. It is reset to false
     * before each talkSuccess call and after each DSS-style success report, so one ready event
     * covers at most one success.
     */
    boolean startSampleAudioSuccess=false;

    @Override
    public void onTalkPlayReady() {
    	startSampleAudioSuccess=false;
    	if(mOwner!=null){
    		startSampleAudioSuccess= mOwner.talkSuccess(mIndex);
    	}
    }

    @Override
    public void onTalkResult(String error, int errorCode) {
        if(mListener!=null){
            WindowChannelInfo windowChannelInfo=mOwner.getWindowChannelInfo(mIndex);
            TalkResultType talkResultType=TalkResultType.eTalkUnknow;
            if(windowChannelInfo!=null){
                if((windowChannelInfo.getCameraParam() instanceof RTSPRTCamera) 
                		|| (windowChannelInfo.getCameraParam() instanceof LCRTCamera)){
                    // The error string must hold a decimal integer; otherwise Integer.valueOf
                    // throws NumberFormatException. The numeric errorCode is only passed through,
                    // never mapped.
                    talkResultType=RtspUtil.changeTalkerStatus(Integer.valueOf(error));
                    mListener.onTalkResult(mIndex,talkResultType,error,errorCode);
                }else if(windowChannelInfo.getCameraParam() instanceof ExpressRTCamera
                		|| windowChannelInfo.getCameraParam() instanceof DPSRTCamera
                		|| windowChannelInfo.getCameraParam() instanceof CloudBaseRTCamera){
                    talkResultType=DssUtil.changeTalkerStatus(Integer.valueOf(error));
                    // For Express, DPS and cloud cameras, a success code alone is not enough. If
                    // talkSuccess returned false, or no ready callback came, the listener gets
                    // eSampleAudioFailed instead. Example: code "1" maps to eTalkSuccess; with the
                    // flag false, the report becomes eSampleAudioFailed.
                    if(talkResultType==TalkResultType.eTalkSuccess){
                    	if(startSampleAudioSuccess){                    		
                    		mListener.onTalkResult(mIndex,talkResultType,error,errorCode);
                    	}else{
                    		mListener.onTalkResult(mIndex,TalkResultType.eSampleAudioFailed,error,errorCode);                    		
                    	}
                    	startSampleAudioSuccess=false;
                    }else{                    	
                    	mListener.onTalkResult(mIndex,talkResultType,error,errorCode);
                    }
                }else{
                    // Any other camera class is reported as eTalkUnknow with the raw error and
                    // code. A null WindowChannelInfo produces no callback at all.
                    mListener.onTalkResult(mIndex,talkResultType,error,errorCode);
                }
            }
        }
    }
}
