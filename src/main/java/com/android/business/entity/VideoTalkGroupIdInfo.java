package com.android.business.entity;

/**
 * {
 * <p>
 * id: 组Id
 * parentId: 父级Id
 * <p>
 * }
 */
public class VideoTalkGroupIdInfo extends BaseGroupIdInfo {
    public VideoTalkGroupIdInfo() {
    }

    /**
     * Passes both ids straight to BaseGroupIdInfo, which holds them.
     */
    public VideoTalkGroupIdInfo(String id, String parentId) {
        super(id, parentId);
    }
}
