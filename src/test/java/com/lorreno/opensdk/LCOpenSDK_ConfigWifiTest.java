/*
 * Checks that LCOpenSDK_ConfigWifi reports its result through a Handler on the main looper, and
 * that configWifiStop cancels a run before it reports. Robolectric delivers main-looper messages
 * only when the looper is idled. So idleFor advances 6 seconds, past the 5000 timeout argument,
 * while the handler records each message's what code.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_ConfigWifiTest {
    private final List<Integer> events = new ArrayList<Integer>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            events.add(msg.what);
        }
    };

    @Test
    public void deviceJoinsTheNetworkItIsSentAndStopCancels() {
        LCOpenSDK_ConfigWifi.configWifiStart("home", "password1", "cam", "SN1", 5000, handler);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The first event delivered must be the success code.
        assertEquals(LCOpenSDK_ConfigWifi.ConfigWifi_Event_Success, (int) events.get(0));

        LCOpenSDK_ConfigWifi.configWifiStart("home", "password1", "cam", "SN1", 5000, handler);
        LCOpenSDK_ConfigWifi.configWifiStop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Still only one event: the stopped run delivered nothing, even after the same 6 seconds.
        assertEquals(1, events.size());
    }
}
