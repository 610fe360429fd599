/*
 * Singleton adapter that passes group and device queries on to three helpers. The tree loader
 * answers group detail and turns channel ids into device ids, the org query returns the flat group
 * list, and the device query builds device lists. getDeviceListByChannelList chains two of them:
 * the loader resolves device ids first, then the device query looks them up.
 */
package com.android.business.adapter.groupevc;

import android.text.TextUtils;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 业务适配器类，调用SDK接口获取分组和设备数据
 */
public class GroupDataAdapterImp implements GroupDataAdapterInterface {
    // 设备分组树加载器
    GroupTreeLoader mGroupTreeLoader = new GroupTreeLoader();
    // 设备查询器
    DeviceInfoQuery mDevQuery = new DeviceInfoQuery();
    // 组织查询器
    GroupInfoQuery mOrgsQuery = new GroupInfoQuery();

    /**
     * Holder idiom: the instance is built when this nested class is first initialized, which
     * happens on the first getInstance call, and JVM class initialization runs it once even across
     * threads.
     */
    private static class Instance {
        static GroupDataAdapterImp instance = new GroupDataAdapterImp();
    }

    public static GroupDataAdapterImp getInstance() {
        return Instance.instance;
    }

    @Override
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        return mGroupTreeLoader.queryGroupDetail(groupId);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        // Only a null or empty id is handled; any non-empty id falls through and returns null.
        if (TextUtils.isEmpty(groupId)) {
            // groupId为空，查询所有分组
            return mOrgsQuery.getAllGroups();
        }
        return null;
    }

    @Override
    public DeviceWithChannelList getDeviceList(String groupId, List<String> devidList) throws BusinessException{
        return mDevQuery.queryOrgDevList(groupId, devidList);
    }



    @Override
    public DeviceWithChannelList getDeviceList(List<String> devidList) throws BusinessException{
        return mDevQuery.queryDevList(devidList);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException{
        // Channel ids resolve through the loader's channel map, loaded from the tree on first use;
        // unknown channels are dropped silently.
        List<String> devIdList = mGroupTreeLoader.getDevIdByChannelIds(channelList);
        // An empty match yields null rather than an empty DeviceWithChannelList, so callers must
        // check for null.
        if(devIdList == null || devIdList.size() == 0){
            return null;
        }

        return mDevQuery.queryDevList(devIdList);
    }

    @Override
    public void queryChannelStatus(String devId, int channelNum) throws BusinessException {

    }

    @Override
    public void setUserFunction(List<String> userFunction) throws BusinessException {

    }
}
