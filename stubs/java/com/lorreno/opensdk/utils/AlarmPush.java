// Stand-in for the device alarm subscription written through a NetSDK handle: the device keeps the subscriptions it was given.
package com.lorreno.opensdk.utils;

import com.company.NetSDK.INetSDK;
import com.lorreno.opensdk.media.AlarmServerConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmPush {
    // subscription id -> alarm types pushed to the servers
    private static final Map<String, HashMap<String, Object>> subscriptions = new HashMap<String, HashMap<String, Object>>();
    private final long handle;

    public AlarmPush(long netsdkHandle) {
        handle = netsdkHandle;
    }

    public boolean subscribeDeviceAlarm(List<AlarmServerConfig> servers, Boolean enable, String devLoginName,
                                        String subscribeId, int period, HashMap<String, Object> alarmTypes,
                                        String deviceId, String deviceSn) {
        if (!enable) {
            return unSubscribeDeviceAlarm(subscribeId);
        }
        if (handle == 0) {
            INetSDK.SetLastError(INetSDK.NET_INVALID_HANDLE);
            return false;
        }
        if (servers == null || servers.isEmpty() || subscribeId == null || period <= 0) {
            INetSDK.SetLastError(INetSDK.NET_ILLEGAL_PARAM);
            return false;
        }
        synchronized (subscriptions) {
            subscriptions.put(subscribeId, alarmTypes);
        }
        return true;
    }

    public boolean unSubscribeDeviceAlarm(String subscribeId) {
        if (handle == 0) {
            INetSDK.SetLastError(INetSDK.NET_INVALID_HANDLE);
            return false;
        }
        synchronized (subscriptions) {
            if (subscriptions.remove(subscribeId) == null) {
                INetSDK.SetLastError(INetSDK.NET_ILLEGAL_PARAM);
                return false;
            }
        }
        return true;
    }
}
