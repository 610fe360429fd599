/*
 * Callback interface for a talk session: its methods report the connect result and readiness, hand
 * over captured and received audio buffers with their rate, depth and encoding, and pass
 * connection details, stream log lines and progress text.
 */
package com.lorreno.common.talk;

public interface TalkerListener {
    void onTalkResult(String url, int errorCode);
    
    void onTalkPlayReady();
    
    void onAudioRecord(byte[] data, int dataLen, int sampleRate, int Depth, int encodeType);
    
    void onAudioReceive(byte[] data, int dataLen, int sampleRate, int Depth, int encodeType);
    
    void onConnectInfoConfig(String serverIp, int serverPort,int downDataPort,String ip);
    
    boolean onRealAudioInfo(int iType, int iParam);

    void onStreamLogInfo(String info);
    void onProgressStatus(String status);
}
