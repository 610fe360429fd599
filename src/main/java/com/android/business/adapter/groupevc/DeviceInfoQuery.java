/*
 * Asks the platform, through the civil interface, for devices by code, optionally limited to one
 * organization. It flattens the reply into a DeviceWithChannelList: one DeviceInfo per device, and
 * one ChannelInfo for every channel of every unit of that device. Each channel points back to its
 * device through the device code. A reply that lacks device data becomes BusinessException(1).
 */
package com.android.business.adapter.groupevc;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetDevices;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询设备及其通道详细信息，供GroupDataAdapterImp调用
 */
public class DeviceInfoQuery {

    /**
     * 查询设备详细信息的URL
     */
    private static final String URI_GET_DEVICES = "/videoService/devicesManager/devices";

    private CivilInterface civil = CivilImpl.getInstance();

    /**
     * 查询组织下的指定设备
     * @param groupId 组织编码，null时不限组织
     * @param devIds 设备编码列表
     */
    public DeviceWithChannelList queryOrgDevList(String groupId, List<String> devIds) throws BusinessException {
        ResourceTreeGetDevices.Response response = civil.resourceTreeGetDevices(URI_GET_DEVICES, groupId,
                devIds, new ArrayList<String>(), null);
        // A missing response, data block or device list counts as a failure, not as "no devices".
        // A present but empty device list gives an empty result.
        if (response == null || response.data == null || response.data.devices == null) {
            throw new BusinessException(1);
        }

        DeviceWithChannelList result = new DeviceWithChannelList();
        for (ResourceTreeGetDevices.ResponseData.DevicesElement dev : response.data.devices) {
            DeviceInfo deviceInfo = new DeviceInfo();
            // The device code is used as both uuid and serial code. Name and organization code are
            // copied as they come.
            deviceInfo.setUuid(dev.code);
            deviceInfo.setSnCode(dev.code);
            deviceInfo.setGroupUuid(dev.orgCode);
            deviceInfo.setName(dev.name);
            result.getDevList().add(deviceInfo);
            // A device without units is still listed, just with no channels. In the same way, a
            // unit without channels is skipped.
            if (dev.units == null) {
                continue;
            }
            for (ResourceTreeGetDevices.ResponseData.DevicesElement.UnitsElement unit : dev.units) {
                if (unit.channels == null) {
                    continue;
                }
                for (ResourceTreeGetDevices.ResponseData.DevicesElement.UnitsElement.ChannelsElement chn : unit.channels) {
                    ChannelInfo channelInfo = new ChannelInfo();
                    channelInfo.setUuid(chn.channelCode);
                    // The device code is the only link between a channel and its device, which is
                    // the relation DeviceWithChannelList relies on. channelSeq becomes the channel
                    // number.
                    channelInfo.setDeviceUuid(dev.code);
                    channelInfo.setNum(chn.channelSeq);
                    result.getChannelList().add(channelInfo);
                }
            }
        }
        return result;
    }

    /**
     * 查询指定设备，不限组织
     */
    public DeviceWithChannelList queryDevList(List<String> devIds) throws BusinessException {
        return queryOrgDevList(null, devIds);
    }
}
