/*
 * Mutable holder of extra options for an RTSP request: a device serial, channel and stream type,
 * three boolean switches, device and talk type strings, a begin and end time pair and a file id.
 * Each field has a plain getter and setter, with no validation.
 */
package com.android.dahua.dhplaycomponent.common;

public class RtspExtInfo {

	/**
	 * Strings start as null and numbers as 0, so a field that was never set reads back as null or
	 * 0 instead of failing.
	 */
	private String deviceSN = null;
	
	private int channelId = 0;
	
	private int streamType = 0;
	
	private boolean isUseRep = false;
	
	private boolean isForceMts = false;
	
	private boolean isOpt = false;
	
	private String deviceType = null;
	
	private String talkType = null;

	/**
	 * beginTime and endTime are plain ints; nothing here checks that beginTime is not after
	 * endTime, and nothing fixes their unit.
	 */
	private int beginTime=0;

	private int endTime=0 ;
	
	private String fileId = null;
	
	public void setDeviceSN(String deviceSN) {
		this.deviceSN = deviceSN;
	}

	public String getDeviceSN() {
		return deviceSN;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setStreamType(int streamType) {
		this.streamType = streamType;
	}

	public int getStreamType() {
		return streamType;
	}
	
	/**
	 * The boolean setters drop the "is" prefix (setUseRep) while the getters keep it (isUseRep),
	 * following the usual bean naming for boolean properties.
	 */
	public void setUseRep(boolean isUseRep) {
		this.isUseRep = isUseRep;
	}
	
	public boolean isUseRep() {
		return isUseRep;
	}
	
	public void setForceMts(boolean isForceMts) {
		this.isForceMts = isForceMts;
	}
	
	public boolean isForceMts() {
		return isForceMts;
	}
	
	public void setOpt(boolean isOpt) {
		this.isOpt = isOpt;
	}
	
	public boolean isOpt() {
		return isOpt;
	}
	
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	
	public String getDeviceType() {
		return deviceType;
	}
	
	public void setTalkType(String talkType) {
		this.talkType = talkType;
	}
	
	public String getTalkType() {
		return talkType;
	}

	public void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}

	public int getBeginTime() {
		return beginTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public int getEndTime() {
		return endTime;
	}
	
	public void setFileId (String fileId) {
		this.fileId = fileId;
	}
	
	public String getFileId() {
		return fileId;
	}
}
