package com.android.business.entity;

/**
 * A group id with the id of its parent group.
 */
public class BaseGroupIdInfo {
    private String groupId;
    private String parentGroupId;

    /**
     * Leaves both ids null.
     */
    public BaseGroupIdInfo() {
    }

    public BaseGroupIdInfo(String groupId, String parentGroupId) {
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
