/*
 * Feeds synthetic MotionEvents to GestureListener and records the callbacks it raises on
 * LCOpenSDK_EventListener, tagged with the play window's index 2. The view is laid out at (400,
 * 200), 200x200. touch() shifts each event by that origin, so getX and getY are relative to the
 * view while the raw coordinates remain screen positions. The tests cover a two-finger spread
 * reported as one zoom end, an upward drag reported as slipping, and a held press whose direction
 * is measured from the view centre.
 */
package com.lorreno.opensdk.media;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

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
public class GestureListenerTest {

    private final List<String> events = new ArrayList<>();

    private GestureListener gestures;

    private View view;

    @Before
    public void setUp() {
        // Index 2 is set so every logged callback shows which window raised it; only the three
        // overridden callbacks add to events.
        LCOpenSDK_PlayWindow playWin = new LCOpenSDK_PlayWindow();
        playWin.setIndex(2);
        gestures = new GestureListener(new LCOpenSDK_EventListener() {
            @Override public void onZoomEnd(int i, ZoomType t) { events.add("zoomEnd " + i + " " + t); }
            @Override public void onSlipping(int i, Direction d, float x, float y, float bx, float by) {
                events.add("slipping " + d + " " + (int) x + "," + (int) y + " from " + (int) bx + "," + (int) by);
            }
            @Override public void onWindowLongPressBegin(int i, Direction d, float x, float y) { events.add("press " + i + " " + d); }
        }, playWin);
        // a 200x200 view at (400, 200) on the screen
        view = new View(RuntimeEnvironment.getApplication());
        view.layout(400, 200, 600, 400);
    }

    /**
     * Builds a one-pointer event at screen point (rawX, rawY); the offset gives the local point,
     * so (500, 380) becomes (100, 180).
     */
    private void touch(long down, long t, int action, float rawX, float rawY) {
        MotionEvent ev = MotionEvent.obtain(down, t, action, rawX, rawY, 0);
        ev.offsetLocation(-400, -200);
        gestures.onTouch(view, ev);
    }

    /**
     * Builds an event with one pointer per x value, all at view y 100, with pointer ids 0, 1 and
     * so on in order.
     */
    private void pinch(int action, float... xs) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        gestures.onTouch(view, MotionEvent.obtain(now, now, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void spreadingFingersZoomIn() {
        pinch(MotionEvent.ACTION_DOWN, 80);
        // The pointer index 1 in the high action bits marks the second finger going down at x 120,
        // 40 apart from the first.
        pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 120);
        // Moving the fingers to 40 and 160 widens the gap from 40 to 120, which is expected to
        // count as zoom-in and to be reported once, when the second finger lifts.
        pinch(MotionEvent.ACTION_MOVE, 40, 160);
        pinch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 160);
        assertEquals(List.of("zoomEnd 2 ZOOM_IN"), events);
    }

    // onSlipping(x, y, beginX, beginY): the current point first, then where the slip began
    @Test
    public void slippingGivesCurrentThenBeginPoint() {
        // Samples 16 ms apart move up from y 380 to 200 at x 500; the first two moves raise
        // nothing, and each slip keeps the down point as its begin point.
        long down = SystemClock.uptimeMillis();
        float[] ys = {380, 350, 300, 250, 200};
        for (int i = 0; i < ys.length; i++) {
            touch(down, down + 16 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 500, ys[i]);
        }
        assertEquals(List.of("slipping Up 500,250 from 500,380", "slipping Up 500,200 from 500,380"), events);
    }

    // the press at (590, 300) on the screen is right of the view's centre (500, 300)
    @Test
    public void longPressDirectionFromTheViewCentre() {
        long down = SystemClock.uptimeMillis();
        touch(down, down, MotionEvent.ACTION_DOWN, 590, 300);
        // Moving the main looper on by 500 ms lets the long-press timeout fire with no up event.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("press 2 Right"), events);
    }
}
