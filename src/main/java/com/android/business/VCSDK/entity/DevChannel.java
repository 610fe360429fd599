package com.android.business.VCSDK.entity;

/**
 * A channel node of the device tree: its id, the id of its device and its name.
 */
public class DevChannel {
	/**
	 * Plain public fields with no checks; each is null until assigned.
	 */
	public String channelId;
	public String deviceId;
	public String name;
}
