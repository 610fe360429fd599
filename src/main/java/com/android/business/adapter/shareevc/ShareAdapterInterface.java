/*
 * Declares the video-share operations the app uses: paged listing, adding shares of channels for
 * users, and cancelling a record by id. Each may throw BusinessException from the platform call.
 */
package com.android.business.adapter.shareevc;

import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface ShareAdapterInterface{

	/**
	 * pageNo and pageSize page the result, and status, queryType and currentUserCode filter it.
	 */
	List<VideoShareDataInfo> accessVideoShareList(int pageNo, int pageSize, 
			String currentUserCode, int queryType, int status, String orderBy, String order)
					throws BusinessException;
	
	/**
	 * Each user in the first list is paired with the channels in the second under one share type,
	 * sharer and memo.
	 */
	List<VideoShareAddInfo> accessVideoShareAdd(
			List<VideoShareUserInfo> videoShareUserInfoList, 
			List<VideoShareChannelInfo> videoShareChannelInfoList, 
			int type, String sharerCode, String memo)
					throws BusinessException;
	
	void accessVideoShareCancel(int recordId) throws BusinessException;
}
