/*
 * Wraps one LCOpenSDK_Talk instance behind IAudioTalker and starts it from the JSON text that the
 * given AudioBaseTalk produces. The constructor serializes the descriptor once, and startTalk
 * later decides how to hand that text to the SDK. Every method first checks that the wrapped
 * instance still exists. Once destroy has cleared it, each call returns -1, 0 or false, or does
 * nothing. The expected order is construct, setListener, startTalk, then the sound and sampling
 * calls, then stopTalk and destroy.
 */
package com.android.dahua.dhplaycomponent.audiotalk;

import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.lorreno.opensdk.LCOpenSDK_Talk;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对讲功能全列表
 */
public class AudioTalker implements IAudioTalker {
    /**
     * Set in the constructor and cleared only by destroy; each method treats null as the destroyed
     * state.
     */
    private LCOpenSDK_Talk audioTalker = null;
    /**
     * JSON snapshot taken at construction, so later changes to the param object do not reach the
     * SDK.
     */
    private String audioTalkJsonString;

    /**
     * The descriptor is serialized here and not kept, so talk must be non-null.
     */
    public AudioTalker(AudioBaseTalk talk) {
        audioTalker = new LCOpenSDK_Talk();
        audioTalkJsonString=talk.toJsonString();
    }

    @Override
    public int setListener(LCOpenSDK_TalkerListener listener) {
        if (audioTalker == null) {
            return -1;
        }
        audioTalker.setListener(listener);
        return 0;
    }

    @Override
    public int startTalk() {
        int ret = -1;
        if(audioTalker==null){
            return ret;
        }
        // The check is a plain substring test on "LCOpenTalk", the key LCOpenTalk writes from its
        // field name. Empty text, or text without that key, goes unchanged to
        // playTalkWithJsonString, whose result becomes the return value.
        if(TextUtils.isEmpty(audioTalkJsonString)||!audioTalkJsonString.contains("LCOpenTalk")){
            ret = audioTalker.playTalkWithJsonString(audioTalkJsonString);
        }else{
            try {
                JSONObject json = new JSONObject(audioTalkJsonString);
                // optString returns "" when the key is absent, and parsing "" throws, which leaves
                // ret at -1. A nested object comes back as its JSON text and is parsed again on
                // the next line.
                String content = json.optString("LCOpenTalk");
                JSONObject jsonContent = new JSONObject(content);
                // Missing keys yield "" rather than null, so playTalk always receives three
                // strings.
                String token = jsonContent.optString("token");
                String deviceID = jsonContent.optString("deviceID");
                String encryptKey = jsonContent.optString("encryptKey");
                audioTalker.playTalk(token, deviceID, encryptKey);
                // Here 0 only means the three values were parsed and passed to playTalk; its
                // return value is not read.
                ret=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public void stopTalk() {
        if(audioTalker!=null){
            audioTalker.stopTalk();
        }
    }

    @Override
    public int stopSound() {
        if(audioTalker==null){
            return -1;
        }
        return audioTalker.stopSound();
    }

    @Override
    public int playSound() {
        if(audioTalker==null){
            return -1;
        }
        int ret = audioTalker.playSound();
        return ret;
    }



    @Override
    public int startSampleAudio() {
        if(audioTalker==null){
            return -1;
        }
        int ret = audioTalker.startSampleAudio();
        return ret;
    }

    @Override
    public int stopSampleAudio() {
        if(audioTalker==null){
            return -1;
        }
        return audioTalker.stopSampleAudio();
    }

    /**
     * Only drops the references; the guard makes a second call a no-op.
     */
    @Override
    public void destroy() {
        if(audioTalker!=null){
            audioTalkJsonString=null;
            audioTalker=null;
        }
    }

    /**
     * Returns 0 when no instance exists.
     */
    @Override
    public long getRecvAudioCallBack() {
        if(audioTalker!=null){
            return audioTalker.getRecvAudioCallBack();
        }
        return 0;
    }

    /**
     * Reports false for any key once destroyed.
     */
    @Override
    public boolean isOptHandleOK(String handleKey){
        if(audioTalker!=null){
            return audioTalker.isOptHandleOK(handleKey);
        }
        return false;
    }

}
