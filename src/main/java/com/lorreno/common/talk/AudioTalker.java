/*
 * Wraps one native talk object behind a handle. create stores the handle returned for a URL, and
 * each other method passes it to the matching NativeAudioTalker call. destroy frees the native
 * object and resets the field to zero. Zero means "no object", so any call made before create or
 * after destroy returns early with a fixed fallback (0, -1, false or nothing) and never reaches
 * native code.
 */
package com.lorreno.common.talk;

import com.lorreno.common.log.Logger;

public class AudioTalker{
    /**
     * Zero means no native object; destroy puts this value back, so a second destroy does nothing.
     */
    private long mTalkHandle = 0;    //commonAudio对应的句柄值
    
    /*
     * 总是调用的第一个接口函数，用来产生这个类的对象，后续的操作通过句柄完成
     */
    public void create(String url){
        // The handle is kept exactly as returned; if native creation yields zero, every later call
        // takes its early-return fallback.
        mTalkHandle =  NativeAudioTalker.createAudioTalker(url);
        Logger.d("RTSPTalker", "target = " + url);
    }
    
    /*
     * 设置回调的监听函数
     */
    public int setListener(Object listener) 
    {
        if(mTalkHandle == 0) return 0;
        return NativeAudioTalker.setListener(mTalkHandle , listener);
    }
        
    /*
     *  在设置完观察者后，开始对讲
     */
    public int startTalk(){
        if(mTalkHandle == 0) 
        {
            Logger.e("LCOpenSDK" ,"TalkHandle is null!");
            // The fallback here is 0, while the sound and sampling methods return -1 when there is
            // no handle.
            return 0;
        }
        return NativeAudioTalker.startTalk(mTalkHandle);      
    }
  
    /*
     * 停止对讲
     */
    public void stopTalk(){
        if(mTalkHandle == 0) return;
        NativeAudioTalker.stopTalk(mTalkHandle);
    }
    
    /*
     * 播放接收到的音频
     */ 
    public int playSound(){
        if(mTalkHandle == 0) return -1;
        return NativeAudioTalker.playSound(mTalkHandle);
    }
    
    /*
     * 停止播放音频
     */
    public int stopSound(){
        if(mTalkHandle == 0) return -1;
        return NativeAudioTalker.stopSound(mTalkHandle);
    }

    /*
     * 开始采集音频
     */    
    public int startSampleAudio(){
        if(mTalkHandle == 0) return -1;
        return NativeAudioTalker.startSampleAudio(mTalkHandle);
    }
    
    /*
     * 停止采集音频数据
     */
    public int stopSampleAudio(){
        if(mTalkHandle == 0) return -1;
        return NativeAudioTalker.stopSampleAudio(mTalkHandle);
    }
    
    public boolean isOptHandleOK(String opthandle){
    	if(mTalkHandle == 0) return false;
        return NativeAudioTalker.isOptHandleOK(opthandle,mTalkHandle);
    }
    
    public boolean setSEnhanceMode(int enhanceType){
        if(mTalkHandle == 0) return false;
        return NativeAudioTalker.setSEnhanceMode(enhanceType,mTalkHandle);
    }
    
    /*
     *  释放对象，这个函数应该在退出时调用，释放掉整个类的资源。
     */
    public void destroy(){
        if(mTalkHandle == 0) return;
        NativeAudioTalker.destroyAudioTalker(mTalkHandle);
        // Cleared after the native release so that later calls see no object and return their
        // fallback instead of passing on a released handle.
        mTalkHandle = 0;
    }
    
    public long getRecvAudioCallBack(){
        if(mTalkHandle == 0) return 0;
        return NativeAudioTalker.getRecvAudioCallBack(mTalkHandle);
    }
    
    public  boolean chooseAudioChannel(int channelId, boolean activate)
    {
    	if(mTalkHandle == 0) return false;
    	return NativeAudioTalker.chooseAudioChannel(mTalkHandle, channelId, activate);
    }
    
    public int getAudioChannelNum()
    {
        if(mTalkHandle == 0) return -1;
        return NativeAudioTalker.getAudioChannelNum(mTalkHandle);
    }
        
}
