package com.android.business.adapter.groupevc;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 业务适配器，定义获取业务数据的相关接口
 */
public interface GroupDataAdapterInterface {

    /**
     * 查询分组列表。
     * 返回的分组数据中groupId、groupName、groupParentId、hasChild这几个字段有意义。
     * @param groupId 路径id， 可为空(空为查询所有分组)。
     * @return 分组列表，可为null
     * @throws BusinessException 异常
     */
     List<GroupInfo> queryGroup(String groupId) throws BusinessException;

    /**
     * 查询组织具体信息，包括组织下的设备，通道等信息。
     * @param groupId 组织id，不可为空
     * @return 组织信息
     * @throws BusinessException 异常
     */
     GroupInfo queryGroupInfo(String groupId) throws BusinessException;


    /**
     * 根据组织ID和设备ID列表查询设备信息列表
     **/
     DeviceWithChannelList getDeviceList(String groupId, List<String> devidList) throws BusinessException;

    /**
     * 根据设备ID列表查询设备信息列表
     **/
    DeviceWithChannelList getDeviceList(List<String> devidList) throws BusinessException;

    /**
     * 根据通道ID列表查询设备信息列表
     **/
    DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException;

    /**
     * 查询通道状态
     **/
    void queryChannelStatus(String devId, int channelNum) throws BusinessException;

    /**
     * 设置业务功能
     **/
    void setUserFunction(List<String> userFunction) throws BusinessException;
}
