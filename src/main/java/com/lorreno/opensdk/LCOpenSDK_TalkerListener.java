package com.lorreno.opensdk;

import com.lorreno.common.talk.TalkerListener;

/**
 * No-op base listener for talk callbacks; subclasses override only the callbacks they need.
 */
public class LCOpenSDK_TalkerListener implements TalkerListener {
    /**
     * 对讲结果回调
     * @param error 状态码
     * @param errorCode 错误码
     */
    @Override
    public void onTalkResult(String error, int errorCode) {
    }

    /**
     * 对讲就绪回调
     */
    @Override
    public void onTalkPlayReady() {
    }

    /**
     * Empty by default, so recorded audio is ignored unless overridden.
     */
    @Override
    public void onAudioRecord(byte[] data, int dataLen, int sampleRate, int depth, int encodeType) {
    }

    @Override
    public void onAudioReceive(byte[] data, int dataLen, int sampleRate, int depth, int encodeType) {
    }

    @Override
    public void onConnectInfoConfig(String serverIp, int serverPort, int downDataPort, String ip) {
    }

    /**
     * Default answer is false for every call.
     */
    @Override
    public boolean onRealAudioInfo(int iType, int iParam) {
        return false;
    }

    @Override
    public void onStreamLogInfo(String info) {
    }

    @Override
    public void onProgressStatus(String status) {
    }
}
