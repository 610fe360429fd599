/*
 * Alarm group id type that adds no state, passing both constructors' arguments straight to its
 * parent.
 */
package com.android.business.entity;

public class AlarmGroupIdInfo extends BaseGroupIdInfo {
    public AlarmGroupIdInfo() {
        super();
    }

    public AlarmGroupIdInfo(String groupId, String parentGroupId) {
        super(groupId, parentGroupId);
    }
}
