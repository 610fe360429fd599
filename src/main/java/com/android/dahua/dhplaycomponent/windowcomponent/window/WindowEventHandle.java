/*
 * Turns the gesture and surface callbacks of a play window's cells into calls on an optional
 * window listener, keeping the state a gesture needs from start to release. A long press on a PTZ
 * cell records a press (mPressWin, mPressDir). Any other long press records a drag (mDragWin). The
 * move and end callbacks check these fields first, so a press or drag owns the gesture until
 * release. Fish-eye cells send their down, move and end touches to the listener, and the rest go
 * to a move policy created on first use. A maximize or restore recorded by setMaxResume is
 * reported once, by notifyMaxResume.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowMove;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;

/**
 * Event handle of the play window: routes the cells' gestures to page moves, cell drags or the
 * fish-eye and
 * reports every event to the window listener (if any).
 */
public class WindowEventHandle implements IMessage {

    /**
     * The owning play window, which supplies the page handle, the page view and the policy.
     */
    private PlayWindow mPlayWin;

    /**
     * Every forward checks this for null, so with no listener set, events are dropped and the
     * boolean callbacks fall back to a fixed result.
     */
    private IWindowListener mListener;

    /**
     * Built by getMove only when the first page move is needed.
     */
    private IWindowMove mMove;

    /** Cell dragged after a long press, null otherwise. */
    private CellWindow mDragWin;

    /** Cell long-pressed with PTZ on (its press ends on release), null otherwise. */
    private CellWindow mPressWin;

    /**
     * Set when the press begins and sent again when it ends, so both reports carry the same
     * direction even if the finger moves in between.
     */
    private Direction mPressDir;

    /** Window whose maximize (true) or restore (false) is reported after the next layout; -1 none. */
    private int mMaxResumeWin = -1;

    /**
     * Only read while mMaxResumeWin is non-negative.
     */
    private boolean bMaxResume;

    public WindowEventHandle(PlayWindow playWin) {
        mPlayWin = playWin;
    }

    public void setWindowListener(IWindowListener listener) {
        mListener = listener;
    }

    public WindowControlApi getPageHandle() {
        return mPlayWin.getPageHandle();
    }

    /**
     * Only records the request; the listener is told later in notifyMaxResume, so the reported
     * size is the cell's size after the layout.
     */
    protected void setMaxResume(int winIndex, boolean bMax) {
        mMaxResumeWin = winIndex;
        bMaxResume = bMax;
    }

    private IWindowMove getMove() {
        if (mMove == null) {
            // The policy must be bound to the play window before it handles any event, so init
            // runs right after creation.
            mMove = mPlayWin.getPolicy().createMoveWindowPolicy();
            mMove.initWindowMove(mPlayWin);
        }
        return mMove;
    }

    @Override
    public boolean onEvent(EventType eventCode, String eventTime, String context) {
        // False when no listener is set, so the event counts as not consumed.
        return mListener != null && mListener.onEvent(eventCode, eventTime, context);
    }

    /**
     * With PTZ on, a long press points from the cell centre to (x, y) (cell coordinates) until
     * release; else it starts dragging the cell (swap on release).
     */
    @Override
    public boolean onLongCLick(CellWindow win, float x, float y) {
        if (win.isEnablePTZ()) {
            Direction[] dirs = {Direction.Right, Direction.Right_down, Direction.Down, Direction.Left_down,
                    Direction.Left, Direction.Left_up, Direction.Up, Direction.Right_up};
            // Screen y grows downward, so angle 0 points right, PI/2 points down, and the angle
            // grows clockwise on screen.
            double angle = Math.atan2(y - win.getHeight() / 2f, x - win.getWidth() / 2f);
            // Rounds the angle to the nearest 45 degree sector and adds 8 to bring negative
            // sectors into 0 to 7. On a 200 by 100 cell, a press at (150, 100) gives angle PI/4,
            // sector 1, Right_down. A press at (100, 0) gives angle -PI/2, sector -2, (-2+8)%8 =
            // 6, Up.
            mPressDir = dirs[((int) Math.round(angle / (Math.PI / 4)) + 8) % 8];
            mPressWin = win;
            if (mListener != null) {
                mListener.onWindowLongPressBegin(win.getWinIndex(), mPressDir);
            }
            return true;
        }
        // No drag while a cell is maximized; returning false leaves the long press unhandled.
        if (mPlayWin.getPageHandle().isMaxingCell()) {
            return false;
        }
        // From here on, moves of this cell move the cell itself instead of the page.
        mDragWin = win;
        if (mListener != null) {
            mListener.onWindowLongPressed(win.getWinIndex());
            mListener.onMoveWindowBegin(win.getWinIndex());
        }
        return true;
    }

    /**
     * On a fish-eye cell a click and the touches (down, moves, end) go to the fish-eye, not to
     * page moves; x, y in the cell.
     */
    @Override
    public void onUserClick(CellWindow win, float x, float y) {
        if (win.isEnableFishEye() && mListener != null) {
            mListener.onFishEyeWindowUserClick(win.getWinIndex(), x, y);
        }
    }

    /**
     * Unless the listener takes it, a double click maximizes the cell or restores the page.
     */
    @Override
    public boolean onDBCLick(CellWindow win) {
        // If the listener returns true, it has handled the click and no maximize or restore
        // happens.
        if (mListener != null && mListener.onWindowDBClick(win.getWinIndex(), 0)) {
            return true;
        }
        // This is a toggle: when a cell is maximized, a double click on it restores the current
        // page.
        if (getPageHandle().isMaxingCell()) {
            mPlayWin.resumeWindow(getPageHandle().getCurrentPageIndex());
        } else {
            mPlayWin.maximizeWindow(win.getWinIndex());
        }
        return true;
    }

    @Override
    public boolean onFlingBegin(CellWindow win, Direction dir) {
        if (mListener != null) {
            mListener.onSlippingBegin(dir);
        }
        // The result is the cell's PTZ flag, whether or not a listener is set.
        return win.isEnablePTZ();
    }

    @Override
    public void onFlinging(CellWindow win, Direction dir) {
        // Each fling step becomes a direction event; its result is ignored.
        onDirectionEvent(dir);
    }

    @Override
    public boolean onFlingEnd(CellWindow win, Direction dir) {
        if (mListener != null) {
            mListener.onSlippingEnd(dir);
        }
        return win.isEnablePTZ();
    }

    @Override
    public boolean onTranslateBegin(CellWindow win) {
        // With no listener, the translate is allowed to begin.
        return mListener == null || mListener.onTranslateBegin(win.getWinIndex());
    }

    /**
     * x, y: distance moved since the last call.
     */
    @Override
    public boolean onTranslate(CellWindow win, float x, float y) {
        if (mListener != null) {
            mListener.onTranslate(win.getWinIndex(), x, y);
        }
        return true;
    }

    @Override
    public boolean onTranslateEnd(CellWindow win) {
        if (mListener != null) {
            mListener.onTranslateEnd(win.getWinIndex());
        }
        return true;
    }

    @Override
    public void onZoomBegin(CellWindow win) {
        if (mListener == null) {
            return;
        }
        // PTZ takes precedence over EPTZ, and EPTZ over fish-eye, when several are enabled. A cell
        // with none of them sends no zoom event. The same order is used for zooming and zoom end.
        if (win.isEnablePTZ()) {
            mListener.onPTZZoomBegin(win.getWinIndex());
        } else if (win.isEnableEPTZ()) {
            mListener.onEZoomBegin(win.getWinIndex());
        } else if (win.isEnableFishEye()) {
            mListener.onFishEyeZoomBegin(win.getWinIndex());
        }
    }

    @Override
    public void onDoingZoom(CellWindow win, float scale) {
        if (mListener == null) {
            return;
        }
        if (win.isEnablePTZ()) {
            mListener.onPTZZooming(win.getWinIndex(), scale);
        } else if (win.isEnableEPTZ()) {
            mListener.onEZooming(win.getWinIndex(), scale);
        } else if (win.isEnableFishEye()) {
            mListener.onFishEyeZooming(win.getWinIndex(), scale);
        }
    }

    /**
     * zoomType 2: fingers spread (放大).
     */
    @Override
    public void onZoomEnd(CellWindow win, int zoomType) {
        if (mListener == null) {
            return;
        }
        // Any zoomType other than 2 becomes ZOOM_OUT. The EPTZ branch drops the type.
        ZoomType type = zoomType == 2 ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT;
        if (win.isEnablePTZ()) {
            mListener.onPTZZoomEnd(win.getWinIndex(), type);
        } else if (win.isEnableEPTZ()) {
            mListener.onEZoomEnd(win.getWinIndex());
        } else if (win.isEnableFishEye()) {
            mListener.onFishEyeZoomEnd(win.getWinIndex(), type);
        }
    }

    @Override
    public void onControlClick(CellWindow win, ControlType type) {
        if (mListener != null) {
            mListener.onControlClick(win.getWinIndex(), type);
        }
    }

    @Override
    public void onSurfaceCreated(CellWindow win, SurfaceHolder holder) {
        if (mListener != null) {
            // The listener gets the cell and its index; the holder is not passed on.
            mListener.onSurfaceCreated(win, win.getWinIndex());
        }
    }

    @Override
    public void onSurfaceChanged(CellWindow win, SurfaceHolder holder, int format, int width) {
        if (mListener != null) {
            mListener.onSurfaceChanged(win, win.getWinIndex());
        }
    }

    /**
     * Destroyed surfaces are not reported to the listener.
     */
    @Override
    public void onSurfaceDestroyed(CellWindow win, SurfaceHolder holder) {
    }

    @Override
    public void onPageChange(int newPage, int prePage, int maxPage, int maxSize) {
        if (mListener != null) {
            // maxSize is not passed on.
            mListener.onPageChange(newPage, prePage, maxPage);
        }
    }

    /**
     * IWindowListener takes the old index first.
     */
    @Override
    public void onCurrentSelecteChange(int newWinIndex, int oldWinIndex) {
        if (mListener != null) {
            mListener.onSelectWinIndexChange(oldWinIndex, newWinIndex);
        }
    }

    @Override
    public void onWindowSelected(int nWinIndex) {
        if (mListener != null) {
            mListener.onWindowSelected(nWinIndex);
        }
    }

    @Override
    public void onWindowUnSelected(int nWinIndex) {
        if (mListener != null) {
            mListener.onWindowUnSelected(nWinIndex);
        }
    }

    @Override
    public boolean onDirectionEvent(Direction dir) {
        return mListener != null && mListener.onDirectionEvent(dir);
    }

    @Override
    public void onNoMorePage(boolean isHead) {
        if (mListener != null) {
            mListener.onNoMorePage(isHead);
        }
    }

    @Override
    public void onSwapCell(int moveWinIndex, int desWinIndex) {
        if (mListener != null) {
            mListener.onSwapCell(moveWinIndex, desWinIndex);
        }
    }

    @Override
    public boolean onCellMoveDown(CellWindow win, MotionEvent e) {
        // Fish-eye downs bypass the move policy and report coordinates inside the cell.
        if (win.isEnableFishEye()) {
            if (mListener != null) {
                mListener.onFishEyeWindowUserMoveBegin(win.getWinIndex(), e.getX(), e.getY());
            }
            return true;
        }
        return getMove().onCellDown(win, e);
    }

    /**
     * A dragged cell follows the finger by layout (the swap test reads its left/top); any other
     * move goes to the page move.
     */
    @Override
    public boolean onCellMoving(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir) {
        // While a PTZ press is held, moves are consumed silently; the press direction stays fixed.
        if (mPressWin == win) {
            return true;
        }
        // Cells not being dragged go to the fish-eye or the page move, as on down.
        if (mDragWin != win) {
            if (win.isEnableFishEye()) {
                if (mListener != null) {
                    mListener.onFishEyeWindowUserMoving(win.getWinIndex(), e2.getX(), e2.getY());
                }
                return true;
            }
            return getMove().onCellMoving(win, e1, e2, velocityX, velocityY, dir);
        }
        PageWindow pageWin = mPlayWin.getPageWin();
        android.widget.FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) win.getLayoutParams();
        // The layout margins are not changed during the drag, so they still hold the cell's slot
        // position. Adding the raw offset from e1 to e2 gives the new place: a left margin of 100
        // and a 30 px move right gives left 130. Raw coordinates are used because the cell moves
        // under the finger, which would shift cell-relative ones.
        int left = lp.leftMargin + (int) (e2.getRawX() - e1.getRawX());
        int top = lp.topMargin + (int) (e2.getRawY() - e1.getRawY());
        // Keeps the dragged cell drawn above the cells it passes over.
        win.bringToFront();
        // Only layout is called and the params are left alone, so the requestLayout at move end
        // puts cells back into the slots given by their params.
        win.layout(left, top, left + lp.width, top + lp.height);
        // The policy chooses between swapping as soon as the cell is over a target and only
        // highlighting the target until release.
        if (mPlayWin.getPolicy().isWindowSwapInMoving()) {
            swap(win);
        } else {
            pageWin.showMovingFocus(win, pageWin.getDesSwapCell(win));
        }
        if (mListener != null) {
            mListener.onMovingWindow(win.getWinIndex(), e2.getRawX(), e2.getRawY());
        }
        return true;
    }

    @Override
    public boolean onCellMoveEnd(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir, boolean bMustTrans) {
        // The PTZ press ends here, reporting the direction from its start.
        if (mPressWin == win) {
            mPressWin = null;
            if (mListener != null) {
                mListener.onWindowLongPressEnd(win.getWinIndex(), mPressDir);
            }
            return true;
        }
        if (mDragWin != win) {
            if (win.isEnableFishEye()) {
                if (mListener != null) {
                    mListener.onFishEyeWindowUserMoveEnd(win.getWinIndex(), e2.getX(), e2.getY());
                }
                return true;
            }
            return getMove().onCellMoveEnd(win, e1, e2, velocityX, velocityY, dir, bMustTrans);
        }
        // Stays -1 when this policy does not swap at release or no target was found; swaps made
        // during the move were already reported through onSwapCell.
        int desWinIndex = -1;
        if (mPlayWin.getPolicy().isWindowSwapInMoveEnd()) {
            desWinIndex = swap(win);
        }
        // Cleared so the next gesture on this cell goes to page moves again, and isDraging turns
        // false.
        mDragWin = null;
        PageWindow pageWin = mPlayWin.getPageWin();
        pageWin.notifyPageChange(getPageHandle().getSelectWinIndex());
        // Clears the moving-focus borders; requestLayout then snaps the cells back to their slots.
        pageWin.resetCellBorder();
        pageWin.requestLayout();
        if (mListener != null) {
            mListener.onMoveWindowEnd(desWinIndex, e2.getRawX(), e2.getRawY());
        }
        return true;
    }

    private int swap(CellWindow win) {
        int winIndex = win.getWinIndex();
        // A negative result means there was no swap target, and nothing is reported.
        int desWinIndex = mPlayWin.getPageWin().trySwapWindow(win);
        if (desWinIndex >= 0) {
            onSwapCell(winIndex, desWinIndex);
        }
        return desWinIndex;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Never consumes a touch.
        return false;
    }

    /**
     * Called on every page layout: reports a pending maximize or restore with the cell's size.
     */
    @Override
    public void notifyMaxResume() {
        if (mMaxResumeWin < 0 || mListener == null) {
            return;
        }
        // Cleared before reporting, so each setMaxResume gives at most one report even though this
        // runs on every layout.
        int winIndex = mMaxResumeWin;
        mMaxResumeWin = -1;
        // The window index is mapped to its position on the page, and then to the cell view at
        // that position.
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(getPageHandle().getPositionByWinIndex(winIndex));
        android.view.ViewGroup.LayoutParams lp = win.getLayoutParams();
        if (bMaxResume) {
            mListener.onMaximineWindowSize(winIndex, lp.width, lp.height);
        } else {
            mListener.onResumeWindowSize(winIndex, lp.width, lp.height);
        }
    }

    @Override
    public boolean isDraging() {
        // True from a non-PTZ long press until that drag's move end.
        return mDragWin != null;
    }

    @Override
    public boolean onFlingMoveing(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dic) {
        // Plain forwards with the cell's index. Like the other boolean forwards, these return
        // false when no listener is set.
        return mListener != null && mListener.onFlingMoveing(win.getWinIndex(), e1, e2, velocityX, velocityY, dic);
    }

    @Override
    public boolean onScrollMoveing(CellWindow win, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction dic) {
        return mListener != null && mListener.onScrollMoveing(win.getWinIndex(), e1, e2, distanceX, distanceY, dic);
    }

    @Override
    public boolean onTouch(CellWindow cellWindow, MotionEvent e) {
        return mListener != null && mListener.onTouch(cellWindow.getWinIndex(), e);
    }

    /**
     * The three sit-position callbacks pass on cell coordinates together with the window index.
     */
    @Override
    public void onStartSitPosition(CellWindow win, float x, float y) {
        if (mListener != null) {
            mListener.onStartSitPosition(win.getWinIndex(), x, y);
        }
    }

    @Override
    public void onDoingSitPosition(CellWindow win, float x, float y) {
        if (mListener != null) {
            mListener.onDoingSitPosition(win.getWinIndex(), x, y);
        }
    }

    @Override
    public void onStopSitPosition(CellWindow win, float x, float y) {
        if (mListener != null) {
            mListener.onStopSitPosition(win.getWinIndex(), x, y);
        }
    }
}
