package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;

/**
 * Every callback is an empty default, so subclasses override only what they need.
 */
public class IMediaPlayListener
{
    /**
     * @param nWndindex
     * @param curPlayTime
     *            当前播放时间
     */
    public void onPlayTime(int nWndindex, long curPlayTime)
    {
        
    }
    
    /**
     * @param nWndindex
     * @param PTS
     * @param SysTime
     */
    public void onPlayerTimeAndStamp(int nWndindex, long PTS, long SysTime)
    {
        
    }
    
    /**
     * @param nWndindex
     * @param startTime
     *            当前录像开始时间
     * @param endTime
     *            当前录像结束时间
     */
    public void onFileTime(int nWndindex, long startTime, long endTime)
    {
        
    }
    
    /**
     * 播放状态回调
     * 
     * @param nWndIndex
     * @param enumPlayState
     * @param arg
     */
    public void onPlayeStatusCallback(int nWndIndex, PlayStatusType enumPlayState, int arg)
    {
        
    }
    
    /**
     * 获取当前码流值
     * 
     * @param nWndIndex
     * @param bitrate
     */
    public void onShowBitrate(int nWndIndex, float bitrate)
    {
        
    }
    
    /**
     * 获取分辨率
     * 
     * @param nWndIndex
     * @param width
     * @param height
     */
    public void onResolutionChanged(int nWndIndex, int width, int height)
    {
        
    }
    
    /**
     * 获取当前码流大小
     * 
     * @param nWndIndex
     * @param size
     */
    public void onReceiveData(int nWndIndex, int size)
    {
        
    }
    
    /**
     * 媒体数据
     * 
     * @param nWndindex
     * @param data
     * @param nDataLength
     */
    public void onReceiveData(int nWndindex, byte[] data, int nDataLength)
    {
        
    }
    
    /**
     * Reports a progress status string for the window. The default does nothing.
     */
    public void onProgressStatus(int nWndindex, String status)
    {
        
    }
    
    /**
     * Receives stream log text for the window. The default does nothing.
     */
    public void onStreamLogInfo(int nWndindex, String info)
    {
        
    }
}
