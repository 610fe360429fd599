/*
 * Integer codes for call audio formats, PCM through G.729, numbered 1 to 5 with no code for zero.
 */
package com.android.business.entity;

/**
 * 呼叫的音频类型
 *
 */
public class CallAudioType {
    public static final int CALL_AUDIO_TYPE_PCM = 1;
    public static final int CALL_AUDIO_TYPE_G711 = 2;
    public static final int CALL_AUDIO_TYPE_G723 = 3;
    public static final int CALL_AUDIO_TYPE_G726 = 4;
    public static final int CALL_AUDIO_TYPE_G729 = 5;


}
