/*
 * A group id pair of group and parent group that passes both values straight to BaseGroupIdInfo.
 */
package com.android.business.entity;

public class VideoGroupIdInfo extends BaseGroupIdInfo {
    public VideoGroupIdInfo() {
        super();
    }

    public VideoGroupIdInfo(String groupId, String parentGroupId) {
        super(groupId, parentGroupId);
    }
}
