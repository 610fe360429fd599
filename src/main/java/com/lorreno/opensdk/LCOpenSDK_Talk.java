/*
 * Runs one talk session on a single AudioTalker that is reused. playTalkWithJsonString stops and
 * rebuilds the talker from a JSON parameter string, then starts it. playTalk first looks up the
 * device's P2P address on a background task and then makes that same call. A sequence number,
 * raised under the object lock by each playTalk and stopTalk, lets a late task see that it has
 * been superseded and skip the start. The remaining methods forward sound and sampling calls.
 */
package com.lorreno.opensdk;

import com.lorreno.common.log.Logger;
import com.lorreno.common.talk.AudioTalker;
import com.lorreno.common.talk.TalkerParam;
import com.lorreno.opensdk.media.RunnableRest;

/**
 * One talk session over a native talker: started from a talk JSON, or from a device whose talk
 * address is resolved first.
 */
public class LCOpenSDK_Talk {
    private static final String TAG = "LCOpenSDK_Talk";
    private final AudioTalker mTalker = new AudioTalker();
    private LCOpenSDK_TalkerListener mListener;
    private int mTalkSeq;

    static {
        // Runs once at class load, before any talker is used.
        Loader.init();
    }

    public void setListener(LCOpenSDK_TalkerListener listener) {
        mListener = listener;
        // Also set on the current talker, so a session that is already running reports to the new
        // listener.
        mTalker.setListener(listener);
    }

    /**
     * 按json参数开始对讲
     *
     * @param json TalkerParam等生成的对讲参数
     * @return 0成功，-1失败
     */
    public synchronized int playTalkWithJsonString(String json) {
        Logger.d(TAG, "playTalkWithJsonString");
        // Only one session lives at a time: the old one is stopped and destroyed before the new
        // one is created.
        mTalker.stopTalk();
        mTalker.destroy();
        mTalker.create(json);
        // Applied again after create so the new session reports to the current listener.
        mTalker.setListener(mListener);
        return mTalker.startTalk();
    }

    /**
     * 按设备开始对讲：在任务线程上取得设备的对讲地址后开始
     */
    public void playTalk(final String token, final String deviceID, final String encryptKey) {
        final int seq;
        synchronized (this) {
            // Each request takes a new number; only the task holding the latest number may start a
            // session.
            seq = ++mTalkSeq;
        }
        RunnableRest rest = new RunnableRest() {
            @Override
            public void run(long id) {
                // 对讲走设备通道0主码流的P2P地址
                String url = getP2PPlayAddress(token, deviceID, 0, !encryptKey.isEmpty(), 0);
                // A failed lookup reports result "-1" without checking whether the request was
                // superseded.
                if (url == null) {
                    if (mListener != null) {
                        mListener.onTalkResult("-1", 0);
                    }
                    return;
                }
                // The check and the start run under the lock that stopTalk uses, so a stop between
                // lookup and start cancels the start. For example, playTalk takes seq 1, stopTalk
                // raises mTalkSeq to 2, and the task then sees 1 != 2 and returns.
                synchronized (LCOpenSDK_Talk.this) {
                    if (seq != mTalkSeq) {
                        return;
                    }
                    playTalkWithJsonString(new TalkerParam(token, url, deviceID, !encryptKey.isEmpty(), encryptKey).toJsonString());
                }
            }
        };
        RunnableRest.addTask(rest, deviceID + "Talk", RunnableRest.STRAGET_START, 1);
    }

    public synchronized void stopTalk() {
        // Raising the number makes any pending playTalk task skip its start.
        mTalkSeq++;
        mTalker.stopTalk();
    }

    public int playSound() {
        return mTalker.playSound();
    }

    public int stopSound() {
        return mTalker.stopSound();
    }

    public int startSampleAudio() {
        return mTalker.startSampleAudio();
    }

    public int stopSampleAudio() {
        return mTalker.stopSampleAudio();
    }

    public long getRecvAudioCallBack() {
        return mTalker.getRecvAudioCallBack();
    }

    public boolean isOptHandleOK(String handleKey) {
        return mTalker.isOptHandleOK(handleKey);
    }
}
