/*
 * Supplies the video-square data operations through one shared instance that a nested holder class
 * creates. Every operation returns a fixed result without reading its arguments: the two boolean
 * calls give false, the URL lookup gives null, and the two list queries give a new empty ArrayList
 * on each call, so callers may modify the list they receive.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频广场数据接口实现类
 */
public class VSquareDataAdapterImpl implements VSquareDataAdapterInterface {

    private VSquareDataAdapterImpl() {

    }

    /**
     * The JVM initializes this class on the first getInstance call, so its class-initialization
     * locking builds the single instance lazily and without explicit synchronization.
     */
    static class Instance {
        static VSquareDataAdapterImpl instance = new VSquareDataAdapterImpl();
    }

    public static VSquareDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public boolean setCollectionVideo(long id, int flag) throws BusinessException {
        return false;
    }

    @Override
    public boolean reportVideo(int id, String causeReport, long id2) throws BusinessException {
        return false;
    }

    @Override
    public String getPlayUrl(long id) throws BusinessException {
        return null;
    }

    @Override
    public List<VideoShareInfo> getCollectionList(int sort, int videoSquareType, List<Integer> area,
                                                  int page, List<Integer> betNum) throws BusinessException {
        List<VideoShareInfo> list = new ArrayList<VideoShareInfo>();
        return list;
    }

    @Override
    public List<VideoCategoryInfo> getVideoCategory() throws BusinessException {
        List<VideoCategoryInfo> list = new ArrayList<VideoCategoryInfo>();
        return list;
    }

}
