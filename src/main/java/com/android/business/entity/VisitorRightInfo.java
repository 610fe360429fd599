/*
 * Holds three lists of ids as a DataInfo subtype: acs channel ids, vto channel ids and entrance
 * device codes. Setters keep the passed list reference and getters return it unchanged, so a list
 * shared with a caller stays shared. Any list that is never set reads as null.
 */
package com.android.business.entity;

import java.util.List;

public class VisitorRightInfo extends DataInfo {
    /**
     * 可以生效的acsIds
     */
    private List<String> acsChannelIds;
    /**
     * 可以生效的vtoIds
     */
    private List<String> vtoChannelIds;
    /**
     * 可以生效的出入口设备编码
     */
    private List<String> entranceDeviceCodes;

    public List<String> getAcsChannelIds() {
        return acsChannelIds;
    }

    public void setAcsChannelIds(List<String> acsChannelIds) {
        this.acsChannelIds = acsChannelIds;
    }

    public List<String> getVtoChannelIds() {
        return vtoChannelIds;
    }

    public void setVtoChannelIds(List<String> vtoChannelIds) {
        this.vtoChannelIds = vtoChannelIds;
    }

    public List<String> getEntranceDeviceCodes() {
        return entranceDeviceCodes;
    }

    public void setEntranceDeviceCodes(List<String> entranceDeviceCodes) {
        this.entranceDeviceCodes = entranceDeviceCodes;
    }
}
