/*
 * Loads the device tree from the server through paged deviceTree requests and keeps what it learns
 * in memory. Group nodes become GroupInfo objects. Device node ids are appended to their parent
 * group, and channel nodes become DevChannel entries in mChannelMap. queryRoot must run before
 * queryChildGroup, because resultToList looks up the parent group in mGroupInfoMap.
 * getDevIdByChannelIds triggers that root-plus-children load when the channel map is empty, then
 * maps channel ids to device ids. queryGroupDetail combines an organization info request with a
 * fresh child query and leaves the shared maps unchanged.
 */
package com.android.business.adapter.groupevc;

import android.os.HandlerThread;
import android.text.TextUtils;

import com.android.business.VCSDK.entity.DevChannel;
import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetDeviceTree;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetOrgsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"FieldCanBeLocal", "Java8ListRemoveIf"})

/**
 * 设备树加载器，属于业务层实现，供GroupDataAdapterImp调用
 */
public class GroupTreeLoader {

    // Shared client singleton through which every tree and organization request goes.
    private CivilInterface civil = CivilImpl.getInstance();

    private final static String TAG = GroupTreeLoader.class.getSimpleName();
    private static final String QUERY_TYPE = "01;1;ALL;ALL";

    /**
     * 获取设备树的URL
     */
    private static final String URI_GET_DEV_TREE = "/videoService/devicesManager/deviceTree";

    private static final String URI_GET_ORG_INFO = "/videoService/devicesManager/orgsInfo";

    // resultToList and queryGroupDetail branch on these nodeType values, and nodes of any other
    // type are ignored by both.
    private static final int DEV_TREE_NODE_TYPE_GROUP = 1;   //节点类型 组点
    private static final int DEV_TREE_NODE_TYPE_DEVICE = 2;  //节点类型 设备
    private static final int DEV_TREE_NODE_TYPE_CHANNEL = 3; //节点类型 通道

    //根节点
    private GroupInfo mRoot = null;
    private static final String HandleThreadName = "GroupQueryHandler";

    //通道列表，和设备区分，是为了快速查找
    private HashMap<String, DevChannel> mChannelMap = new HashMap<>();
    // Group id to GroupInfo, filled by queryRoot and queryChildGroup; resultToList reads it to
    // find the group that device and channel ids are attached to.
    private HashMap<String, GroupInfo> mGroupInfoMap = new HashMap<>();
    //分组列表锁
    private byte[] mGroupListLock = new byte[0];
    //分组列表
    private List<GroupInfo> mGroupInfoList = new LinkedList<>();

    // Guards both pending-load lists; queryChildGroup appends to mToLoadGroupIdList only while
    // holding it.
    private byte[] mToLoadListLock = new byte[0]; //加载列表锁
    // Ids of group nodes that reported children, queued by queryChildGroup.
    private List<String> mToLoadGroupIdList = new LinkedList<>(); //待加载分组列表
    private List<String> mLoadingGroupIdList = new LinkedList<>();//加载中的分组列表

    private static ExecutorService executorService;
    private HandlerThread mHandlerThread;

    private void reset() {
        if (executorService == null) {
            return;
        }

        if (!executorService.isTerminated()) {
            executorService.shutdownNow();
            try {
                executorService.awaitTermination(10L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }

        synchronized (mToLoadListLock) {
            mToLoadGroupIdList.clear();
            mLoadingGroupIdList.clear();
        }

        mGroupInfoList.clear();
        mGroupInfoMap.clear();
    }

    // Requests page 1 of size 10240 with an empty parent id and takes the first result as the
    // root. Each call builds a new root object and replaces mRoot and its map entry.
    public GroupInfo queryRoot() throws BusinessException {
        //查询根节点
        ResourceTreeGetDeviceTree.Response response = civil.resourceTreeGetDeviceTree(URI_GET_DEV_TREE, URI_GET_DEV_TREE,
                "", 1, QUERY_TYPE, "", "", 1, 10240, "0", 3, null);
        // Empty data, a count below 1 or an empty result list all raise the same exception rather
        // than returning null.
        if (response.data == null || response.data.totalCount < 1
                || response.data.results == null
                || response.data.results.size() < 1) {
            throw new BusinessException(3201);
        }

        GroupInfo rootInfo = new GroupInfo();
        ResourceTreeGetDeviceTree.ResponseData.ResultsElement rootElt = response.data.results.get(0);
        rootInfo.setGroupId(rootElt.id);
        rootInfo.setUuid(rootElt.id);
        rootInfo.setGroupName(rootElt.name);
        rootInfo.setSort(rootElt.sort);
        rootInfo.setPlatformId(rootElt.domainId);
        // Child queries on the root id depend on this map entry to attach its devices and
        // channels.
        mRoot = rootInfo;
        mGroupInfoMap.put(mRoot.getGroupId(), mRoot);

        return mRoot;
    }

    // Fetches every page of children for the group, converts them, and records the group nodes in
    // both the list and the map. Devices and channels are attached to the parent inside
    // resultToList as a side effect.
    private void queryChildGroup(String groupId) throws BusinessException {
        List<ResourceTreeGetDeviceTree.ResponseData.ResultsElement> childElements = queryChildGroupElt(groupId);
        // Null means the first page reported totalCount <= 0, so nothing is recorded.
        if (childElements == null) return;

        List<GroupInfo> childGroup = resultToList(groupId, childElements);

        // The list is appended under its lock, while the map is written without one.
        synchronized (mGroupListLock) {
            mGroupInfoList.addAll(childGroup);
        }
        for (GroupInfo groupInfo : childGroup) {
            mGroupInfoMap.put(groupInfo.getGroupId(), groupInfo);
        }

        // Only expandable group nodes are queued; expandable device nodes are not.
        for (ResourceTreeGetDeviceTree.ResponseData.ResultsElement elt : childElements) {  //没有去查询通道的子节点
            if (elt.isParent && elt.nodeType == DEV_TREE_NODE_TYPE_GROUP) {
                synchronized (mToLoadListLock) {
                    mToLoadGroupIdList.add(elt.id);
                }
            }
        }
    }

    // Follows nextPage until it is not positive or a page reports totalCount <= 0. For example,
    // pages returning nextPage 2 and then 0 cause two requests with their results concatenated.
    private List<ResourceTreeGetDeviceTree.ResponseData.ResultsElement> queryChildGroupElt(String groupId) throws BusinessException {
        //分页查询子节点
        int pageNo = 1;
        int pageSize = 10240;
        int deep = 3;

        String typeCode = "01;1;ALL;ALL";

        List<ResourceTreeGetDeviceTree.ResponseData.ResultsElement> childElements = null;

        do {
            ResourceTreeGetDeviceTree.Response response = civil.resourceTreeGetDeviceTree(URI_GET_DEV_TREE, URI_GET_DEV_TREE,
                    groupId, 1, QUERY_TYPE, "", "0", pageNo, pageSize, "0", deep, null);

            // nextPage is read before the count check, and a non-positive totalCount forces a stop
            // even if nextPage is positive.
            pageNo = response.data.nextPage;
            if (response.data.totalCount <= 0) {
                pageNo = 0;
            } else {
                if (childElements == null) {
                    // The first page's results list becomes the accumulator, and later pages are
                    // added onto that same object.
                    childElements = response.data.results;
                } else {
                    childElements.addAll(response.data.results);
                }
            }
        } while (pageNo > 0);

        return childElements;
    }

    // Maps a group node; isParent becomes hasChild and the node's parentId becomes the group's
    // parent.
    private GroupInfo readGroupInfoAttr(ResourceTreeGetDeviceTree.ResponseData.ResultsElement result) {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupId(result.id);
        groupInfo.setUuid(result.id);
        groupInfo.setGroupName(result.name);
        groupInfo.setGroupParentId(result.parentId);
        groupInfo.setPlatformId(result.domainId);
        groupInfo.setHasChild(result.isParent);

        return groupInfo;
    }

    // Both the uuid and the snCode are the node id; resultToList stores the snCode on the parent
    // group.
    private DeviceInfo readDeviceInfoAttr(ResourceTreeGetDeviceTree.ResponseData.ResultsElement result) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setUuid(result.id);
        deviceInfo.setSnCode(result.id);
        deviceInfo.setGroupUuid(result.parentId);

        return deviceInfo;
    }

    // The channel's deviceId is the tree node's parentId, which is the value getDevIdByChannelIds
    // later returns.
    private DevChannel readChannelInfoAttr(ResourceTreeGetDeviceTree.ResponseData.ResultsElement result) {
        DevChannel channel = new DevChannel();
        channel.channelId = result.id;
        channel.deviceId = result.parentId;
        channel.name = result.name;

        return channel;
    }

    // Returns only the group nodes. Device ids go to the parent's device list, and channel ids go
    // to the parent's channel list and to mChannelMap; nodes of other types are skipped.
    private List<GroupInfo> resultToList(String parGroupId, List<ResourceTreeGetDeviceTree.ResponseData.ResultsElement> childElements) {
        GroupInfo groupInfo;
        // parentGroup stays null when the parent id is missing from the map (queryRoot puts the
        // root there), so any device or channel node would then throw a NullPointerException.
        GroupInfo parentGroup = mGroupInfoMap.get(parGroupId);
        List<GroupInfo> groupInfoList = new ArrayList<>();
        for (ResourceTreeGetDeviceTree.ResponseData.ResultsElement result : childElements) {
            switch (result.nodeType) {
                case DEV_TREE_NODE_TYPE_GROUP:
                    groupInfo = readGroupInfoAttr(result);
                    groupInfoList.add(groupInfo);   //添加组织。
                    break;
                case DEV_TREE_NODE_TYPE_DEVICE:
                    DeviceInfo deviceInfo = readDeviceInfoAttr(result);
                    // The parent's id list is created empty the first time a device is seen and
                    // appended to afterwards.
                    if (parentGroup.getRawDevList() == null) {
                        List<String> idList = new ArrayList<>();
                        parentGroup.setDevList(idList);
                    }
                    parentGroup.getRawDevList().add(deviceInfo.getSnCode());   //添加设备。
                    break;
                case DEV_TREE_NODE_TYPE_CHANNEL:
                    DevChannel channelInfo = readChannelInfoAttr(result);
                    // A repeated channel id replaces the earlier DevChannel, since HashMap.put
                    // keeps the last value.
                    mChannelMap.put(channelInfo.channelId, channelInfo);  //添加通道。
                    if (parentGroup.getRawChannelList() == null) {
                        List<String> idList = new ArrayList<>();
                        parentGroup.setChannelList(idList);
                    }
                    parentGroup.getRawChannelList().add(channelInfo.channelId);  //通道id。
                    break;
            }
        }

        return groupInfoList;
    }

    /**
     * 通过通道列表获取设备id列表
     *
     * @param channelList 通道id列表
     * @return 设备id列表
     */
    public List<String> getDevIdByChannelIds(List<String> channelList) throws BusinessException {
        // Never null. It stays empty when no channel matches, follows the order of channelList and
        // keeps duplicates; channels c1 and c2 on device d give [d, d].
        List<String> devIdList = new ArrayList<>();
        // 首次使用时从根节点加载设备树，填充通道表
        if (mChannelMap.isEmpty()) {
            // Loads only the root's own result set, and the queued child groups are not fetched
            // here. If no channels are found, the map stays empty and every call repeats both
            // requests.
            queryChildGroup(queryRoot().getGroupId());
        }
        synchronized (mChannelMap) {  //添加锁
            for (String channelId : channelList) {
                DevChannel channel = mChannelMap.get(channelId);
                if (channel != null) {
                    devIdList.add(channel.deviceId);
                }
            }
        }
        return devIdList;
    }

    /**
     * 根据业务组Id获取指定业务组信息
     * @param groupId
     * @return GroupInfo
     * @throws BusinessException
     */
    private GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        if (TextUtils.isEmpty(groupId)){
            throw new BusinessException(17);
        }

        List<String> groupCodes = new ArrayList<>();
        groupCodes.add(groupId);
        // Sends a one-element code list; the loop below still filters the response by exact code.
        ResourceTreeGetOrgsInfo.Response response = civil.resourceTreeGetOrgsInfo(URI_GET_ORG_INFO, "1", groupCodes, null);
        if(response.data == null || response.data.orgs == null){
            throw new BusinessException(1);
        }

        for (ResourceTreeGetOrgsInfo.ResponseData.OrgsElement orgsElement : response.data.orgs) {
            if(orgsElement.orgCode.equals(groupId)) {
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupId(orgsElement.orgCode);
                groupInfo.setUuid(orgsElement.orgCode);
                groupInfo.setGroupName(orgsElement.orgName);
                groupInfo.setGroupParentId(orgsElement.parentCode);

                return groupInfo;
            }
        }

        return null;

    }

    /**
     * 根据业务组ID 查询指定分组信息
     * @param groupId
     * @return GroupInfo
     * @throws BusinessException
     */
    public GroupInfo queryGroupDetail(String groupId) throws BusinessException{

        // Organization info is fetched first, so an empty id or missing data throws before any
        // tree request is made.
        GroupInfo groupInfo = queryGroupInfo(groupId);

        // Reuses the paged child query but only collects ids. Group nodes are ignored and the
        // shared maps are left unchanged.
        List<ResourceTreeGetDeviceTree.ResponseData.ResultsElement> elements = queryChildGroupElt(groupId);
        // With no children, the group is returned without device or channel lists being set.
        if (elements == null) return groupInfo;
        List<String> devIDList = new ArrayList<>();
        List<String> channelIDList = new ArrayList<>();
        for (ResourceTreeGetDeviceTree.ResponseData.ResultsElement element : elements) {
            if (element.nodeType == DEV_TREE_NODE_TYPE_DEVICE) {
                devIDList.add(element.id);
                continue;
            }

            if (element.nodeType == DEV_TREE_NODE_TYPE_CHANNEL) {
                channelIDList.add(element.id);
            }
        }

        // When no organization matched, the tree request has still run but its ids are discarded
        // and null is returned.
        if (groupInfo != null) {
            groupInfo.setDevList(devIDList);
            groupInfo.setChannelList(channelIDList);
        }

        return groupInfo;
    }
}
