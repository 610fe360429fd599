/*
 * Fetches organization data from the server through the shared CivilInterface and maps each
 * response element into a GroupInfo. getAllGroups returns the whole organization list in one
 * request, with parentless nodes moved to the front. queryGroupInfo looks up a single organization
 * by code.
 */
package com.android.business.adapter.groupevc;

import android.text.TextUtils;

import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Resource.Device.ResourceDeviceGetDeviceAllOrg;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetOrgsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于查询所有业务组和子业务组的信息
 */
public class GroupInfoQuery {

    /**
     * 查询所有组织信息的URL
     */
    private static final String URI_GET_ALL_ORG = "/videoService/devicesManager/deviceAllOrg";

    /**
     * 查询组织详细信息的URL
     **/
    private static final String URI_GET_ORG_INFO = "/videoService/devicesManager/orgsInfo";

    /**
     * Shared client singleton used for both requests.
     */
    private CivilInterface civil = CivilImpl.getInstance();

    /**
     * 查询所有业务组信息
     * @return 业务组列表，可为null
     * @throws BusinessException
     */
    public List<GroupInfo> getAllGroups() throws BusinessException{

        ResourceDeviceGetDeviceAllOrg.Response response =
                civil.resourceDeviceGetDeviceAllOrg(URI_GET_ALL_ORG, "1", null);

        // Missing data gives null, but a present and empty results list gives an empty ArrayList.
        if(response.data == null || response.data.results == null){
            return null;
        }

        List<GroupInfo> groupInfos = new ArrayList<>();
        GroupInfo groupInfo;
        for(ResourceDeviceGetDeviceAllOrg.ResponseData.ResultsElement result : response.data.results){
            groupInfo = readGroupInfoAttr(result);
            // Each parentless node is inserted at index 0, so with several the last one read ends
            // up first; results A(no parent), B(parent A), C(no parent) produce [C, A, B].
            if(TextUtils.isEmpty(groupInfo.getGroupParentId())){
                //顶节点放到前面
                groupInfos.add(0, groupInfo);
            }else {
                groupInfos.add(groupInfo);
            }
        }

        return groupInfos;
    }

    /**
     * 读取分组属性信息
     */
    private GroupInfo readGroupInfoAttr(ResourceDeviceGetDeviceAllOrg.ResponseData.ResultsElement result) {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupId(result.orgCode);
        groupInfo.setUuid(result.orgCode);
        groupInfo.setGroupName(result.name);
        groupInfo.setGroupParentId(result.parentOrgCode);
        // Any nonzero subOrgCount marks the group as expandable: 3 gives true, 0 gives false.
        groupInfo.setHasChild(result.subOrgCount != 0);
        groupInfo.setSort(result.sort);

        return groupInfo;
    }

    /**
     * 根据业务组Id获取指定业务组信息
     * @param groupId
     * @return GroupInfo
     * @throws BusinessException
     */
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        // A null or empty id is rejected before any request is made.
        if (TextUtils.isEmpty(groupId)){
            throw new BusinessException(17);
        }

        List<String> groupCodes = new ArrayList<>();
        groupCodes.add(groupId);
        ResourceTreeGetOrgsInfo.Response response = civil.resourceTreeGetOrgsInfo(URI_GET_ORG_INFO, "1", groupCodes, null);
        if(response.data == null || response.data.orgs == null){
            throw new BusinessException(1);
        }

        for (ResourceTreeGetOrgsInfo.ResponseData.OrgsElement orgsElement : response.data.orgs) {
            // Only the element whose orgCode exactly equals the requested id is returned; other
            // elements in the response are skipped.
            if(orgsElement.orgCode.equals(groupId)) {
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupId(orgsElement.orgCode);
                groupInfo.setUuid(orgsElement.orgCode);
                groupInfo.setGroupName(orgsElement.orgName);
                groupInfo.setGroupParentId(orgsElement.parentCode);
                return groupInfo;
            }
        }
        // No match gives null here, whereas missing response data throws instead.
        return null;
    }
}
