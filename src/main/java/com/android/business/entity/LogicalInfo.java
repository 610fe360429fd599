/*
 * Pairs any DataInfo with a group UUID string; both start null and are set independently through
 * their setters.
 */
package com.android.business.entity;

public class LogicalInfo extends DataInfo {
	
	private String groupUUId;
	private DataInfo mDataInfo;
	
	public LogicalInfo() {
		
	}

	public DataInfo getDataInfo() {
		return mDataInfo;
	}

	public void setDataInfo(DataInfo dataInfo) {
		this.mDataInfo = dataInfo;
	}

	public String getGroupUUId() {
		return groupUUId;
	}

	public void setGroupUUId(String groupId) {
		this.groupUUId = groupId;
	}

}
