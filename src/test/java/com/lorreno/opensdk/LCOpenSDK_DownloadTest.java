/*
 * Starts downloads through the static LCOpenSDK_Download and observes them only through the
 * listener, which keeps the last state ("code/type") and progress for each download index. The
 * maps are concurrent and waitState polls because results can arrive from another thread. Index 1
 * runs to completion and index 2 is stopped right after it starts. Index 3 gets a JSON request
 * holding only a className, and index 4 gets a path in a directory that does not exist.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_DownloadTest {
    private final Map<Integer, String> states = new ConcurrentHashMap<Integer, String>();
    private final Map<Integer, Float> progress = new ConcurrentHashMap<Integer, Float>();

    private final LCOpenSDK_DownloadListener listener = new LCOpenSDK_DownloadListener() {
        @Override
        public void onDownloadState(int index, String code, int type) {
            states.put(index, code + "/" + type);
        }

        @Override
        public void onDownloadProgress(int index, float p, int size) {
            progress.put(index, p);
        }
    };

    /**
     * Polls up to 500 times at 10 ms each, about 5 seconds, and idles the main looper each time so
     * callbacks posted there run. Returns null if no state ever arrived.
     */
    private String waitState(int index) throws InterruptedException {
        for (int i = 0; i < 500 && !states.containsKey(index); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return states.get(index);
    }

    @Test
    public void downloadsRecordingToFileAndStops() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File file = new File(dir, "rec1.dav");
        LCOpenSDK_Download.setListener(listener);
        LCOpenSDK_Download.startDownload(1, file.getPath(), "tok", "rec-1", "4M0A1B2PAZ", "0", 60);
        // A finished download reports "1/0", reaches 100 percent, and leaves 16 blocks of 4096
        // bytes (65536 in all) in the file.
        assertEquals("1/0", waitState(1));
        assertEquals(100f, progress.get(1), 0.01f);
        assertEquals(16 * 4096, file.length());

        File stopped = new File(dir, "rec2.dav");
        LCOpenSDK_Download.startDownload("tok", "4M0A1B2PAZ", 2, stopped.getPath(), "0", "key", 0, 14, 1f);
        LCOpenSDK_Download.stopDownload(2);
        // A stop reports "2/1" and leaves the file shorter than a full download.
        assertEquals("2/1", waitState(2));
        assertTrue(stopped.length() < 16 * 4096);
    }

    @Test
    public void refusalsReachTheListener() throws Exception {
        LCOpenSDK_Download.setListener(listener);
        LCOpenSDK_Download.startDownloadWithJsonString(3, "{\"className\":\"HLSDownload\"}");
        // This is read without waiting, so the refusal of a request that lacks its parameters is
        // reported before startDownloadWithJsonString returns.
        assertEquals("-1/0", states.get(3));

        File unwritable = new File(RuntimeEnvironment.getApplication().getCacheDir(), "no-such-dir/rec4.dav");
        LCOpenSDK_Download.startDownload(4, unwritable.getPath(), "tok", "rec-4", "4M0A1B2PAZ", "0", 60);
        // A path inside a directory that does not exist is reported as "3/0".
        assertEquals("3/0", waitState(4));
    }
}
