/*
 * Holds devices and their channels as two flat lists. The getters return the live lists, so a
 * caller such as DeviceInfoQuery fills the result by adding to them.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices with their channels; a channel's getDeviceUuid names its device.
 */
public class DeviceWithChannelList {
    private List<DeviceInfo> devList = new ArrayList<>();
    private List<ChannelInfo> channelList = new ArrayList<>();

    public List<DeviceInfo> getDevList() {
        return devList;
    }

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }
}
