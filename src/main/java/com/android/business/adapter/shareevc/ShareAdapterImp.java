/*
 * Turns caller arguments for video sharing into request objects for the shared civil client and
 * sends them to three fixed platform paths. The replies are copied into the app's own entity
 * types. Listing builds a single sort element and a filter condition, adding builds user and
 * channel lists, and cancelling sends only a record id. Every call goes through the one
 * CivilInterface instance taken when the singleton is built, and any BusinessException it raises
 * passes straight to the caller.
 */
package com.android.business.adapter.shareevc;

import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Access.VideoShare.AccessVideoShareAdd;
import com.telberen.client.api.Access.VideoShare.AccessVideoShareList;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapterImp implements ShareAdapterInterface {
	/**
	 * These paths are relative to the server that CivilClient points at, and each method uses
	 * exactly one of them.
	 */
	private final String URI_ACCESS_VIDEO_SHARE_LIST = "/psib/videoShare/list";
	private final String URI_ACCESS_VIDEO_SHARE_ADD = "/psib/videoShare/add";
	private final String URI_ACCESS_VIDEO_SHARE_CANCEL = "/psib/videoShare/cancel";
	
	/**
	 * Fetched once when the singleton is built, so all three calls share the same client.
	 */
	private CivilInterface civil = CivilImpl.getInstance();
	
	/**
	 * Holder class: the JVM creates the instance when this nested class initialises, which happens
	 * on the first getInstance call, not when ShareAdapterImp itself loads.
	 */
	static class Instance{
		static ShareAdapterImp instance = new ShareAdapterImp();
	}
	
	public static ShareAdapterInterface getInstance() {
		return Instance.instance;
	}
	
	/**
	 * Fetches one page of share records. The sort is sent as a one-element list, so only a single
	 * orderBy/order pair can be requested: one field name and one direction become one
	 * OrderElement. Returns null, not an empty list, when the reply has no data or a totalCount of
	 * zero, so callers must check for null.
	 */
	@Override
	public List<VideoShareDataInfo> accessVideoShareList(int pageNo, int pageSize, 
			String currentUserCode, int queryType, int status, String orderBy, String order)
			throws BusinessException {
		List<AccessVideoShareList.RequestData.OrderElement> orderElementList = new ArrayList<AccessVideoShareList.RequestData.OrderElement>();
		AccessVideoShareList.RequestData.OrderElement orderElement = new AccessVideoShareList.RequestData.OrderElement();
		orderElement.order = order;
		orderElement.orderBy = orderBy;
		orderElementList.add(orderElement);
		
		AccessVideoShareList.RequestData.Condition condition = new AccessVideoShareList.RequestData.Condition();
		condition.status = status;
		condition.currentUserCode = currentUserCode;
		condition.queryType = queryType;
		
		AccessVideoShareList.Response response = civil.accessVideoShareList(URI_ACCESS_VIDEO_SHARE_LIST,
				condition, orderElementList, pageNo, pageSize, null);
		
		List<VideoShareDataInfo> videoShareDataInfoList = null;
		
		// totalCount decides whether a list is built at all. The loop then copies each result's
		// fields one-for-one into a new entity, keeping the server's order.
		if (response.data != null && response.data.totalCount > 0) {
			videoShareDataInfoList = new ArrayList<VideoShareDataInfo>();
			VideoShareDataInfo videoShareDataInfo;
			for (AccessVideoShareList.ResponseData.ResultsElement resultsElement : response.data.results) {
				videoShareDataInfo = new VideoShareDataInfo();
				videoShareDataInfo.setChannelCode(resultsElement.channelCode);
				videoShareDataInfo.setChannelName(resultsElement.channelName);
				videoShareDataInfo.setCreateTimeStr(resultsElement.createTimeStr);
				videoShareDataInfo.setEncryptedInfo(resultsElement.encryptedInfo);
				videoShareDataInfo.setEndTimeStr(resultsElement.endTimeStr);
				videoShareDataInfo.setFailureReason(resultsElement.failureReason);
				videoShareDataInfo.setId(resultsElement.id);
				videoShareDataInfo.setKeyIndex(resultsElement.keyIndex);
				videoShareDataInfo.setMemo(resultsElement.memo);
				videoShareDataInfo.setSharedName(resultsElement.sharedName);
				videoShareDataInfo.setSharerName(resultsElement.sharerName);
				videoShareDataInfo.setStartTimeStr(resultsElement.startTimeStr);
				videoShareDataInfo.setStatus(resultsElement.status);
				videoShareDataInfo.setType(resultsElement.type);
				videoShareDataInfo.setServiceCode(resultsElement.serviceCode);
				videoShareDataInfo.setStartTime(resultsElement.startTime);
				videoShareDataInfo.setEndTime(resultsElement.endTime);
				videoShareDataInfo.setCreateTime(resultsElement.createTime);
				videoShareDataInfo.setSharedCode(resultsElement.sharedCode);
				videoShareDataInfo.setSharerCode(resultsElement.sharerCode);
				videoShareDataInfoList.add(videoShareDataInfo);
			}
		}
		
		return videoShareDataInfoList;
	}
	
	/**
	 * Creates shares of the given channels for the given users. A null or empty user or channel
	 * list is sent as null rather than as an empty list. Returns null when the reply carries no
	 * results. Otherwise it returns one VideoShareAddInfo per result, keeping its code, channel
	 * name, shared name and type.
	 */
	@Override
	public List<VideoShareAddInfo> accessVideoShareAdd(
			List<VideoShareUserInfo> videoShareUserInfoList, 
			List<VideoShareChannelInfo> videoShareChannelInfoList, 
			int type, String sharerCode, String memo)
			throws BusinessException {
		List<AccessVideoShareAdd.RequestData.UsersElement> users = null;
		if (videoShareUserInfoList != null && videoShareUserInfoList.size() > 0) {
			AccessVideoShareAdd.RequestData.UsersElement usersElement;
			users = new ArrayList<AccessVideoShareAdd.RequestData.UsersElement>();
			for (VideoShareUserInfo videoShareUserInfo : videoShareUserInfoList) {
				usersElement = new AccessVideoShareAdd.RequestData.UsersElement();
				usersElement.sharedCode = videoShareUserInfo.getSharedCode();
				usersElement.sharedName = videoShareUserInfo.getSharedName();
				users.add(usersElement);
			}
		}
		
		List<AccessVideoShareAdd.RequestData.ChannelsElement> channels = null;
		if (videoShareChannelInfoList != null && videoShareChannelInfoList.size() > 0) {
			AccessVideoShareAdd.RequestData.ChannelsElement channelsElement;
			channels = new ArrayList<AccessVideoShareAdd.RequestData.ChannelsElement>();
			for (VideoShareChannelInfo videoShareChannelInfo : videoShareChannelInfoList) {
				channelsElement = new AccessVideoShareAdd.RequestData.ChannelsElement();
				channelsElement.channelCode = videoShareChannelInfo.getChannelCode();
				channelsElement.channelName = videoShareChannelInfo.getChannelName();
				// Start and end times are copied per channel, so each channel carries its own
				// share window.
				channelsElement.startTime = videoShareChannelInfo.getStartTime();
				channelsElement.endTime = videoShareChannelInfo.getEndTime();
				channels.add(channelsElement);
			}
		}
		
		// The argument order here differs from this method's parameters: sharer, memo and type go
		// first, then channels, then users.
		AccessVideoShareAdd.Response response = civil.accessVideoShareAdd(URI_ACCESS_VIDEO_SHARE_ADD,
				sharerCode, memo, type, channels, users, null);
		List<VideoShareAddInfo> videoShareAddInfoList = null;
		if (response.data != null && response.data.results != null 
				&& response.data.results.size() > 0) {
			VideoShareAddInfo videoShareAddInfo;
			videoShareAddInfoList = new ArrayList<VideoShareAddInfo>();
			for (AccessVideoShareAdd.ResponseData.ResultsElement resultsElement : response.data.results) {
				videoShareAddInfo = new VideoShareAddInfo();
				videoShareAddInfo.setCode(resultsElement.code);
				videoShareAddInfo.setChannelName(resultsElement.channelName);
				videoShareAddInfo.setSharedName(resultsElement.sharedName);
				videoShareAddInfo.setType(resultsElement.type);
				videoShareAddInfoList.add(videoShareAddInfo);
			}
		}
		return videoShareAddInfoList;
	}
	
	/**
	 * Cancels one share record. The int id is sent as its decimal string, so 42 becomes "42".
	 */
	@Override
	public void accessVideoShareCancel(int recordId) throws BusinessException {
		civil.accessVideoShareCancel(URI_ACCESS_VIDEO_SHARE_CANCEL, String.valueOf(recordId), null);
	}
}
