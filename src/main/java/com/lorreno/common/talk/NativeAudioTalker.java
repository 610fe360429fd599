/*
 * Declares the JNI entry points that AudioTalker calls, each taking the long handle produced by
 * createAudioTalker; the native library supplies the bodies. This class loads no library itself,
 * so these methods only link once another class has loaded it.
 */
package com.lorreno.common.talk;

public class NativeAudioTalker
{
     
     public static native long createAudioTalker(String url);
     
     
     public static native int  setListener(long handle,Object listener);
         
     
     public static native int startTalk(long handle);
    
    
     public static native void stopTalk(long handle);
    
    
     public static native int playSound(long handle);
     
     
     public static native int stopSound(long handle);
     
     
     public static native int startSampleAudio(long handle);
     
    
     public static native int stopSampleAudio(long handle);
     
    
     /**
      * Here and in setSEnhanceMode the handle is the last argument, unlike the other methods where
      * it comes first.
      */
     public static native boolean isOptHandleOK(String opthandle,long handle);
    
     
     public static native boolean setSEnhanceMode(int enhanceType,long handle);
     
    
     public static native void destroyAudioTalker(long handle);
     

     public static native long getRecvAudioCallBack(long handle);
     
     
     public static native boolean chooseAudioChannel(long handle, int channelId, boolean activate);
     
    
     public static native int getAudioChannelNum(long handle);
}
