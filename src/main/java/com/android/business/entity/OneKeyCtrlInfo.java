/*
 * Holds the same shape as OKCInfo, except that its list is of ChannelConfigInfo. Its nested
 * OKCStatus is a separate enum type from the one in OKCInfo, so status values cannot be passed
 * between the two classes even though the constant names match.
 */
package com.android.business.entity;

import java.util.ArrayList;

public class OneKeyCtrlInfo extends  DataInfo{
    /**
     * Package-private, so callers outside this package cannot name the status type.
     */
    enum OKCStatus
    { ON,OFF};
    private String id;
    private OKCStatus status;
    private String devUuid;
    private String name;
    private ArrayList<ChannelConfigInfo> channelConfigInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OKCStatus getStatus() {
        return status;
    }

    public void setStatus(OKCStatus status) {
        this.status = status;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's data.
     */
    public ArrayList<ChannelConfigInfo> getChannelConfigInfos() {
        return channelConfigInfos;
    }

    public void setChannelConfigInfos(ArrayList<ChannelConfigInfo> channelConfigInfos) {
        this.channelConfigInfos = channelConfigInfos;
    }
}
