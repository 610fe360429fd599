/*
 * Holds the integer codes that callers store in the encodeType, sampleRate, sampleDepth and
 * packType fields of the param classes.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

public class TalkParam {
    /*音频压缩参数Start*/
    public static final int AUDIO_ENCODE_PCM = 7;
    /**
     * The encode codes 7, 14, 22 and 26 are not contiguous, so treat them as separate values and
     * not as a range.
     */
    public static final int AUDIO_ENCODE_G711A = 14;
    public static final int AUDIO_ENCODE_G711U = 22;
    public static final int AUDIO_ENCODE_AUDIO_AAC = 26;
    /******************end****************/

    /*音频采样率参数Start*/
    public static final int AUDIO_SAMPLE_RATE_8000 = 8000;
    /**
     * Rate constants equal their value in hertz; for example, 16000 means 16 kHz.
     */
    public static final int AUDIO_SAMPLE_RATE_16000 = 16000;
    /******************end****************/

    /*音频采样精度参数Start*/
    public static final int AUDIO_SAMPLE_DEPTH_8 = 8;
    /**
     * Depth constants equal bits per sample.
     */
    public static final int AUDIO_SAMPLE_DEPTH_16 = 16;
    /******************end****************/

    /*音频打包类型参数Start*/
    public static final int AUDIO_PACKET_TYPE_DHAV = 0;
    /**
     * packType fields default to 0, so an unset pack type reads as AUDIO_PACKET_TYPE_DHAV.
     */
    public static final int AUDIO_PACKET_TYPE_OLD = 1;
    /******************end****************/
}
