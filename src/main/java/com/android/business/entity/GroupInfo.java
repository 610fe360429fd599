/*
 * Describes a device group node in a tree: ids, name, description, parent links, sort order,
 * platform, type, place data, and the ids of the devices and channels it contains. The device and
 * channel lists each have two readers: a copying getter that never returns null and a raw getter
 * that returns the stored list. A flag records whether the group's devices have been loaded, and
 * an Integer id holds a database row id.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends DataInfo{

	private String groupId;

	private String groupName;

	private String groupDesc;

	private String groupParentId;

	private String parentUuid;

	private boolean hasChild = false;

	private int sort;

	private boolean isFilter = false;

	private int platformId;

	/**
	 * False until setDeviceLoadFinished(true) is called; nothing here sets it from devList.
	 */
	private boolean isDeviceLoadFinished = false;
	public boolean isDeviceLoadFinished(){
		return isDeviceLoadFinished;
	}
	public void setDeviceLoadFinished(boolean finished){
		isDeviceLoadFinished = finished;
	}
	private List<String> devList;
	/**
	 * Copies into a new ArrayList, so callers get an empty list rather than null when no list was
	 * set, and changes to the result never reach the group.
	 */
	public List<String> getDevList(){
		List<String> temp = new ArrayList<>();
		if (devList != null) {
			temp.addAll(devList);
		}
		return temp;
	}

	/**
	 * Returns the stored reference itself, possibly null, so edits through it change this group's
	 * list.
	 */
	public List<String> getRawDevList(){
		return devList;
	}

	/**
	 * Keeps the passed list rather than a copy, so later changes by the caller show up here.
	 */
	public void setDevList(List<String> devList){
		this.devList = devList;
	}
	private List<String> channelList;
	public List<String> getChannelList(){
		List<String> temp = new ArrayList<>();
		if (channelList != null) {
			temp.addAll(channelList);
		}
		return temp;
	}

	public List<String> getRawChannelList(){
		return channelList;
	}

	public void setChannelList(List<String> channelList){
		this.channelList = channelList;
	}

	// 数据库自增长id
	protected Integer id;

	private int groupType;
	/* 所在组织结构树UUID */
	private String orgUUID;

	private String province;
	private int placeType;

	public boolean isHasChild() {
		return hasChild;
	}

	public void setHasChild(boolean hasChild) {
		this.hasChild = hasChild;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public String getGroupParentId() {
		return groupParentId;
	}

	public void setGroupParentId(String groupParentId) {
		this.groupParentId = groupParentId;
	}

	public String getParentUuid() {
		return parentUuid;
	}

	public void setParentUuid(String parentUuid) {
		this.parentUuid = parentUuid;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public boolean isFilter() {
		return isFilter;
	}

	public void setFilter(boolean filter) {
		isFilter = filter;
	}

	public int getPlatformId() {
		return platformId;
	}

	public void setPlatformId(int platformId) {
		this.platformId = platformId;
	}

	/**
	 * Unboxes the Integer id, which throws NullPointerException if setDBId has not been called.
	 */
	public int getDBId() {
		return id;
	}

	public void setDBId(int dbId) {
		this.id = dbId;
	}


	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	public String getOrgUUID() {
		return orgUUID;
	}

	public void setOrgUUID(String orgUUID) {
		this.orgUUID = orgUUID;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public int getPlaceType() {
		return placeType;
	}

	public void setPlaceType(int placeType) {
		this.placeType = placeType;
	}
}
