/*
 * Plain holder for one recording file: start and end times as strings, plus size, name, channel,
 * drive number and several type and position ints.
 */
package com.lorreno.opensdk.media;

/**
 * 录像文件信息
 */
public class RecordFileInfo 
{
	/*
	 * 录像开始时间
	 */
	public String startTime;

	/**
	 * 结束时间
	 */
	public String endTime;

	/**
	 * 录像文件大小
	 */
	public int size;

	/**
	 * 录像文件名称
	 */
	public String fileName;

	/**
	 * 通道ID
	 */
	public int channelID;

	/**
	 * 磁盘号
	 */
	public int driveno;

	public int startCluster;

	/**
	 * 录像类型
	 */
	public int recordType;

	public int importantRecID;

	public int hint;
	
	public int recType;
}
