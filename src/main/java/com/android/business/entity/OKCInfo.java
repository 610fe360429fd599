/*
 * Mutable record of a one-key control entry: an id, an on/off status, a device uuid, a name and a
 * list of channels. Accessors only store and return fields, and the channel list is kept by
 * reference.
 */
package com.android.business.entity;

import java.util.ArrayList;

public class OKCInfo extends  DataInfo{
    /**
     * Package-private enum, so code outside this package cannot name the type returned by
     * getStatus.
     */
    enum OKCStatus
    { ON,OFF};
    private String id;
    private OKCStatus status;
    private String devUuid;
    private String name;
    /**
     * Exposed as getChannels/setChannels rather than under the field name, so accessor-based and
     * field-based mapping see different property names.
     */
    private ArrayList<ChannelInfo> channelInfos;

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

    public ArrayList<ChannelInfo> getChannels() {
        return channelInfos;
    }

    public void setChannels(ArrayList<ChannelInfo> channelInfos) {
        this.channelInfos = channelInfos;
    }
}
