/*
 * Adds a playback offset, a speed and a reverse flag to the RTSP base parameters; each is stored
 * as given, with no range checks.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;

public class RTSPPBCameraParam extends RTSPBaseCameraParam {
    private int offsetTime; // 需要偏移时间
    private int speed;      // 播放速度
    private boolean isReverse; //是否倒播

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    /**
     * Stored unchanged, and it stays 0 until set.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setReverse(boolean reverse) {
        this.isReverse = reverse;
    }

    public boolean isReverse() {
        return isReverse;
    }



}
