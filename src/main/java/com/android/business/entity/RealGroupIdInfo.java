/*
 * Subclass with no state of its own; both constructors defer to BaseGroupIdInfo, the second
 * passing group and parent group ids.
 */
package com.android.business.entity;

public class RealGroupIdInfo extends BaseGroupIdInfo {

    public RealGroupIdInfo() {
    }

    public RealGroupIdInfo(String groupId, String parentGroupId) {
        super(groupId, parentGroupId);
    }
}
