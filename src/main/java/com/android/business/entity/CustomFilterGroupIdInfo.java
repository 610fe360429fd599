/*
 * Group id entry for a custom filter that adds a JSON content string to the group and parent group
 * ids it passes to BaseGroupIdInfo.
 */
package com.android.business.entity;

/**
 * 自定义筛选条件的分组信息
 *
 */
public class CustomFilterGroupIdInfo extends BaseGroupIdInfo {

    public static final String CLM_CONTENT = "content";

    String contentJson;

    /**
     * The package-private empty constructor leaves contentJson null and calls the parent's
     * no-argument constructor.
     */
    CustomFilterGroupIdInfo(){}

    public CustomFilterGroupIdInfo(String groupId, String parentGroupId, String contentJson) {
        super(groupId, parentGroupId);
        this.contentJson = contentJson;
    }

    public String getContentJson() {
        return contentJson;
    }
}
