package com.lorreno.common.play;

/**
 * 该接口主要通知播放状态回调返回值，文件下载状态返回值
 *
 */
public interface IPlayListener {

    /**
     * 播放器结果返回函数
     *      PlayerResult表明播放器传出的错误码.
     *      当PlayerResult < 0时, 表明播放器出错.
     *      当PlayerResult = 0, 表明播放器正常播放
     *      当PlayerResult = 1, 表明播放器的数据流已经播放完成, 播放器出错
     * @param  PlayerResult: 播放器出错的错误值
     *         szDeviceId:   打开播放关联的设备ID
     */
    public void onPlayerResult(String szDeviceId, String szURL, int PlayerResult);

    /**
     * 当播放器传回的cmp数据流的宽度和高度改变时回调
     * @param  iWidth: 返回宽度, szDeviceId:打开播放关联的设备Id, iHeight: 返回高度
     */
    public void onResolutionChanged(String szDeviceId, int iWidth, int iHeight);

    /**
     * 播放卡顿时回调，丢包严重，若持续失败提示帧率不足
     *  szDeviceId:打开播放关联的设备ID
     */
    public void onFrameLost(String szDeviceId);

    /**
     * 当拉取到首帧数据回调
     * @param
     *  szDeviceId:打开播放关联的设备ID
     */
    public void onPlayBegan(String szDeviceId);

    /**
     * 录像完成后回调
     * @param
     *  szDeviceId:打开录像关联的设备ID
     */
    public void onRecordStop(String szDeviceId, int iResult);

    /**
     * 播放过程中，netplayer写deckplayer数据过程中，写的数据大小 byte单位
     * @param
     * iDataSize 写入的帧数据大小
     *  szDeviceId:打开播放关联的设备ID
     */
    public void onReceiveData(String szDeviceId, int iDataSize);

    /**
     * 当下载文件结束或者是文件播放结束时回调
     * @param
     *   szDeviceId:   打开播放关联的设备ID
     */
    public void onPlayFinished(String szDeviceId);

    /**
     * 当录像播放时，每次返回录像播放的起始和结束时间
     * @param
     *   szDeviceId:   打开播放关联的设备ID,lBeginTime:文件起始时间(以秒为单位，即C结构体tm起始的1970年开始计算),lEndTime:文件结束时间(以秒为单位，即C结构体tm起始的1970年开始计算),
     */
    public void onFileTime(String szDeviceId, long lBeginTime, long lEndTime);

    /**
     * 当文件播放时，每次返回给上层播放到的时间(以毫秒为单位，即C结构体tm起始的1970年开始计算)
     * @param
     *  szDeviceId:   打开播放关联的设备ID,nTime: 文件播放的当前时间(以毫秒为单位，即C结构体tm起始的1970年开始计算)
     */
    public void onPlayerTime(String szDeviceId, long nTime);

    /**
     * 当网络出现异常情况时，响应网络断开情况，以便用户手动索帧
     * @param
     *  szDeviceId:   打开播放关联的设备ID
     */
    public void onNetworkDisconnected(String szDeviceId);

    /**
     * 文件损坏，通知上层不要再索帧
     * @param
     *   szDeviceId:   文件名
     */
    public void onBadFile(String szDeviceId);

    /**
     * 数据流回调
     * @param
     *   szDeviceId:   设备ID
     */
    public void onStreamCallback(String szDeviceId, byte[] pData, int nLenth);

    /**
     * 当文件播放时，每次返回给上层播放到的时间
     * @param
     *  szDeviceId:   打开播放关联的设备ID, nTime: 文件播放的当前时间以毫秒为单位，pTimeStamp：时间戳
     */
    public void onPlayerTimeAndStamp(String szDeviceId, long nTime, long pTimeStamp);

    /**
     * 当文件播放时，每次返回给上层播放到的时间
     * @param
     *   szDeviceId:   打开播放关联的设备ID, ptzInfo:已约定的输入快视图信息，动目标信息，x，y坐标和宽高
     */
    public void onIVSInfo(String szDeviceId, byte[] ptzInfo, long channel, long pts, long dts);

    /**
     * 当文件播放时，每次返回时间戳+偏移
     * @param
     *  szDeviceId:   打开播放关联的设备ID, nTime: 文件播放的当前时间以毫秒为单位，pTimeStamp：时间戳
     */
    public void onAudioTimeAndStamp(String szDeviceId, long nTime, long pTimeStamp);

    /**
     * 当文件播放时，每次返回给上层播放到的时间
     * @param
     *  szDeviceId:   打开播放关联的设备ID,szInfo:获取到的音视频信息，类型有音频采样率，音视频总帧数，音视频解码帧数，视频分辨率，音视频码率，音视频帧率，视频占比
     */
    public void onStreamLogInfo(String szDeviceId, String szInfo);

    /**
     * 文件播放结束时，返回失败的帧个数
     * @param
     *  szDeviceId:   打开播放关联的设备ID,lFrameCnt:播放结束时，返回的联系读取时间戳失败的帧的次数
     */
    public void onIPFrameTimeOver(String szDeviceId, long lFrameCnt);

    /**
     * 播放过程中，DeckPlayer的状态发生变化时回调
     * @param
     *  szDeviceId:   打开播放关联的设备ID, szStatus: DeckPlayer的状态
     */
    public void onProgressStatus(String szDeviceId, String szStatus);

    /**
     * 当播放打开成功后，获取设备码流信息
     * @param
     * szDeviceId: 打开播放关联的设备ID
     * szInfo:     返回sdk连接结果及信息
     * iStreamFormat: 返回设备支持的码流种类
     * iDeviceWNDidx: 内部计算自适应窗口分割方式
     * sdkVersion:SDK版本
     */
    public void onConnectInfoConfig(String szDeviceId, String szInfo, int iStreamFormat, int iDeviceWNDidx, String sdkVersion);
}
