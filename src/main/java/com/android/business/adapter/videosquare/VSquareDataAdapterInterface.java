package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 视频广场数据接口
 */
public interface VSquareDataAdapterInterface {

    /**
     * 设置视频收藏取消状态
     *
     * @param shareVideoId 分享ID
     * @param isSet        true:收藏 false:取消收藏
     */
    public boolean setCollectionVideo(long shareVideoId, int isSet) throws BusinessException;

    /**
     * 举报分享视频
     */
    public boolean reportVideo(int podId, String password, long channelId) throws BusinessException;

    /**
     * 获取视频播放Url地址
     *
     * @param channelId 通道ID
     */
    public String getPlayUrl(long channelId) throws BusinessException;

    /**
     * 获取平台各分类的分享视频集合
     *
     * @return 各分享视频信息 List<VideoShareInfo>
     */
    public List<VideoShareInfo> getCollectionList(int type, int onlyCollected,
                                                  List<Integer> flag, int listNum, List<Integer> opFlag) throws BusinessException;

    /**
     * 获取分享视频类别
     *
     * @return 分享视频类别 List<VideoCategoryInfo>
     */
    public List<VideoCategoryInfo> getVideoCategory() throws BusinessException;

}
