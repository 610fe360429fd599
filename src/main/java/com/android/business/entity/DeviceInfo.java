package com.android.business.entity;

/**
 * 设备信息; the uuid and the sn code are the device code.
 */
public class DeviceInfo extends DataInfo {
    /**
     * DeviceInfoQuery fills this with the same device code as the uuid.
     */
    private String snCode;
    /**
     * Holds the device's organisation code (orgCode in the device query).
     */
    private String groupUuid;
    private String name;

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
