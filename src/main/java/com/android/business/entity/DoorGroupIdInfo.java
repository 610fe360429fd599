/*
 * Door group id record; both constructors only call the matching BaseGroupIdInfo constructor.
 */
package com.android.business.entity;

public class DoorGroupIdInfo extends BaseGroupIdInfo {
    public DoorGroupIdInfo() {
    }

    public DoorGroupIdInfo(String groupId, String parentGroupId) {
        super(groupId, parentGroupId);
    }
}
