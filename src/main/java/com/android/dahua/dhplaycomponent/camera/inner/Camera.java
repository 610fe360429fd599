package com.android.dahua.dhplaycomponent.camera.inner;

/**
 * Base for camera types; holds the stream save directory and the P2P auth-error flag, both unset
 * (null/false) until a caller assigns them.
 */
public abstract class Camera {
    protected String streamSaveDirectory;
    public String getStreamSaveDirectory() {
        return streamSaveDirectory;
    }

    public void setStreamSaveDirectory(String streamSaveDirectory) {
        this.streamSaveDirectory = streamSaveDirectory;
    }

    protected String className;
    /**
     * When true, callers expect a P2P authentication failure to be raised rather than absorbed;
     * defaults to false.
     */
    protected boolean isThrowP2PAuthErr;

    public boolean isThrowP2PAuthErr() {
        return isThrowP2PAuthErr;
    }

    public void setThrowP2PAuthErr(boolean throwP2PAuthErr) {
        isThrowP2PAuthErr = throwP2PAuthErr;
    }

    /**
     * 是否开启大图模式; playback cameras override both methods with a field of their own, so the
     * base keeps no field (Gson refuses two fields of one name).
     */
    public boolean isEnableLargePicAdjustment() {
        return false;
    }

    public void setEnableLargePicAdjustment(boolean enableLargePicAdjustment) {
    }
}
