/*
 * Lets callers decide, for each device id and each channel id, whether it matches.
 */
package com.android.business.entity.cusfilter;

public interface ICustomMatcher {

    boolean isDeviceMatch(String deviceId);

    boolean isChannelMatch(String channelId);
}
