/*
 * Subclass with no state of its own; both constructors defer to BaseGroupIdInfo, the second
 * passing a group id and parent group id.
 */
package com.android.business.entity;

public class PlaybackGroupIdInfo extends BaseGroupIdInfo {

    public PlaybackGroupIdInfo() {
    }

    public PlaybackGroupIdInfo(String groupId, String parentGroupId) {
        super(groupId, parentGroupId);
    }
}
