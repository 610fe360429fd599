// Stand-in for the device Wi-Fi provisioning component: a device in pairing mode that joins the network it is sent, reported to the caller's Handler as events 1000-1004.
package com.lorreno.opensdk.common.configwifi;

import android.os.Handler;

public class LCConfigWifi {
    private static final int SUCCESS = 1000;
    private static final int UNKNOWN = 1001;
    private static final int TIMEOUT = 1004;
    private Handler handler;

    /**
     * The device joins when the SSID is given and the password is empty (open network) or 8 to 63
     * characters (WPA); it takes 100 ms per character sent. Otherwise it never joins and the
     * timeout event follows after timeout ms. A start without an SSID or device id is refused.
     */
    public synchronized void start(String ssid, String pwd, String deviceName, String devId, int timeout, int mode, Handler h) {
        stop();
        handler = h;
        if (ssid == null || ssid.isEmpty() || devId == null || devId.isEmpty()) {
            h.sendEmptyMessage(UNKNOWN);
            return;
        }
        int len = pwd == null ? 0 : pwd.length();
        long joinMs = 100L * (ssid.length() + len);
        if ((len == 0 || (len >= 8 && len <= 63)) && joinMs < timeout) {
            h.sendEmptyMessageDelayed(SUCCESS, joinMs);
        } else {
            h.sendEmptyMessageDelayed(TIMEOUT, timeout);
        }
    }

    public synchronized void stop() {
        if (handler != null) {
            handler.removeMessages(SUCCESS);
            handler.removeMessages(TIMEOUT);
            handler = null;
        }
    }
}
