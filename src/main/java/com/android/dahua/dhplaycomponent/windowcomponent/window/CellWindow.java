/*
 * Makes one cell of the play window: a video part and a toolbar built once, plus a fish-eye
 * overlay and tagged custom views added on demand. Every touch is first shown to the event handle.
 * It then either drives a drag after an accepted long press, goes to the zoom helper, or goes to a
 * GestureDetector whose listener calls back into the gesture methods here; each of those forwards
 * to the handle with this cell. Selection and focus are tracked here, and the window index is
 * looked up through the page handle so it follows cell swaps.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.CellWindowGestureListener;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.ICellWinow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWidowFishEyeCoordiater;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowZoomDeal;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;

import java.util.HashMap;

/**
 * One cell of the play window: the video part, its toolbar and overlays; turns its touches into
 * gestures for the event handle.
 */
public class CellWindow extends RelativeLayout implements IWindow, ICellWinow {

    private IResource mResource;

    private IMessage mHandle;

    /**
     * Slot position on the page; the window shown here is found by mapping it through the page
     * handle.
     */
    private int mPosition;

    /**
     * Compared with each custom view's window types in showCustomView.
     */
    private int mViewType;

    private CellPlayWindow mPlayWin;

    private CellWindowBar mBar;

    /**
     * Starts as mBar; setToolBar can replace what getToolBar returns, while focus and refresh
     * still go to mBar.
     */
    private RelativeLayout mToolBar;

    /**
     * mFocusState is only the drawn focus; mSelected tracks whether onWindowSelected was last
     * sent, so selection events fire on change only.
     */
    private boolean mFocusState, mSelected;

    private boolean bFishEye, bPTZ, bEPTZ, bSitPosition;

    /**
     * bLongClickEnable outlives initCellWindow and is applied to each new detector; bLongPressed
     * is true while the handle has accepted a long-press drag.
     */
    private boolean bLongClickEnable = true, bLongPressed;

    private GestureDetector mDetector;

    private CellWindowGestureListener mGestureListener;

    private CellWindowZoomDeal mZoomDeal = new CellWindowZoomDeal(this);

    /**
     * Private copy of the latest down event, the start of a drag; set to null once a move has
     * ended.
     */
    private MotionEvent mDownEvent;

    private CellWidowFishEyeCoordiater mFishEyeView;

    /**
     * Custom views and their window types, both keyed by tag; the untagged methods use the empty
     * tag.
     */
    private HashMap<String, CustomBaseView> mCustomViews = new HashMap<String, CustomBaseView>();

    private HashMap<String, int[]> mCustomViewTypes = new HashMap<String, int[]>();

    public CellWindow(Context context) {
        super(context);
    }

    /**
     * Binds resource, event handle, policy and index; the children are built on the first call,
     * later calls reset the cell to its initial state.
     */
    public void initCellWindow(IResource res, IMessage handle, IWindowPolicy policy, int index) {
        mResource = res;
        mHandle = handle;
        // Feature flags are cleared on every init, so an enable set before init is lost.
        bFishEye = bPTZ = bEPTZ = bSitPosition = false;
        // The first call builds the play part and then the bar, so the bar draws above the video;
        // later calls only reload the bar with the new resource.
        if (mPlayWin == null) {
            mPlayWin = new CellPlayWindow(getContext(), this, index);
            addView(mPlayWin, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mBar = new CellWindowBar(getContext(), this);
            mToolBar = mBar;
            addView(mBar);
        } else {
            mBar.reInit(getContext(), res);
        }
        // Height and edge are set on every call, so the bar follows the resource and policy passed
        // this time.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, res.getToolbarHeight());
        lp.addRule(policy.isToolbarOnTop() ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
        mBar.setLayoutParams(lp);
        // A new listener and detector are made on each call so they use this call's policy; long
        // press and confirmed single tap are routed to onLongClick and onUserClick.
        mGestureListener = new CellWindowGestureListener(this, policy) {
            @Override
            public void onLongPress(MotionEvent e) {
                onLongClick(e.getX(), e.getY());
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onUserClick(e.getX(), e.getY());
                return true;
            }
        };
        mDetector = new GestureDetector(getContext(), mGestureListener);
        // Reapplies the long-press setting chosen before a re-init.
        mDetector.setIsLongpressEnabled(bLongClickEnable);
    }

    public void setLongClickEnable(boolean enable) {
        bLongClickEnable = enable;
        // Uses the detector, so it must come after initCellWindow.
        mDetector.setIsLongpressEnabled(enable);
    }

    public IResource getCusResource() {
        return mResource;
    }

    public IMessage getEventHandle() {
        return mHandle;
    }

    public WindowControlApi getPageHandle() {
        // The event handle must be a WindowEventHandle, which owns the page handle.
        return ((WindowEventHandle) mHandle).getPageHandle();
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Index of the window shown in this cell, after swaps.
     */
    public int getWinIndex() {
        // After positions 0 and 1 are swapped, the cell at position 0 reports window 1.
        return getPageHandle().getWinIndexByPostion(mPosition);
    }

    public CellPlayWindow getCellPlayWin() {
        return mPlayWin;
    }

    public void reloadToolbarResource() {
        mBar.reLoadResource();
    }

    public void showCellWindow() {
        // INVISIBLE keeps the cell's space in the layout, unlike GONE.
        setVisibility(VISIBLE);
        mPlayWin.showRender();
    }

    public void hideCellWindow() {
        setVisibility(INVISIBLE);
        mPlayWin.hideRender();
    }

    public void showFocus() {
        mFocusState = true;
        mPlayWin.getCellSurfaceView().showFocus();
        mBar.showFocus();
    }

    public void lostFocus() {
        mFocusState = false;
        mPlayWin.getCellSurfaceView().lostFocus();
        mBar.lostFocus();
    }

    public boolean isShowFocusState() {
        return mFocusState;
    }

    public void setFocusCell() {
        showFocus();
        // Selection is reported only on change, with the window index current at that moment;
        // repeated calls just redraw the focus.
        if (!mSelected) {
            mSelected = true;
            mHandle.onWindowSelected(getWinIndex());
        }
    }

    public void lostFocusCell() {
        lostFocus();
        // Mirror of setFocusCell: unselection is sent once per change.
        if (mSelected) {
            mSelected = false;
            mHandle.onWindowUnSelected(getWinIndex());
        }
    }

    public void refreshCellWindow() {
        mBar.refreshToolbar();
    }

    public void resetCustomViewLayout(float scaleX, float scaleY) {
        // Passes the scale to every custom view, whatever its tag.
        for (CustomBaseView view : mCustomViews.values()) {
            view.doScaleChildView(scaleX, scaleY);
        }
    }

    public void showPlayRander() {
        mPlayWin.showRender();
    }

    public void hidePlayRander() {
        mPlayWin.hideRender();
    }

    public void showDefaultView() {
        // Leaves the open button as the only visible control.
        mBar.showDefaultView();
        hideRefreshBtn();
        hideReplayBtn();
        hideWaitProgress();
        showOpenBtn();
    }

    public CellWindowBar getCellWindowBar() {
        return mBar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The handle sees every event before any local handling, including events consumed below.
        mHandle.onTouch(this, ev);
        int action = ev.getActionMasked();
        // While a long-press drag runs, the zoom helper and the detector get no events; e1 is the
        // stored down event.
        if (bLongPressed) {
            // 长按后的拖动: GestureDetector no longer reports moves after a long press.
            if (action == MotionEvent.ACTION_MOVE) {
                onCellMoving(mDownEvent, ev, 0, 0, null);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Cleared before ending, so the next gesture starts in normal mode.
                bLongPressed = false;
                onCellMoveEnd(mDownEvent, ev, 0, 0, null, false);
            }
            return true;
        }
        // When the zoom helper takes an event, the down-event copy and the detector skip it.
        if (mZoomDeal.dealZoomMode(ev)) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Copied with MotionEvent.obtain because the framework reuses the event object after
            // dispatch; onCellMoveEnd later drops the copy.
            mDownEvent = MotionEvent.obtain(ev);
        }
        mDetector.onTouchEvent(ev);
        // A slow release gets no onFling, so the move is ended here; after a fling, or when the
        // end is still running (a page switch cancels the touch), onCellMoveEnd has cleared
        // mDownEvent: a gesture ends once.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDownEvent != null) {
            mGestureListener.doEndTask(mDownEvent, ev, 0, 0);
        }
        // Returning true on the down event keeps the rest of the gesture coming to this view.
        return true;
    }

    // IWindow

    @Override
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public SurfaceView getDispalyView() {
        return mPlayWin.getCellSurfaceView().getSurfaceView();
    }

    @Override
    public RelativeLayout getToolBar() {
        return mToolBar;
    }

    @Override
    public void setToolBar(RelativeLayout toolBar) {
        // Only changes what getToolBar returns; the built bar stays in the layout.
        mToolBar = toolBar;
    }

    @Override
    public void showRefreshBtn() {
        mPlayWin.getRefreshView().setVisibility(VISIBLE);
    }

    @Override
    public void hideRefreshBtn() {
        mPlayWin.getRefreshView().setVisibility(GONE);
    }

    @Override
    public void showOpenBtn() {
        mPlayWin.getOpenView().setVisibility(VISIBLE);
    }

    @Override
    public void hideOpenBtn() {
        mPlayWin.getOpenView().setVisibility(GONE);
    }

    @Override
    public void showWaitProgress() {
        mPlayWin.setProgressVisible(true);
    }

    @Override
    public void hideWaitProgress() {
        mPlayWin.setProgressVisible(false);
    }

    @Override
    public void showReplayBtn() {
        mPlayWin.getReplayView().setVisibility(VISIBLE);
    }

    @Override
    public void hideReplayBtn() {
        mPlayWin.getReplayView().setVisibility(GONE);
    }

    @Override
    public void playVideo() {
        mPlayWin.playVideo();
    }

    @Override
    public void stopVideo() {
        mPlayWin.stopVideo();
    }

    @Override
    public void setWindowImage(Bitmap bitmap) {
        mPlayWin.setWindowImage(bitmap);
    }

    @Override
    public ImageView getRefreshView() {
        return mPlayWin.getRefreshView();
    }

    @Override
    public ImageView getReplayView() {
        return mPlayWin.getReplayView();
    }

    @Override
    public ImageView getOpenView() {
        return mPlayWin.getOpenView();
    }

    // ICellWinow

    public void setEnableFishEye(boolean enable) {
        bFishEye = enable;
    }

    public void setEnablePTZ(boolean enable) {
        bPTZ = enable;
    }

    public void setEnableEPTZ(boolean enable) {
        bEPTZ = enable;
    }

    public void setEnableSitPosition(boolean enable) {
        bSitPosition = enable;
    }

    @Override
    public boolean isEnableFishEye() {
        return bFishEye;
    }

    @Override
    public boolean isEnablePTZ() {
        return bPTZ;
    }

    @Override
    public boolean isEnableEPTZ() {
        return bEPTZ;
    }

    @Override
    public boolean isEnableSitPosition() {
        return bSitPosition;
    }

    @Override
    public boolean onCellMoveDown(MotionEvent e) {
        return mHandle.onCellMoveDown(this, e);
    }

    @Override
    public boolean onCellMoving(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir) {
        return mHandle.onCellMoving(this, e1, e2, velocityX, velocityY, dir);
    }

    @Override
    public boolean onCellMoveEnd(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir, boolean bMustTrans) {
        mDownEvent = null;
        return mHandle.onCellMoveEnd(this, e1, e2, velocityX, velocityY, dir, bMustTrans);
    }

    @Override
    public void onLongClick(float x, float y) {
        // A drag after the long press starts only when the handle returns true.
        bLongPressed = mHandle.onLongCLick(this, x, y);
    }

    @Override
    public void onUserClick(float x, float y) {
        mHandle.onUserClick(this, x, y);
    }

    @Override
    public void onDoubleClick() {
        mHandle.onDBCLick(this);
    }

    @Override
    public boolean onFlingBegin(Direction dir) {
        return mHandle.onFlingBegin(this, dir);
    }

    @Override
    public boolean onFlinging(Direction dir) {
        // Reports true whatever the handle does.
        mHandle.onFlinging(this, dir);
        return true;
    }

    @Override
    public boolean onFlingEnd(Direction dir) {
        return mHandle.onFlingEnd(this, dir);
    }

    @Override
    public void onZoomBegin() {
        mHandle.onZoomBegin(this);
    }

    @Override
    public void onDoingZoom(float scale) {
        mHandle.onDoingZoom(this, scale);
    }

    @Override
    public void onZoomEnd(int zoomType) {
        mHandle.onZoomEnd(this, zoomType);
    }

    @Override
    public boolean onTranslateBegin() {
        return mHandle.onTranslateBegin(this);
    }

    @Override
    public boolean onTranslate(float dx, float dy) {
        return mHandle.onTranslate(this, dx, dy);
    }

    @Override
    public boolean onTranslateEnd(Direction dir) {
        // The direction is not passed on.
        return mHandle.onTranslateEnd(this);
    }

    @Override
    public boolean onFlingMoveing(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dic) {
        return mHandle.onFlingMoveing(this, e1, e2, velocityX, velocityY, dic);
    }

    @Override
    public boolean onScrollMoveing(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction dic) {
        return mHandle.onScrollMoveing(this, e1, e2, distanceX, distanceY, dic);
    }

    @Override
    public void setCustomView(CustomBaseView view, int... windowTypes) {
        // The untagged custom-view methods are the tagged ones with the empty tag.
        addCustomView(view, "", windowTypes);
    }

    @Override
    public CustomBaseView getCustomView() {
        return getCustomView("");
    }

    @Override
    public void showCustomView() {
        showCustomView("");
    }

    @Override
    public void hideCutomView() {
        hideCutomView("");
    }

    @Override
    public void releaseCutomView() {
        releaseCutomView("");
    }

    @Override
    public void setCoordinateData(WinCoordinateInfo info) {
        // The fish-eye overlay is made on the first call and added last, above every child present
        // then; later calls only pass new data.
        if (mFishEyeView == null) {
            mFishEyeView = new CellWidowFishEyeCoordiater(getContext());
            addView(mFishEyeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mFishEyeView.setCoordinateData(info);
    }

    @Override
    public void addCustomView(CustomBaseView view, String tag, int... windowType) {
        // One view per tag: any earlier view under this tag is removed from the layout first. An
        // empty type list means the view shows for every view type.
        releaseCutomView(tag);
        mCustomViews.put(tag, view);
        mCustomViewTypes.put(tag, windowType);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public CustomBaseView getCustomView(String tag) {
        return mCustomViews.get(tag);
    }

    /**
     * The view shows only for the listed view types (any type when none is listed).
     */
    @Override
    public void showCustomView(String tag) {
        CustomBaseView view = mCustomViews.get(tag);
        if (view == null) {
            return;
        }
        // No listed types means show; otherwise any match with mViewType shows it. Types {1, 2}
        // with view type 2 show the view; with view type 3 it is hidden.
        boolean show = mCustomViewTypes.get(tag).length == 0;
        for (int type : mCustomViewTypes.get(tag)) {
            show |= type == mViewType;
        }
        view.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void hideCutomView(String tag) {
        // An unknown tag is a no-op.
        if (mCustomViews.get(tag) != null) {
            mCustomViews.get(tag).setVisibility(GONE);
        }
    }

    @Override
    public void releaseCutomView(String tag) {
        // Both maps lose the tag even when no view was stored; only a stored view is removed from
        // the layout.
        View view = mCustomViews.remove(tag);
        mCustomViewTypes.remove(tag);
        if (view != null) {
            removeView(view);
        }
    }
}
