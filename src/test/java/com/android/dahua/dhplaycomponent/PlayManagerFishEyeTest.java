/*
 * Drives PlayManager's fisheye correction on a PlayWindow laid out at 900 × 900 under Robolectric.
 * A subclass of PlayWindow records every setCoordinateData call, and the helpers read the most
 * recent one: the rectangle of the main view and the centre of a region's outline. setUp opens the
 * fisheye on window 0 with a ceiling mount and the original-plus-eight mode, then lets the main
 * looper run so the coordinates get recorded. The tests send synthetic drags and compare outlines
 * before and after.
 */
package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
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
public class PlayManagerFishEyeTest {

    private PlayWindow pw;

    private PlayManager pm;

    /** Coordinates the window was given, and to which window, last one last. */
    private final List<WinCoordinateInfo> infos = new ArrayList<>();

    /**
     * Kept in step with infos: the same index holds the window that received those coordinates.
     */
    private final List<Integer> wins = new ArrayList<>();

    @Before
    public void setUp() {
        pw = new PlayWindow(RuntimeEnvironment.getApplication()) {
            @Override
            public void setCoordinateData(int win, WinCoordinateInfo info) {
                infos.add(info);
                wins.add(win);
                super.setCoordinateData(win, info);
            }
        };
        pw.init(1, 0, 1);
        pm = new PlayManager(pw);
        layout();
        assertTrue(pm.openFishEye(0));
        // original picture in the middle of 3x3 views (row 4), eight regions round its centre
        pm.setFishEyeMode(0, InstallType.FISHEYEMOUNT_MODE_CEIL,
                CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION);
        // Runs 200 ms of main-looper time so delayed work can deliver coordinates; the helpers
        // read infos.get(size - 1), which throws while nothing has been recorded.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private void layout() {
        // Each pass measures and lays out at exactly 900 × 900 and then idles the looper, so
        // posted layout work runs before the next pass.
        for (int i = 0; i < 2; i++) {
            pw.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            pw.layout(0, 0, 900, 900);
            ShadowLooper.idleMainLooper();
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with its down time equal to its event time.
        pw.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A drag is one down, one move straight to the end point, and one up.
     */
    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    /** Centre of the outline of a region in the last coordinates, in window pixels. */
    private float[] centre(int region) {
        // Averages the x of points 0 and 80 and the y of points 40 and 120, so an outline needs at
        // least 121 points; for example, x values 100 and 200 give 150.
        int[][] outline = infos.get(infos.size() - 1).getFishEyeCoordinate().get(region);
        return new float[] {(outline[0][0] + outline[80][0]) / 2f, (outline[40][1] + outline[120][1]) / 2f};
    }

    private int[] mainView() {
        WinCoordinateInfo info = infos.get(infos.size() - 1);
        // Entry layout as used below: [0] the view's index, [1] and [2] its left and top, [3] and
        // [4] its width and height.
        return info.getSubWinCoordinateMap()[info.getMainWinID()];
    }

    @Test
    public void modeGivesViewsAndDraggingARegionMovesItsOutline() {
        View cell = (View) pw.getWindow(0);
        int[] main = mainView();
        // The middle of a 3 × 3 grid is index 4, so it starts a third of the cell's width and
        // height in; a 900-wide cell gives 300.
        assertEquals(4, main[0]);
        assertEquals(cell.getWidth() / 3, main[1]);
        assertEquals(cell.getHeight() / 3, main[2]);
        float[] before = centre(0);

        drag(before[0], before[1], before[0] - 60, before[1]);

        float[] after = centre(0);
        // The outline follows the 60 px drag to the left within 1.5 px, and the page stays 0, so
        // the drag was not taken as a page swipe.
        assertEquals(before[0] - 60, after[0], 1.5);
        assertEquals(before[1], after[1], 1.5);
        assertEquals(0, pw.getCurrentPage());
    }

    /** The helper works on the selected window: the mode set on another one selects it. */
    @Test
    public void modeOfAnotherWindowDrawsOnThatWindow() {
        // Four windows are shown so that window 1 is visible and laid out before its fisheye is
        // opened.
        pw.setSplitMode(0, 4);
        layout();
        assertTrue(pm.openFishEye(1));
        pm.setFishEyeMode(1, InstallType.FISHEYEMOUNT_MODE_CEIL, CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, pw.getSelectedWindowIndex());
        // The coordinates last recorded went to window 1 and not to window 0.
        assertEquals(1, (int) wins.get(wins.size() - 1));
    }

    /** A quarter turn round the original picture's centre turns every region a quarter. */
    @Test
    public void draggingOutsideTheRegionsTurnsThePictureRoundItsCentre() {
        int[] main = mainView();
        // Centre of the main view, the point the picture turns around.
        float cx = main[1] + main[3] / 2f, cy = main[2] + main[4] / 2f;
        float[] before = centre(0);
        // For example, a view 300 wide gives d = 135: the drag starts 135 px right of the centre
        // and ends 135 px below it, a quarter turn clockwise on screen, where y grows downward.
        float d = main[3] * 0.45f;

        drag(cx + d, cy, cx, cy + d);

        float[] after = centre(0);
        // Turning the offset (dx, dy) a quarter clockwise gives (-dy, dx); a region 50 px above
        // the centre ends 50 px to its right.
        assertEquals(cx - (before[1] - cy), after[0], 2);
        assertEquals(cy + (before[0] - cx), after[1], 2);
    }

    /** A press on a view's edge selects no view; the drag that follows turns nothing. */
    @Test
    public void draggingFromAViewEdgeDoesNotThrow() {
        int[] main = mainView();
        float[] before = centre(0);
        // Pressed on the main view's left edge at half its height, then moved 30 px right and 30
        // px down; the outline must stay within 0.5 px.
        drag(main[1], main[2] + main[4] / 2f, main[1] + 30, main[2] + main[4] / 2f + 30);
        float[] after = centre(0);
        assertEquals(before[0], after[0], 0.5);
        assertEquals(before[1], after[1], 0.5);
    }
}
