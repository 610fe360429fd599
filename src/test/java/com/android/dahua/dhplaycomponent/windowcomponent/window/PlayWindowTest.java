/*
 * Robolectric tests of PlayWindow's layout and touch behaviour at 800 by 600 with split 4: cell
 * sizes, split changes, paging, selection, maximize and resume, swaps, swipes and taps. Each
 * listener callback is recorded as a string, and helpers filter the events by prefix and collect
 * the cells that are visible. Later tests check the resource's dp parsing and that the border,
 * sit-position and fish-eye overlays ask for a redraw when their data changes.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.BaseWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWidowFishEyeCoordiater;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowSitPositionCoordiater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayWindowTest {

    private PlayWindow pw;

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        pw = new PlayWindow(RuntimeEnvironment.getApplication());
        // Split 4 with 16 windows: 4 pages, and window 0 selected on page 0.
        pw.init(4, 0, 1);
        pw.setWindowListener(new BaseWindowListener() {
            @Override public void onSplitNumber(int a, int b, int c, int d) { events.add("split " + a + " " + b + " " + c + " " + d); }
            @Override public void onPageChange(int a, int b, int c) { events.add("page " + a + " " + b + " " + c); }
            @Override public void onNoMorePage(boolean head) { events.add("noMore " + head); }
            @Override public void onSelectWinIndexChange(int a, int b) { events.add("select " + a + " " + b); }
            @Override public void onWindowSelected(int a) { events.add("selected " + a); }
            @Override public void onMaximineWindowSize(int a, int w, int h) { events.add("max " + a + " " + w + " " + h); }
            @Override public void onResumeWindowSize(int a, int w, int h) { events.add("resume " + a + " " + w + " " + h); }
            @Override public void onSwapCell(int a, int b) { events.add("swap " + a + " " + b); }
            @Override public void onSlippingBegin(Direction d) { events.add("slipBegin " + d); }
            @Override public boolean onDirectionEvent(Direction d) { events.add("slipping " + d); return true; }
            @Override public void onSlippingEnd(Direction d) { events.add("slipEnd " + d); }
        });
        layout();
    }

    /**
     * Measures and lays out at 800 by 600 twice, running pending main-looper work after each pass.
     * Every expected size follows from this: a 4-split cell is 400 by 300.
     */
    private void layout() {
        for (int i = 0; i < 2; i++) {
            pw.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pw.layout(0, 0, 800, 600);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Direct children of the page window that are visible cells: the current page's cells, or only
     * the maximized one.
     */
    private List<CellWindow> visibleCells() {
        List<CellWindow> cells = new ArrayList<>();
        for (int i = 0; i < pw.getPageWin().getChildCount(); i++) {
            View v = pw.getPageWin().getChildAt(i);
            if (v instanceof CellWindow && v.getVisibility() == View.VISIBLE) {
                cells.add((CellWindow) v);
            }
        }
        return cells;
    }

    /**
     * Looks up by screen position, which differs from window index after a swap.
     */
    private CellWindow cellAt(int pos) {
        return (CellWindow) pw.getPageWin().getWindowByPosition(pos);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with the same down and event time, so each call is treated as a
        // separate touch step.
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        pw.dispatchTouchEvent(ev);
    }

    @Test
    public void splitFourShowsFourCellsOnFirstPage() {
        assertEquals(4, visibleCells().size());
        assertEquals(4, pw.getPageCount());
        assertEquals(0, pw.getCurrentPage());
        // Position 3 is the bottom-right quarter: left 400, top 300, size 400 by 300.
        CellWindow last = cellAt(3);
        assertEquals(400, last.getLeft());
        assertEquals(300, last.getTop());
        assertEquals(400, last.getWidth());
        assertEquals(300, last.getHeight());
    }

    @Test
    public void setSplitModeOneAndNine() {
        assertTrue(pw.setSplitMode(0, 1));
        layout();
        assertEquals(1, visibleCells().size());
        assertEquals(800, cellAt(0).getWidth());
        // One cell per page over 16 windows gives 16 pages; 9 per page gives 2, the second holding
        // 7.
        assertEquals(16, pw.getPageCount());
        assertTrue(pw.setSplitMode(0, 9));
        layout();
        assertEquals(9, visibleCells().size());
        assertEquals(2, pw.getPageCount());
        // Each event lists the new split and page, then the previous split and page.
        assertEquals(List.of("split 1 0 4 0", "split 9 0 1 0"), events);
    }

    @Test
    public void switchToPageShowsItsCells() {
        pw.switchToPage(2);
        layout();
        assertEquals(2, pw.getCurrentPage());
        assertEquals(4, visibleCells().size());
        for (CellWindow cell : visibleCells()) {
            assertTrue(cell.getPosition() >= 8 && cell.getPosition() < 12);
        }
        // Page 2 holds positions 8 to 11, and the window at position 8 becomes selected.
        assertEquals(8, pw.getSelectedWindowIndex());
        assertTrue(events.contains("page 2 0 4"));
    }

    @Test
    public void setCellSelected() {
        assertTrue(pw.setCellSelected(2));
        assertEquals(2, pw.getSelectedWindowIndex());
        // The selection change reports the old and new window, then the newly selected one.
        assertTrue(events.contains("select 0 2"));
        assertTrue(events.contains("selected 2"));
    }

    @Test
    public void maximizeAndResume() {
        pw.maximizeWindow(1);
        layout();
        assertTrue(pw.isWindowMaximized());
        assertEquals(800, cellAt(1).getWidth());
        assertEquals(1, visibleCells().size());
        pw.resumeWindow(0);
        layout();
        assertFalse(pw.isWindowMaximized());
        assertEquals(4, visibleCells().size());
        // Maximizing sizes window 1 to the whole 800 by 600, and resuming returns it to 400 by
        // 300.
        assertEquals(List.of("max 1 800 600", "resume 1 400 300"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void longPressDragSwapsTwoCells() {
        // Pressing the centre of cell 0 and waiting a second gives a long press; dragging to the
        // centre of cell 3 and releasing there swaps the two cells.
        touch(MotionEvent.ACTION_DOWN, 200, 150);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_MOVE, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 600, 450);
        touch(MotionEvent.ACTION_UP, 600, 450);
        layout();
        assertTrue(events.contains("swap 0 3"));
        // Window 0 now sits at position 3 and is laid out in the bottom-right quarter.
        assertEquals(3, pw.getWinPosition(0));
        assertEquals(0, pw.getWinIndex(3));
        assertEquals(400, cellAt(3).getLeft());
        assertEquals(0, cellAt(0).getLeft());
    }

    @Test
    public void toolbarTextPerCell() {
        pw.setToolbarText(1, "cam 1");
        assertEquals("cam 1", cellAt(1).getCellWindowBar().mTextView.getText().toString());
        assertEquals("", cellAt(0).getCellWindowBar().mTextView.getText().toString());
    }

    // paging rules: the page handle's moves stop at both ends; a 9-split of 16 windows ends on
    // a page of 7
    @Test
    public void pageMovesStopAtBothEnds() {
        // On page 0 a previous-page move is refused with onNoMorePage(true).
        pw.getPageHandle().doPrePageTask();
        pw.setSplitMode(0, 9);
        // With 9 per page the second page is the last; it shows positions 9 to 15.
        pw.getPageHandle().doNextPageTask();
        layout();
        assertEquals(1, pw.getCurrentPage());
        assertEquals(7, visibleCells().size());
        // A next-page move on the last page is refused with onNoMorePage(false), and the page
        // stays 1.
        pw.getPageHandle().doNextPageTask();
        assertEquals(1, pw.getCurrentPage());
        assertEquals(List.of("noMore true", "split 9 0 4 0", "page 1 0 2", "noMore false"), only("noMore", "split", "page"));
    }

    // swap rule: chained swaps keep each cell's own window index, for the handle and the player
    @Test
    public void chainedSwapsCompose() {
        PageWindow page = pw.getPageWin();
        // Windows start at their own positions. Moving cell 0 to position 1 gives 1,0,2; moving
        // window 0 on to position 2 gives 1,2,0.
        page.swapWindowPosition(1, cellAt(0));
        page.swapWindowPosition(2, cellAt(1));
        assertEquals(1, pw.getWinIndex(0));
        assertEquals(2, pw.getWinIndex(1));
        assertEquals(0, pw.getWinIndex(2));
        // Leaving and returning to page 0 redraws its cells, which must still carry the right
        // player index at each position.
        pw.switchToPage(1);
        pw.switchToPage(0);
        for (int pos = 0; pos < 3; pos++) {
            assertEquals(pw.getWinIndex(pos), cellAt(pos).getCellPlayWin().getLCPlayWindow().getIndex());
        }
    }

    /**
     * Events are 16 ms apart; the first point is the down and the last is the up.
     */
    private void swipe(float[][] points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pw.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, action, points[i][0], points[i][1], 0));
        }
    }

    // one swipe turns one page (the switch cancels the touch)
    @Test
    public void oneLeftSwipeTurnsOnePage() {
        // A 200 px leftward drag along the top row turns exactly one page.
        swipe(new float[][] {{600, 150}, {560, 150}, {500, 150}, {440, 150}, {400, 150}});
        layout();
        assertEquals(1, pw.getCurrentPage());
        assertEquals(List.of("page 1 0 4"), only("page"));
    }

    // PTZ swipe: begin, moving and end Up; the page stays
    @Test
    public void ptzSwipeUpDoesNotTurnThePage() {
        // With PTZ on window 0, an upward drag in that cell sends direction events instead of
        // turning the page.
        pw.enablePTZ(0);
        swipe(new float[][] {{200, 280}, {200, 250}, {200, 210}, {200, 170}, {200, 130}, {200, 110}});
        assertEquals(List.of("slipBegin Up", "slipping Up", "slipping Up", "slipEnd Up"), only("slip"));
        assertEquals(0, pw.getCurrentPage());
        assertEquals(List.of(), only("page"));
    }

    @Test
    public void doubleTapMaximizes() {
        // Two quick taps on cell 1 (the top-right quarter), 100 ms apart, maximize it.
        touch(MotionEvent.ACTION_DOWN, 600, 150);
        touch(MotionEvent.ACTION_UP, 600, 150);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_DOWN, 600, 150);
        touch(MotionEvent.ACTION_UP, 600, 150);
        layout();
        assertTrue(pw.isWindowMaximized());
        assertTrue(events.contains("max 1 800 600"));
    }

    /**
     * Keeps, in order, each event that starts with any of the given prefixes, adding it once even
     * when several prefixes match.
     */
    private List<String> only(String... prefixes) {
        List<String> out = new ArrayList<>();
        for (String e : events) {
            for (String prefix : prefixes) {
                if (e.startsWith(prefix)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    @Test
    public void fractionalDpTextSizeIsRead() {
        PlayWindowResource res = new PlayWindowResource(RuntimeEnvironment.getApplication(), null);
        // "1.5dp" must be read as a fractional dp value, equal to converting 1.5 dp directly.
        assertEquals(res.dp2px(RuntimeEnvironment.getApplication(), 1.5f), res.getFloatByString("1.5dp", 8.0f), 0f);
    }

    /**
     * Returns the first direct child of the given type, or null when there is none.
     */
    private static <T extends View> T child(android.view.ViewGroup parent, Class<T> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return type.cast(parent.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * The overlays keep their size when their data changes, so each must ask for a redraw; the
     * fish-eye one outlines every selected view, whatever its index.
     */
    @Test
    public void overlaysRedrawOnNewDataAndOutlineEveryFishEyeView() {
        CellWidowBorder border = child(pw.getPageWin(), CellWidowBorder.class);
        // Clears the flag first, so the check sees only the colour change.
        Shadows.shadowOf(border).clearWasInvalidated();
        pw.getPageWin().setCellWindowBorderColor(Color.RED);
        assertTrue(Shadows.shadowOf(border).wasInvalidated());

        CellWindowSitPositionCoordiater box = new CellWindowSitPositionCoordiater(RuntimeEnvironment.getApplication());
        box.setPointRect(40, 30);
        assertTrue(Shadows.shadowOf(box).wasInvalidated());

        // views 0 and 2 are shown, view 1 has no size
        WinCoordinateInfo info = new WinCoordinateInfo();
        // Each row starts with the view id; view 1's other values are zero.
        int[][] rows = {{0, 0, 0, 100, 100}, {1, 0, 0, 0, 0}, {2, 100, 0, 100, 100}};
        Map<Integer, Integer> colours = new HashMap<>();
        Map<Integer, int[][]> outlines = new HashMap<>();
        for (int view : new int[] {0, 2}) {
            colours.put(view, Color.GREEN);
            outlines.put(view, new int[][] {{10, 10}, {20, 10}, {20, 20}});
        }
        info.setSubWinCoordinateMap(rows);
        info.setMainWinID(0);
        info.setSelectMainWindow(true);
        info.setColorIDMap(colours);
        info.setFishEyeCoordinate(outlines);
        // Applied to window 0's cell, whose fish-eye overlay must then redraw.
        pw.setCoordinateData(0, info);
        CellWidowFishEyeCoordiater overlay = child(cellAt(0), CellWidowFishEyeCoordiater.class);
        assertTrue(Shadows.shadowOf(overlay).wasInvalidated());
        int[] paths = new int[1];
        // Counts drawn paths; 2 means one outline for each shown view, including view 2, which is
        // not the main one.
        overlay.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                paths[0]++;
            }
        });
        assertEquals(2, paths[0]);
    }
}
