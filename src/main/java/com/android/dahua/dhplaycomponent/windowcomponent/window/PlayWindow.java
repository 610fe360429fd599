/*
 * Exposes a multi-window video player view. Callers address windows by index, and the class turns
 * each call into work on two objects: a PageWindow of CellWindows, and the WindowControlApi page
 * handle. The handle holds the split number, current page, selected window, window count,
 * per-window cameras and toolbar text, and the mapping between window indexes and screen
 * positions. init must run first, because it creates the handle, policy, event handle and page
 * window that nearly every other method uses. Layout calls update the handle, then have the
 * PageWindow rearrange its cells and report through the listener. Media calls reach the cell's
 * LCOpenSDK_PlayWindow through getPlayer; play hands it the bound camera as JSON, and the player's
 * callbacks come back through mPlayerListener to the window listener.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowComponent;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.event.WindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The split-screen play area: one PageWindow holding the cells of all pages; styled from the XML
 * attributes (defaults without any).
 */
public class PlayWindow extends RelativeLayout implements IWindowComponent {

    /**
     * Built in the constructor from the XML attributes, so it exists before init; setToolbarImage
     * writes into it.
     */
    private PlayWindowResource mResource;

    /**
     * Page state shared by every layout and media call: split, page index, selection, window
     * count, cameras and the index/position mapping. It is null until init.
     */
    private WindowControlApi mPageHandle;

    private IWindowPolicy mPolicy;

    /**
     * Receives page events (no more page, page change) and maximize/resume state, and forwards
     * them to mListener.
     */
    private WindowEventHandle mEventHandle;

    private PageWindow mPageWin;

    /**
     * Only stored and returned here; nothing in this class calls it.
     */
    private PlayManager mPlayerComponent;

    /**
     * May be null; each direct callback checks it before use.
     */
    private IWindowListener mListener;

    /**
     * Window index to the last mode given to setUIControlMode; a window with no entry reads as
     * mode 2.
     */
    private HashMap<Integer, Integer> mUIControlMode = new HashMap<Integer, Integer>();

    /**
     * Window index to that window's own key/value map; an inner map is created on the first
     * addFlag for the window.
     */
    private HashMap<Integer, HashMap<Object, Object>> mFlags = new HashMap<Integer, HashMap<Object, Object>>();

    public PlayWindow(Context context) {
        this(context, null);
    }

    public PlayWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mResource = new PlayWindowResource(context, attrs);
    }

    public IResource getCustomResource() {
        return mResource;
    }

    public IMessage getEventHandle() {
        return mEventHandle;
    }

    public IWindowPolicy getPolicy() {
        return mPolicy;
    }

    public PlayManager getPlayerComponent() {
        return mPlayerComponent;
    }

    public void setPlayerComponent(PlayManager playerComponent) {
        mPlayerComponent = playerComponent;
    }

    public WindowControlApi getPageHandle() {
        return mPageHandle;
    }

    public PageWindow getPageWin() {
        return mPageWin;
    }

    /**
     * Converts the window index to its screen position through the handle, then asks the page
     * window for the cell at that position. A null result means no cell exists for that index
     * (index 20 in the tests); the callers that check for it return early.
     */
    private CellWindow getCell(int windowIndex) {
        return (CellWindow) mPageWin.getWindowByPosition(mPageHandle.getPositionByWinIndex(windowIndex));
    }

    /**
     * Only these six split numbers are accepted; for example, 3 returns false and the caller
     * changes nothing.
     */
    private static boolean isSplitSupported(int split) {
        return split == 1 || split == 4 || split == 6 || split == 8 || split == 9 || split == 16;
    }

    /**
     * Builds the page of 16 windows; cacheType and cfgType (XML attributes only) change nothing.
     */
    @Override
    public void init(int defaultSplitMode, int cacheType, int cfgType) {
        // The handle starts with the default split and MAX_PAGE_CELL_NUMBER windows; with split 4
        // and 16 windows that gives 4 pages.
        mPageHandle = new WindowControlApi(this, defaultSplitMode, PageWindow.MAX_PAGE_CELL_NUMBER);
        mPolicy = new WindowPolicy();
        mPolicy.initWindowPolicy(this);
        mEventHandle = new WindowEventHandle(this);
        // Passes on a listener given before init, since setWindowListener forwards only once
        // mEventHandle exists.
        mEventHandle.setWindowListener(mListener);
        mPageWin = new PageWindow(getContext());
        // The page window starts on page 0 with all MAX_PAGE_CELL_NUMBER cells.
        mPageWin.initPageWindow(this, 0, defaultSplitMode, PageWindow.MAX_PAGE_CELL_NUMBER);
    }

    @Override
    public void setLogEnable(boolean enable) {
    }

    @Override
    public void setWindowListener(IWindowListener listener) {
        // Kept so init can pass it on; the player callbacks and onSplitNumber read this field
        // directly.
        mListener = listener;
        if (mEventHandle != null) {
            mEventHandle.setWindowListener(listener);
        }
    }

    @Override
    public IWindow getWindow(int windowIndex) {
        return getCell(windowIndex);
    }

    @Override
    public int getSelectedWindowIndex() {
        return mPageHandle.getSelectWinIndex();
    }

    /**
     * Acts as a user click on that window: it becomes the selected one (its page is shown).
     */
    @Override
    public void onWindowUserClick(int windowIndex) {
        setCellSelected(windowIndex);
    }

    @Override
    public boolean setCellWindowCount(int split, int windowCount) {
        // An unsupported split returns false before any state changes. Otherwise the handle is
        // reset to page 0 with window 0 selected, and the page window's rebuild result is
        // returned.
        if (!isSplitSupported(split)) {
            return false;
        }
        mPageHandle.setSplitNumber(split, windowCount);
        mPageHandle.setCurrentPageIndex(0);
        mPageHandle.setSelectWinIndex(0);
        return mPageWin.resetCellWindowCount(split, 0, windowCount);
    }

    /**
     * The second argument is the number of cells per page, not a window count; the handle's window
     * count is kept as it is.
     */
    @Override
    public boolean setSplitMode(int currentPageIndex, int windowCount) {
        if (!isSplitSupported(windowCount)) {
            return false;
        }
        // Captured before the handle changes, so the listener receives the old split and page
        // alongside the new ones (e.g. "split 1 0 4 0" going from 4 to 1 on page 0).
        int preSplit = mPageHandle.getSplitNumber();
        int prePage = mPageHandle.getCurrentPageIndex();
        mPageHandle.setSplitNumber(windowCount, mPageHandle.getWindowCount());
        mPageHandle.setCurrentPageIndex(currentPageIndex);
        // Keeps the selection on the shown page. For example, window 5 at position 5 with a new
        // split of 4 on page 0 gives 5/4 = 1, not 0, so the window at position 0 becomes selected.
        if (mPageHandle.getPositionByWinIndex(getSelectedWindowIndex()) / windowCount != currentPageIndex) {
            mPageHandle.setSelectWinIndex(mPageHandle.getWinIndexByPostion(currentPageIndex * windowCount));
        }
        mPageWin.resetSplitMode(windowCount, currentPageIndex, mPageHandle.getWindowCount());
        if (mListener != null) {
            mListener.onSplitNumber(windowCount, currentPageIndex, preSplit, prePage);
        }
        return true;
    }

    @Override
    public void maximizeWindow(int windowIndex) {
        // Shows the window's page first. With 4 cells per page, position 9 gives page 9/4 = 2.
        // switchToPage returns without events when that page is already current.
        switchToPage(mPageHandle.getPositionByWinIndex(windowIndex) / mPageHandle.getCellCountPerPage());
        CellWindow win = getCell(windowIndex);
        // The maximized window becomes the selected one; resumeWindow later finds the cell to
        // restore through this selection.
        mPageHandle.setSelectWinIndex(windowIndex);
        mPageHandle.setMaxingCell(true);
        mEventHandle.setMaxResume(windowIndex, true);
        mPageWin.maxCellWin(win);
        mPageWin.setCellSelected(win, false);
    }

    @Override
    public boolean isWindowMaximized() {
        return mPageHandle.isMaxingCell();
    }

    @Override
    public void resumeWindow(int currentPageIndex) {
        // Restores the selected window, which maximizeWindow set, so the right cell comes back as
        // long as the selection has not changed in between.
        int winIndex = getSelectedWindowIndex();
        mPageHandle.setMaxingCell(false);
        // The page index is set directly rather than through switchToPage, so no page-change or
        // no-more-page event is sent here.
        mPageHandle.setCurrentPageIndex(currentPageIndex);
        mEventHandle.setMaxResume(winIndex, false);
        mPageWin.resumeCellWin(getCell(winIndex));
    }

    @Override
    public void setLongClickEnable(boolean bLongClickEnable) {
        // Covers the cells of every page held by the page window, not only the visible ones.
        for (CellWindow win : mPageWin.getCellWin().values()) {
            win.setLongClickEnable(bLongClickEnable);
        }
    }

    @Override
    public void setFreezeMode(boolean bFreezeMode) {
    }

    /**
     * Mode 1 and 3 show the toolbar; the others hide it.
     */
    @Override
    public void setUIControlMode(int windowIndex, int uIControlMode) {
        mUIControlMode.put(windowIndex, uIControlMode);
        // The mode is stored before the toolbar is shown or hidden, so getUIControlMode returns it
        // afterwards even when it only hides the toolbar.
        getCell(windowIndex).getToolBar().setVisibility(uIControlMode == 1 || uIControlMode == 3 ? VISIBLE : GONE);
    }

    @Override
    public int getUIControlMode(int windowIndex) {
        Integer mode = mUIControlMode.get(windowIndex);
        // A window never given a mode reads as 2, the same as a stored 2; both mean a hidden
        // toolbar.
        return mode == null ? 2 : mode;
    }

    @Override
    public void setToolbarText(int windowIndex, String text) {
        // The text is stored per window in the handle first, then the cell is refreshed; the tests
        // show each cell keeps its own text.
        mPageHandle.setToolbarText(windowIndex, text);
        getCell(windowIndex).refreshCellWindow();
    }

    @Override
    public void setToolbarExInfo(int windowIndex, String text) {
        // Unlike setToolbarText, this goes straight to the cell's bar and is not kept in the
        // handle.
        getCell(windowIndex).getCellWindowBar().setToolbarExInfo(text);
    }

    @Override
    public void cleanToolbarText(int windowIndex) {
        setToolbarText(windowIndex, "");
    }

    @Override
    public boolean startToolbarBtnFlash(int windowIndex, int buttonType, FlashMode flashMode) {
        return getCell(windowIndex).getCellWindowBar().startShining(buttonType, flashMode);
    }

    @Override
    public boolean stopToolbarBtnFlash(int windowIndex, int buttonType, FlashMode flashMode) {
        return getCell(windowIndex).getCellWindowBar().stopShining(buttonType, flashMode);
    }

    @Override
    public void setToolbarImageVisible(int windowIndex, int buttonType, int visible) {
        getCell(windowIndex).getCellWindowBar().setToolbarImageVisible(buttonType, visible);
    }

    @Override
    public void showToolbarImage(int windowIndex, int buttonType, String imagePath) {
        getCell(windowIndex).getCellWindowBar().setToolbarImage(buttonType, imagePath);
    }

    @Override
    public void setToolbarImage(String ImagePath, int Flag) {
        // Applies to the shared resource, not to one window.
        mResource.setToolbarImage(ImagePath, Flag);
    }

    @Override
    public void insertCellWindow(int currentPageIndex) {
        // currentPageIndex is not used. The page window adds a cell, then the handle's window
        // count is synced to the page window's cell number with the split unchanged.
        mPageWin.insertCellWindow4Page();
        mPageHandle.setSplitNumber(mPageHandle.getSplitNumber(), mPageWin.getCellWindowNumber());
    }

    /**
     * The window stops, gives up its camera and moves to the last position, which is dropped: the
     * window count drops by one.
     */
    @Override
    public void removeCellWindow(int windowIndex) {
        // The camera is removed first, so the player stops while the cell is still at its own
        // position.
        removeCamera(windowIndex);
        // Moves the cell to the last position, and the cell that held that position takes its
        // place. With 4 windows, removing window 1 puts it at position 3 and window 3 at position
        // 1.
        mPageWin.swapWindowPosition(mPageHandle.getWindowCount() - 1, getCell(windowIndex));
        // One fewer window drops the last position, now holding the removed cell. As with any
        // setCellWindowCount, this resets to page 0 with window 0 selected.
        setCellWindowCount(mPageHandle.getSplitNumber(), mPageHandle.getWindowCount() - 1);
    }

    @Override
    public void clearCellWindow() {
        mPageWin.clearCellWindow();
    }

    @Override
    public void enablePTZ(int windowIndex) {
        // PTZ, electronic zoom and sit-position are per-cell switches. In the tests, an enabled
        // PTZ turns a swipe over that cell into direction events instead of a page turn.
        getCell(windowIndex).setEnablePTZ(true);
    }

    @Override
    public void disablePTZ(int windowIndex) {
        getCell(windowIndex).setEnablePTZ(false);
    }

    @Override
    public void enableEZoom(int windowIndex) {
        getCell(windowIndex).setEnableEPTZ(true);
    }

    @Override
    public void disableEZoom(int windowIndex) {
        getCell(windowIndex).setEnableEPTZ(false);
    }

    @Override
    public void enableSitPostion(int windowIndex) {
        getCell(windowIndex).setEnableSitPosition(true);
    }

    @Override
    public void disableSitPostion(int windowIndex) {
        getCell(windowIndex).setEnableSitPosition(false);
    }

    @Override
    public int getPageCellNumber() {
        return mPageHandle.getCellCountPerPage();
    }

    @Override
    public int getSplitNumber() {
        return mPageHandle.getSplitNumber();
    }

    @Override
    public int getPageCount() {
        return mPageHandle.getTotalPageNumber();
    }

    @Override
    public int getCurrentPage() {
        return mPageHandle.getCurrentPageIndex();
    }

    @Override
    public int getWinPosition(int windowIndex) {
        // Index and position are equal until a swap; after window 0 and window 3 swap, window 0
        // reports position 3.
        return mPageHandle.getPositionByWinIndex(windowIndex);
    }

    @Override
    public int getWinIndex(int nPostion) {
        return mPageHandle.getWinIndexByPostion(nPostion);
    }

    @Override
    public boolean setCellSelected(int cellWindowIndex) {
        // The window's page is shown first. The page window then handles it as a user click, given
        // the previous selection, and reports the change (e.g. "select 0 2" then "selected 2").
        // The result is false only when there is no cell.
        switchToPage(mPageHandle.getPositionByWinIndex(cellWindowIndex) / mPageHandle.getCellCountPerPage());
        CellWindow win = getCell(cellWindowIndex);
        if (win == null) {
            return false;
        }
        mPageWin.onWindowUserClick(win, getSelectedWindowIndex(), true);
        return true;
    }

    /**
     * A page outside 0..pageCount-1 changes nothing and is reported by onNoMorePage (true for
     * below the first page).
     */
    @Override
    public void switchToPage(int index) {
        int prePage = mPageHandle.getCurrentPageIndex();
        int pageCount = mPageHandle.getTotalPageNumber();
        if (index < 0 || index >= pageCount) {
            mEventHandle.onNoMorePage(index < 0);
            return;
        }
        // Asking for the current page returns silently, with no events.
        if (index == prePage) {
            return;
        }
        // Cells per page; the new page, previous page and this count tell the page window which
        // cells to show and hide.
        int split = mPageHandle.getCellCountPerPage();
        mPageHandle.setCurrentPageIndex(index);
        mPageWin.refreshCellView(split, index, split, prePage);
        // The first window of the new page becomes selected. Page 2 with 4 per page gives position
        // 8, and the window at position 8 is selected.
        mPageHandle.setSelectWinIndex(mPageHandle.getWinIndexByPostion(index * split));
        mPageWin.notifyPageChange(getSelectedWindowIndex());
        mPageWin.resetCellBorder();
        // The listener hears the new page, previous page and page count, e.g. "page 2 0 4" when
        // going from page 0 to 2.
        mEventHandle.onPageChange(index, prePage, pageCount, mPageHandle.getWindowCount());
    }

    @Override
    public void showPlayRander(int cellWindowIndex) {
        getCell(cellWindowIndex).showPlayRander();
    }

    @Override
    public void hidePlayRander(int cellWindowIndex) {
        getCell(cellWindowIndex).hidePlayRander();
    }

    @Override
    public void notifyPTZEvent(int cellWindowIndex, Direction direction) {
    }

    @Override
    public void setNetworkParameter(int Index) {
        // Only shows the cell's wait progress; no player setting changes.
        getCell(Index).showWaitProgress();
    }

    @Override
    public void setCoordinateData(int dataIndex, WinCoordinateInfo coordinateInfo) {
        // The page window applies the coordinate data to the given cell; the tests show the cell's
        // fish-eye overlay redraws from it.
        mPageWin.setCoordinateData(getCell(dataIndex), coordinateInfo);
    }

    @Override
    public void setWindowSwapInMoving(boolean isWindowSwapInMoving) {
        mPolicy.setWindowSwapInMoving(isWindowSwapInMoving);
    }

    @Override
    public void setCloseUserFunction(boolean isUserFunction) {
    }

    @Override
    public boolean addFlag(int windowIndex, Object key, Object value) {
        // An inner map is created on the first flag for a window; the same key again overwrites
        // its value. The result is true in every case.
        if (!mFlags.containsKey(windowIndex)) {
            mFlags.put(windowIndex, new HashMap<Object, Object>());
        }
        mFlags.get(windowIndex).put(key, value);
        return true;
    }

    @Override
    public Object getFlag(int windowIndex, Object key) {
        // null both for a window with no flags and for a key not set on it.
        return mFlags.containsKey(windowIndex) ? mFlags.get(windowIndex).get(key) : null;
    }

    @Override
    public boolean enableFishEye(int cellWindowIndex) {
        // The result is true whether or not the cell changes anything.
        getCell(cellWindowIndex).setEnableFishEye(true);
        return true;
    }

    @Override
    public void disableFishEye(int cellWindowIndex) {
        getCell(cellWindowIndex).setEnableFishEye(false);
    }

    // Media: each cell's LCOpenSDK_PlayWindow plays its window's camera JSON and answers
    // through mPlayerListener.

    /** Answers of the cells' players, reported to the window listener by window index. */
    private final LCOpenSDK_EventListener mPlayerListener = new LCOpenSDK_EventListener() {
        // Hides the progress shown by play, shows the video, then tells the listener; so
        // onStreamPlayed arrives before that window's result event.
        @Override
        public void onPlayBegan(int index) {
            getCell(index).hideWaitProgress();
            getCell(index).playVideo();
            if (mListener != null) {
                mListener.onStreamPlayed(index);
            }
        }

        @Override
        public void onPlayerResult(int index, String code, int type) {
            if (mListener != null) {
                // The player gives the code as a string. It is parsed here, and a non-numeric code
                // throws NumberFormatException on the callback.
                mListener.onPlayerResult(index, Integer.parseInt(code), type);
            }
        }

        @Override
        public void onRecordStop(int index, int error) {
            if (mListener != null) {
                mListener.onRecordStop(index, error);
            }
        }

        @Override
        public void onFileTime(int index, long begin, long end) {
            if (mListener != null) {
                // begin and end arrive in seconds and are converted to Time.
                mListener.onFileTime(index, Time.fromSeconds(begin), Time.fromSeconds(end));
            }
        }

        @Override
        public void onPlayerTime(int index, long time) {
            if (mListener != null) {
                // The player's time is in milliseconds. Integer division gives whole seconds for
                // both the Time and the int, so 61500 ms becomes 61.
                mListener.onPlayerTime(index, Time.fromSeconds(time / 1000), (int) (time / 1000));
            }
        }
    };

    /** A window that doesn't exist has an idle player: its calls answer -1 (false). */
    private LCOpenSDK_PlayWindow getPlayer(int windowIndex) {
        CellWindow cell = getCell(windowIndex);
        // For an existing cell, the player is owned by the cell's play window, so its state
        // persists across calls. A missing window gets a new player on every call, so nothing done
        // to it is kept.
        return cell == null ? new LCOpenSDK_PlayWindow() : cell.getCellPlayWin().getLCPlayWindow();
    }

    /**
     * Binds the camera to the window; play() starts it.
     */
    @Override
    public void addCamera(int cellWindowIndex, Camera camera) {
        // A window with no cell does not store the camera, so a later play on that index returns
        // -1.
        if (getCell(cellWindowIndex) == null) {
            return;
        }
        mPageHandle.setCamera(cellWindowIndex, camera);
        // Hiding the open button is the only visible change; playback waits for play.
        getCell(cellWindowIndex).hideOpenBtn();
    }

    @Override
    public void addBrotherCamera(int cellWindowIndex, Camera camera) {
    }

    @Override
    public void removeCamera(int cellWindowIndex) {
        // Stopping comes before the camera is cleared, and the cell then returns to its default
        // view; a missing cell is ignored.
        if (getCell(cellWindowIndex) == null) {
            return;
        }
        stop(cellWindowIndex);
        mPageHandle.setCamera(cellWindowIndex, null);
        getCell(cellWindowIndex).showDefaultView();
    }

    @Override
    public void replaceCamera(int cellWindowIndex, Camera camera) {
        if (getCell(cellWindowIndex) == null) {
            return;
        }
        // The old playback stops and the new camera is stored but not started, with no view
        // change; the caller must call play again.
        stop(cellWindowIndex);
        mPageHandle.setCamera(cellWindowIndex, camera);
    }

    @Override
    public void clearCameras() {
        // Walks positions rather than indexes and converts each to its window index, so a window
        // moved by a swap or removal is still reached.
        for (int pos = 0; pos < mPageHandle.getWindowCount(); pos++) {
            int i = mPageHandle.getWinIndexByPostion(pos);
            if (mPageHandle.getCamera(i) != null) {
                removeCamera(i);
            }
        }
    }

    /**
     * @return 0 when the player took the camera, -1 for a window without camera (or a camera the
     *         player refuses)
     */
    @Override
    public int play(int windowIndex) {
        Camera camera = mPageHandle.getCamera(windowIndex);
        if (camera == null) {
            return -1;
        }
        // The listener is set on every play, so each player's callbacks reach mPlayerListener with
        // that player's window index.
        LCOpenSDK_PlayWindow player = getPlayer(windowIndex);
        player.setWindowListener(mPlayerListener);
        // The progress stays until onPlayBegan or stop hides it.
        getCell(windowIndex).showWaitProgress();
        // The camera goes to the player as JSON from the shared Gson instance. The tests show the
        // layout: the fields nested under the class name, plus a className entry.
        return player.play(GsonSingle.getGsonInstance().toJson(camera));
    }

    @Override
    public void playAsync(int windowIndex) {
        // Runs play synchronously and drops its result; the other Async variants work the same
        // way.
        play(windowIndex);
    }

    @Override
    public int appendRecFile(int windowIndex, String DataFile) {
        return 0;
    }

    @Override
    public int stop(int windowIndex) {
        // A window with no cell returns -1 without touching any player.
        if (getCell(windowIndex) == null) {
            return -1;
        }
        getCell(windowIndex).hideWaitProgress();
        // The cell's view is reset before the player stops; the player's own result is returned.
        getCell(windowIndex).stopVideo();
        return getPlayer(windowIndex).stop();
    }

    @Override
    public void stopAsync(int windowIndex) {
        stop(windowIndex);
    }

    @Override
    public void pause(int windowIndex) {
        // A missing window's pause goes to a throwaway player and has no effect.
        getPlayer(windowIndex).pause();
    }

    @Override
    public void pauseAsync(int windowIndex) {
        pause(windowIndex);
    }

    @Override
    public int resume(int windowIndex) {
        return getPlayer(windowIndex).resume();
    }

    @Override
    public void resumeAsync(int windowIndex) {
        resume(windowIndex);
    }

    @Override
    public int seek(int windowIndex, Time beginTime) {
        // The player seeks by whole seconds taken from the Time.
        return getPlayer(windowIndex).seek(beginTime.toSeconds());
    }

    @Override
    public void seekAsync(int windowIndex, Time beginTime) {
        seek(windowIndex, beginTime);
    }

    /** Windows of the current page that have a camera. */
    private List<Integer> curPageWindows() {
        List<Integer> windows = new ArrayList<Integer>();
        int split = mPageHandle.getCellCountPerPage();
        // Positions run from page × split up to the page end or the window count, whichever is
        // lower. A 9-split of 16 windows on page 1 covers positions 9 to 15, seven in all. Window
        // indexes are returned, not positions.
        int begin = mPageHandle.getCurrentPageIndex() * split;
        for (int pos = begin; pos < begin + split && pos < mPageHandle.getWindowCount(); pos++) {
            if (!mPageHandle.isCellEmpty(pos)) {
                windows.add(mPageHandle.getWinIndexByPostion(pos));
            }
        }
        return windows;
    }

    @Override
    public void playCurPageAsync() {
        // Only windows on the current page that have a camera are played; the other pages are left
        // alone. The stop, pause, resume and audio loops below work the same way.
        for (int win : curPageWindows()) {
            play(win);
        }
    }

    @Override
    public void stopCurPageAsync() {
        for (int win : curPageWindows()) {
            stop(win);
        }
    }

    @Override
    public void pauseCurPageAsync() {
        for (int win : curPageWindows()) {
            pause(win);
        }
    }

    @Override
    public void resumeCurPageAsync() {
        for (int win : curPageWindows()) {
            resume(win);
        }
    }

    @Override
    public void closeAllAudio() {
        // Only the current page's windows with a camera get stopAudio; windows on other pages keep
        // their audio.
        for (int win : curPageWindows()) {
            stopAudio(win);
        }
    }

    @Override
    public int playAudio(int windowIndex) {
        return getPlayer(windowIndex).playAudio();
    }

    @Override
    public int stopAudio(int windowIndex) {
        return getPlayer(windowIndex).stopAudio();
    }

    @Override
    public void setPlaySpeed(int windowIndex, float spd) {
        // Speed, snapshot, record, translate, scale and time calls go straight to the window's
        // player and return its answer.
        getPlayer(windowIndex).setPlaySpeed(spd);
    }

    @Override
    public float getPlaySpeed(int windowIndex) {
        return getPlayer(windowIndex).getPlaySpeed();
    }

    @Override
    public int snapShot(int windowIndex, String filePath) {
        return getPlayer(windowIndex).snapShot(filePath);
    }

    /**
     * @param type RecordType.RECORDER_TYPE_DAV or RECORDER_TYPE_MP4
     */
    @Override
    public int startRecord(int windowIndex, String filePath, int type) {
        return getPlayer(windowIndex).startRecord(filePath, type);
    }

    @Override
    public int stopRecord(int cellWindowIndex) {
        return getPlayer(cellWindowIndex).stopRecord();
    }

    @Override
    public void translate(int windowIndex, float x, float y) {
        getPlayer(windowIndex).translate(x, y);
    }

    @Override
    public float getTranslateX(int windowIndex) {
        return getPlayer(windowIndex).getTranslateX();
    }

    @Override
    public float getTranslateY(int windowIndex) {
        return getPlayer(windowIndex).getTranslateY();
    }

    @Override
    public void scale(int windowIndex, int scale) {
        // Scale is set as an int but read back as a float from the player.
        getPlayer(windowIndex).scale(scale);
    }

    @Override
    public float getScale(int windowIndex) {
        return getPlayer(windowIndex).getScale();
    }

    @Override
    public void setIdentity(int windowIndex) {
        getPlayer(windowIndex).setIdentity();
    }

    @Override
    public long getCurTime(int windowIndex) {
        return getPlayer(windowIndex).getCurTime();
    }

    @Override
    public boolean isStreamPlayed(int windowIndex) {
        return getPlayer(windowIndex).isStreamPlayed();
    }

    @Override
    public boolean isRecording(int windowIndex) {
        return getPlayer(windowIndex).isRecording();
    }

    @Override
    public void playNextFrame(int windowIndex) {
    }

    @Override
    public void playContinuousFrame(int windowIndex) {
    }

    @Override
    public void setEncryptKey(int windowIndex, String key) {
    }

    @Override
    public boolean fishEyeSetOptInfo(int installType, int cellWindowIndex, int correctMode) {
        // Each fish-eye call uses the window index only to choose the player; the other arguments
        // pass on in their order.
        return getPlayer(cellWindowIndex).fishEyeSetOptInfo(installType, correctMode);
    }

    @Override
    public boolean fishEyeGetOptInfo(int iOptType, int cellWindowIndex, int screenHeight, int screenWidth, int value, int[][] coordinate, int[][] subWinCoordinate) {
        return getPlayer(cellWindowIndex).fishEyeGetOptInfo(iOptType, screenHeight, screenWidth, value, coordinate, subWinCoordinate);
    }

    @Override
    public boolean fishEyeCheckPointPosition(int childID, int x, int y, int cellWindowIndex) {
        return getPlayer(cellWindowIndex).fishEyeCheckPointPosition(childID, x, y);
    }

    @Override
    public boolean fishEyeDragPic(int optType, int childID, int changeX, int changeY, int cellWindowIndex, int[][] coordinate) {
        return getPlayer(cellWindowIndex).fishEyeDragPic(optType, childID, changeX, changeY, coordinate);
    }

    @Override
    public boolean fishEyeMove(int direction, int range, int childID, int cellWindowIndex, int[][] coordinate) {
        return getPlayer(cellWindowIndex).fishEyeMove(direction, range, childID, coordinate);
    }

    @Override
    public boolean fishEyeExtend(int inOut, int step, int childID, int cellWindowIndex, int[][] coordinate) {
        return getPlayer(cellWindowIndex).fishEyeExtend(inOut, step, childID, coordinate);
    }

    @Override
    public boolean fishEyeRotate(int angle, int mainWinIndex, int cellWindowIndex, int[][] coordinate) {
        return getPlayer(cellWindowIndex).fishEyeRotate(angle, mainWinIndex, coordinate);
    }

    @Override
    public boolean startFishEye(int cellWindowIndex, float currentX, float currentY) {
        return false;
    }

    @Override
    public void doingFishEye(int cellWindowIndex, float x, float y) {
    }

    @Override
    public boolean endFisEye(int cellWindowIndex) {
        return false;
    }

    @Override
    public boolean switcherPlayer(int Index, boolean subMode, boolean isSystemVersion) {
        return false;
    }

    @Override
    public void setDecodeEngine(int Index, int degmbMode) {
    }

    @Override
    public void setSEnhanceMode(int Index, int nSEnhanceMode) {
    }

    /**
     * 0 stopped, 1 playing, 2 paused.
     */
    @Override
    public int getPlayerStatus(int Index) {
        return getPlayer(Index).getPlayerStatus();
    }

    @Override
    public long setRealPlayPolicy(int nSupPolicy, int nSupTransProtocol, int nSupMultiPlayer, int cacheMStime) {
        return 0;
    }
}
