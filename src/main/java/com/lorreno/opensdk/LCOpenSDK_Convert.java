/*
 * Wraps one native media converter. The constructor creates it and keeps the handle, and the
 * index, listener, start and stop calls pass that handle to MediaConvert. The static block runs
 * Loader.init during class initialization, before any constructor runs.
 */
package com.lorreno.opensdk;

import com.lorreno.common.convert.MediaConvert;

public class LCOpenSDK_Convert {
    public final static String TAG = "LCOpenSDK_Convert";
    private long mHandle = 0;
    private int mIndex = -1;

    static {
        Loader.init();
    }
    
    public LCOpenSDK_Convert() {
        mHandle = MediaConvert.createObject();
    }
    
    public int getIndex() {
        return mIndex;
    }
    
    public void setIndex(int index) {
        // The index is also cached in Java, so getIndex answers without a native call.
        mIndex = index;
        MediaConvert.setIndex(index, mHandle);
    }
    
    public int startConvert(String srcDir, String desDir, int type) {
        return MediaConvert.startConvert(srcDir, desDir, type, mHandle);
    }
    
    public int stopConvert() {
        return MediaConvert.stopConvert(mHandle);
    }
    
    public void setListener(LCOpenSDK_ConvertListener lst) {
        MediaConvert.setListener(lst, mHandle);
    }
    
    /**
     * The garbage collector runs finalize at most once, so destroyObject runs only after the
     * wrapper has become unreachable, and not at all if it is never collected.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        MediaConvert.destroyObject(mHandle);
    }

}
