/*
 * Robolectric tests of PlayWindow's media path, on a 4-split window whose listener records each
 * callback as a string in events. Cameras are bound with addCamera, then played, paused, sought,
 * sped up, snapshotted, recorded and stopped. The player's callbacks are delivered on the main
 * looper, so each test idles it before comparing events. The player these tests run against writes
 * the camera JSON it was given into snapshot files, which is how the last test reads what play
 * sent.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCameraParam;
import com.android.dahua.dhplaycomponent.common.MutipleType;
import com.android.dahua.dhplaycomponent.common.RecordType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.BaseWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayWindowMediaTest {

    /**
     * Start time in seconds of the cloud record camera; time events and getCurTime are compared
     * with it and with T0 + 60.
     */
    private static final int T0 = 1700000000;

    /**
     * The live camera's address; the JSON test checks it reaches the player unchanged.
     */
    private static final String URL = "rtsp://127.0.0.1:554/cam/realmonitor?channel=1&subtype=0";

    private PlayWindow pw;

    private final List<String> events = new ArrayList<>();

    /**
     * Snapshot and recording files are written here.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Before
    public void setUp() {
        pw = new PlayWindow(RuntimeEnvironment.getApplication());
        // Split 4 gives 16 windows on 4 pages; both numbers after it are ignored by init.
        pw.init(4, 0, 1);
        pw.setWindowListener(new BaseWindowListener() {
            @Override public void onStreamPlayed(int w) { events.add("played " + w); }
            @Override public void onPlayerResult(int w, int r, int t) { events.add("result " + w + " " + r + " " + t); }
            @Override public void onPlayerTime(int w, Time time, int abs) { events.add("time " + w + " " + abs); }
            @Override public void onRecordStop(int w, int e) { events.add("recordStop " + w + " " + e); }
        });
    }

    private void live(int win) {
        RTSPRTCameraParam live = new RTSPRTCameraParam();
        live.setRtspURL(URL);
        pw.addCamera(win, new RTSPRTCamera(live));
    }

    /**
     * A record camera with a playlist URL and start time T0; its time events report T0.
     */
    private void cloudRecord(int win) {
        CloudPBCameraParam record = new CloudPBCameraParam();
        record.setM3uUrl("http://127.0.0.1/record.m3u8");
        record.setStartTime(T0);
        pw.addCamera(win, new CloudPBCamera(record));
    }

    @Test
    public void playLiveAndCloudRecordThenControlAndStop() throws Exception {
        live(0);
        cloudRecord(1);
        // play returns the player's answer synchronously; events come only after the looper runs.
        assertEquals(0, pw.play(0));
        pw.playAsync(1);
        ShadowLooper.idleMainLooper();
        // Both windows report played and then a result; only the record camera also sends a time
        // event at its start time. Result codes are compared exactly as the player gives them.
        assertEquals(List.of("played 0", "result 0 4 0", "played 1", "result 1 1 1", "time 1 " + T0), events);
        events.clear();

        pw.pause(1);
        // Status 2 means paused, per getPlayerStatus.
        assertEquals(2, pw.getPlayerStatus(1));
        assertEquals(0, pw.seek(1, Time.fromSeconds(T0 + 60)));
        pw.setPlaySpeed(1, MutipleType.MULTIPLE_2X);
        assertEquals(2f, pw.getPlaySpeed(1), 0);
        // After seeking 60 seconds past T0, the current time reads T0 + 60 while paused.
        assertEquals(T0 + 60, pw.getCurTime(1));

        File snap = new File(dir, "snap.jpg");
        File rec = new File(dir, "rec.mp4");
        assertEquals(0, pw.snapShot(0, snap.getPath()));
        assertTrue(snap.length() > 0);
        assertEquals(0, pw.startRecord(0, rec.getPath(), RecordType.RECORDER_TYPE_MP4));
        assertTrue(pw.isRecording(0));

        // Stops both windows of page 0. This also ends the recording, which then reports
        // recordStop with error 0 and leaves a non-empty file.
        pw.stopCurPageAsync();
        ShadowLooper.idleMainLooper();
        assertFalse(pw.isStreamPlayed(0));
        assertFalse(pw.isStreamPlayed(1));
        assertFalse(pw.isRecording(0));
        assertTrue(rec.length() > 0);
        assertEquals(List.of("result 1 3 1", "time 1 " + (T0 + 60), "recordStop 0 0"), events);
    }

    // IWindowComponent: 0 success, -1 failure; a window that doesn't exist takes no camera
    @Test
    public void playOnEmptyWindowIsRefused() {
        // Window 2 has no camera yet, so play refuses it.
        assertEquals(-1, pw.play(2));
        // Index 20 has no cell, so the camera is dropped and both play and stop return -1.
        pw.addCamera(20, new RTSPRTCamera(new RTSPRTCameraParam()));
        assertEquals(-1, pw.play(20));
        assertEquals(-1, pw.stop(20));
        // No window on page 0 has a camera, so nothing plays and no event arrives.
        pw.playCurPageAsync();
        ShadowLooper.idleMainLooper();
        assertFalse(pw.isStreamPlayed(2));
        assertEquals(List.of(), events);
        live(2);
        pw.removeCamera(2);
        // Once the camera is removed, the window is back to having none.
        assertEquals(-1, pw.play(2));
    }

    // the removed window stops and goes; the last one keeps playing in its place, where clearing
    // the cameras still reaches it
    @Test
    public void removeCellWindowDropsTheGivenWindow() {
        // Four windows on one page, so removal can be traced: window 1 moves to position 3 and is
        // dropped, and window 3 takes position 1.
        pw.setCellWindowCount(4, 4);
        live(1);
        live(3);
        pw.play(1);
        pw.play(3);
        ShadowLooper.idleMainLooper();
        pw.removeCellWindow(1);
        assertFalse(pw.isStreamPlayed(1));
        assertTrue(pw.isStreamPlayed(3));
        // clearCameras reaches window 3 at its new position and stops it.
        pw.clearCameras();
        assertFalse(pw.isStreamPlayed(3));
    }

    // the player gets the camera by its runtime type: nested param under the class name, the
    // class name beside it, URLs unescaped
    @Test
    public void cameraJsonHandedToThePlayer() throws Exception {
        live(0);
        cloudRecord(3);
        // Plays windows 0 and 3 (the only ones with cameras on page 0), so both players hold their
        // camera JSON.
        pw.playCurPageAsync();
        File liveSnap = new File(dir, "live.jpg");
        File recordSnap = new File(dir, "record.jpg");
        pw.snapShot(0, liveSnap.getPath());
        pw.snapShot(3, recordSnap.getPath());
        String liveJson = new String(Files.readAllBytes(liveSnap.toPath()));
        String recordJson = new String(Files.readAllBytes(recordSnap.toPath()));
        // The URL's '=' and '&' must appear as is; a Gson with its default HTML escaping would
        // write them as unicode escapes.
        assertTrue(liveJson, liveJson.contains("{\"RTSPRTCamera\":{\"rtspURL\":\"" + URL + "\""));
        assertTrue(liveJson.contains("\"className\":\"RTSPRTCamera\""));
        assertTrue(recordJson, recordJson.contains("\"CloudPBCamera\":{"));
        assertTrue(recordJson.contains("\"startTime\":" + T0));
        assertTrue(recordJson.contains("\"className\":\"CloudPBCamera\""));
    }
}
