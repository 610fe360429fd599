package com.android.dahua.dhplaycomponent.audiotalk;

import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

/**
 * Calls after destroy() return -1 or 0 or false and do nothing.
 */
public interface IAudioTalker {
    /**
     * 设置对讲回调函数
     *
     * @param listener  对讲回调函数对象
     * @return  0:成功；-1：失败
     */
    int setListener(LCOpenSDK_TalkerListener listener);

    /**
     * 开始对讲
     *
     * @return  0:成功；-1：失败
     */
    int startTalk();

    /**
     * 停止对讲
     *
     */
    void stopTalk();

    /**
     * 关闭声音
     *
     * @return 0表示成功,-1表示失败
     */
    int stopSound();

    /**
     * 打开声音
     * @return 0表示成功,-1表示失败
     */
    int playSound();



    /**
     * 设置采集声音
     *
     * @return 0表示成功,-1表示失败
     */
    int startSampleAudio();

    /**
     * 停止采集声音
     *
     * @return 0表示成功,-1表示失败
     */
    int stopSampleAudio();

    /**
     * 销毁对讲实例，释放资源
     */
    void destroy();

    /**
     * 获取当前音频回调函数
     * return 回调函数指针地址
     */
    long getRecvAudioCallBack();

    /**
     * Forwards the handle key to the SDK; false after destroy().
     */
    boolean isOptHandleOK(String handleKey);

}
