/*
 * Runs a nine-window PlayWindow, laid out at 900 × 900, behind a PlayManager whose media,
 * operation and PTZ listeners each write every callback as a line of text into events. setUp
 * clears events after layout, so each test sees only the callbacks its own steps cause. The tests
 * cover status and time callbacks from playing cameras, selection, paging and split changes, a
 * long press and a pinch as PTZ gestures, the mapping from direction to PTZ operation, and the
 * status table chosen by camera type.
 */
package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCameraParam;
import com.android.dahua.dhplaycomponent.camera.inner.PlayBackInfo;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayManagerTest {

    /**
     * Epoch seconds used as the recording's start; the end is 600 s later.
     */
    private static final int T0 = 1700000000;

    private PlayWindow pw;

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        pw = new PlayWindow(RuntimeEnvironment.getApplication());
        pw.init(9, 0, 1);
        PlayManager pm = new PlayManager(pw);
        pm.setOnMediaPlayListener(new IMediaPlayListener() {
            @Override public void onPlayeStatusCallback(int w, PlayStatusType s, int arg) { events.add("status " + w + " " + s + " " + arg); }
            @Override public void onFileTime(int w, long begin, long end) { events.add("file " + w + " " + begin + " " + end); }
            @Override public void onPlayTime(int w, long time) { events.add("time " + w + " " + time); }
        });
        pm.setOnOperationListener(new IOperationListener() {
            @Override public void onWindowSelected(int w) { events.add("selected " + w); }
            @Override public void onSelectWinIndexChange(int cur, int old) { events.add("change " + cur + " " + old); }
            @Override public void onPageChange(int page, int old, int pages) { events.add("page " + page + " " + old + " " + pages); }
            @Override public void onSplitNumber(int n, int page, int preN, int prePage) { events.add("split " + n + " " + page + " " + preN + " " + prePage); }
        });
        pm.setOnPTZListener(new IPTZListener() {
            @Override public void onPTZControl(int w, PtzOperation op, boolean stop, boolean longPress) { events.add("ptz " + w + " " + op + " " + stop + " " + longPress); }
            @Override public void onPTZZooming(int w, float v, PtzOperation op, PtzZoomState s) { events.add("zoom " + w + " " + v + " " + op + " " + s); }
        });
        for (int i = 0; i < 2; i++) {
            pw.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            pw.layout(0, 0, 900, 900);
            ShadowLooper.idleMainLooper();
        }
        // Drops the callbacks caused by layout.
        events.clear();
    }

    /**
     * One pointer per x value, all at y = 590, with pointer ids 0, 1 and so on; touch(ACTION_DOWN,
     * 310) is one finger at (310, 590).
     */
    private void touch(int action, float... xs) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 590;
        }
        // Full form of obtain: pointer count, properties and coordinates, then metaState 0,
        // buttonState 0, x and y precision 1, deviceId 0, edgeFlags 0, source 0, flags 0.
        pw.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void playedCamerasReportStatusAndTimes() {
        RTSPRTCameraParam live = new RTSPRTCameraParam();
        live.setRtspURL("rtsp://127.0.0.1:554/cam/realmonitor?channel=1&subtype=0");
        pw.addCamera(0, new RTSPRTCamera(live));
        DPSPBCameraParam record = new DPSPBCameraParam();
        record.setDpHandle("1");
        PlayBackInfo info = new PlayBackInfo();
        info.setBeginTime(T0);
        info.setEndTime(T0 + 600);
        record.setPlayBackInfo(info);
        pw.addCamera(1, new DPSPBCamera(record));
        // A camera with no URL still returns 0 from play, but later reports ePlayFailed with -1.
        pw.addCamera(2, new RTSPRTCamera(new RTSPRTCameraParam()));
        for (int win = 0; win < 3; win++) {
            assertEquals(0, pw.play(win));
        }
        // The status callbacks arrive through the main looper, so it must run before events is
        // checked.
        ShadowLooper.idleMainLooper();
        // Window 0, live RTSP, reports played and then ready with 4. Window 1, a recording,
        // reports played, its file span T0 to T0 + 600, the first frame with 1, and a play time of
        // T0.
        assertEquals(List.of("status 0 eStreamPlayed 0", "status 0 eStatusPlayReady 4", "status 1 eStreamPlayed 0",
                "file 1 " + T0 + " " + (T0 + 600), "status 1 ePlayFirstFrame 1", "time 1 " + T0,
                "status 2 ePlayFailed -1"), events);
    }

    @Test
    public void selectingPagingAndSplitReachTheOperationListener() {
        pw.setCellSelected(4);
        pw.switchToPage(1);
        pw.setSplitMode(0, 4);
        // Read by the listener's arguments: switching to page 1 of 2 from page 0 selects window 9,
        // and the split change goes to 4 at page 0 from 9 at page 1.
        assertEquals(List.of("selected 4", "change 4 0", "selected 9", "page 1 0 2", "split 4 0 9 1"), events);
    }

    // a long press at (10, 290) of cell 4 is left-down of its centre, though right-down of the
    // window's; then a pinch that spreads
    @Test
    public void ptzGesturesReachThePtzListener() {
        pw.enablePTZ(4);
        touch(MotionEvent.ACTION_DOWN, 310);
        // One second of looper time lets the press count as long, so the down starts leftDown
        // (stop false) and the up stops it (stop true).
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_UP, 310);
        touch(MotionEvent.ACTION_DOWN, 400);
        // A second finger, pointer index 1, joins at x = 500; the fingers go from 100 apart to 200
        // apart (350 and 550), so the zoom reports 2.0, and it reports 1.0 again at its end.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 500);
        touch(MotionEvent.ACTION_MOVE, 350, 550);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 350, 550);
        touch(MotionEvent.ACTION_UP, 350);
        assertEquals(List.of("selected 4", "change 4 0", "ptz 4 leftDown false true", "ptz 4 leftDown true true",
                "zoom 4 1.0 deFault zoomBegin", "zoom 4 2.0 zoomin zooming", "zoom 4 1.0 zoomin zoomEnd"), events);
    }

    @Test
    public void eachDirectionHasItsPtzOperation() {
        Direction[] dirs = Direction.values();
        PtzOperation[] ops = {PtzOperation.up, PtzOperation.down, PtzOperation.left, PtzOperation.right,
                PtzOperation.leftUp, PtzOperation.leftDown, PtzOperation.rightUp, PtzOperation.rightDown,
                PtzOperation.deFault};
        // Pairs the directions by declaration order with ops, so both must list their nine entries
        // in the same order.
        for (int i = 0; i < dirs.length; i++) {
            assertEquals(ops[i], PlayManager.getPtzOperation(dirs[i]));
        }
    }

    // code 1: download begin (cloud), first frame (platform), teardown error (device)
    @Test
    public void theCameraPicksTheTableOfItsCode() {
        // A cloud recording knows no code 1 and reports eStatusUnknow.
        assertEquals(PlayStatusType.eStatusUnknow, PlayManager.changePlayStatus(new CloudPBCamera(new CloudPBCameraParam()), 1));
        assertEquals(PlayStatusType.ePlayFirstFrame, PlayManager.changePlayStatus(new DPSPBCamera(new DPSPBCameraParam()), 1));
        assertEquals(PlayStatusType.ePlayFailed, PlayManager.changePlayStatus(new LCRTCamera(new LCRTCameraParam()), 1));
    }
}
