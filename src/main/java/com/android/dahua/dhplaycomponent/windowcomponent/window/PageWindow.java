/*
 * Arranges a page of video cells: it builds CellWindow views, keeps them in a map keyed by
 * absolute cell index, and places the cells of the current page in a grid computed by
 * CellWindowPosition. Split changes and page changes go through resetSplitMode and
 * refreshCellView. These grow or shrink the map, split any view shared by two indices on one page,
 * and then call updateCellWindows to re-attach and re-place the page's cells. Maximising,
 * restoring and swapping cells change layout params directly, while deferred layout passes run on
 * an internal Handler, and each of those passes also repositions the selection border. Touch input
 * is hit-tested here: tapping another cell selects it at once, while a tap on the already selected
 * cell is reported after a 400 ms delay unless another tap comes within 300 ms.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PageWindow extends FrameLayout {

    private final static String TAG = PageWindow.class.getSimpleName();

    /**
     * Owning PlayWindow; supplies the page handle, event handle, policy, resources and measured
     * size used by almost every method, so it must be set (initPageWindow) before any of them run.
     */
    private PlayWindow mParent;

    private int mPageIndex;

    private int mPageCellNumber;

    /**
     * Absolute cell index to CellWindow. Indices at or above MAX_PAGE_CELL_NUMBER added by
     * resetSplitMode or insertCellWindow4Page reuse the view stored at index % 16, so one view can
     * appear under two keys.
     */
    private HashMap<Integer, CellWindow> mCellWindow = new HashMap<Integer, CellWindow>();

    /**
     * Every CellWindow this page created; unlike the map, entries are not removed when the cell
     * count shrinks, so hide-all and refresh-all loops walk this list.
     */
    private List<CellWindow> mCellWindowPool = new ArrayList<CellWindow>();

    // 相对位置 -->窗口索引
    private HashMap<Integer, Integer> mPositionIndexMap = new HashMap<Integer, Integer>();

    /**
     * Grid geometry for the current cells-per-page; recreated whenever the split count changes.
     */
    private CellWindowPosition mPosition;

    /**
     * False until the first onLayout, which then does the initial attach and placement instead of
     * the normal layout.
     */
    private boolean bAddCellView = false;

    private boolean mForcusLayout = false;

    public static final int MAX_PAGE_CELL_NUMBER = 16;

    /**
     * Fixed cell count requested by the caller; 0 selects page-based growth in resetSplitMode and
     * insertCellWindow4Page.
     */
    private int mMaxCellNumber = MAX_PAGE_CELL_NUMBER;

    /**
     * Number of absolute indices the map covers; defaults to 16 and is changed by initPageWindow,
     * resetSplitMode and insertCellWindow4Page.
     */
    private int mTotalCellNumber = MAX_PAGE_CELL_NUMBER;

    /**
     * Border view drawn around the selected cell; created in initPageWindow, so the border setters
     * do nothing before that.
     */
    private CellWidowBorder mCellWindowBorder;

    /**
     * Scans indices [start, end) for pairs whose views are equal, which happens when an index at
     * or above 16 shares the view of index % 16. The later index j gets a brand-new CellWindow,
     * and the player component is told which play window now backs j.
     */
    private void dealWinConflict(int start, int end) {
        for (int i = start; i < end; i++) {

            if (mCellWindow.get(i) != null) {

                for (int j = i + 1; j < end; j++) {
                    if (mCellWindow.get(i).equals(mCellWindow.get(j))) {
                        // 增加一个窗口
                        {
                            CellWindow cellWindow = new CellWindow(getContext());
                            cellWindow.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), j);
                            cellWindow.setPosition(j);
                            // Stops playback on the view that was at j before it is replaced in
                            // the map.
                            mCellWindow.get(j).getCellPlayWin().stopVideo();
                            mCellWindow.put(j, cellWindow);
                            mCellWindowPool.add(cellWindow);
                            // The new view is also added to the pool so later hide-all and refresh
                            // loops include it.
                            mParent.getPlayerComponent()
                                    .notifyWinConflictDeal(j, cellWindow.getCellPlayWin().getLCPlayWindow());
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-attaches and re-places the cells of the parent's current page. Page and cells-per-page
     * come from mParent here, not from mPageIndex and mPageCellNumber, so the two must agree when
     * this runs.
     */
    private void updateCellWindows(HashMap<Integer, CellWindow> cellWindowMap) {
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        Rect parentRect = new Rect(0, 0, width, height);
        // Detaches the first min(pool size, map size) pooled views so that only the current page's
        // cells are attached again below.
        for (int i = 0; i < Math.min(mCellWindowPool.size(), cellWindowMap.size()); i++) {
            if (mCellWindowPool.get(i).getParent() != null) {
                removeView(mCellWindowPool.get(i));
            }
        }
        // Absolute range of the current page, e.g. page 1 with 4 cells per page gives indices 4 to
        // 7.
        for (int i = mParent.getCurrentPage() * mParent.getPageCellNumber(); i < (mParent.getCurrentPage() + 1) * mParent.getPageCellNumber(); i++) {
            if (cellWindowMap.get(i) != null) {

                // After swaps the play window index follows mPositionIndexMap; positions never
                // swapped use their own index.
                int index = mPositionIndexMap.containsKey(i) ? mPositionIndexMap.get(i) : i;
                cellWindowMap.get(i).getCellPlayWin().getLCPlayWindow().setIndex(index);

                // The grid slot is the index within the page, so index 6 on a 4-cell page is
                // placed in slot 2.
                cellWindowMap.get(i).setLayoutParams(getRelativeParam(cellWindowMap.get(i), mPosition.getCellWindowRect(i % mParent.getPageCellNumber(), parentRect)));
                cellWindowMap.get(i).showCellWindow();
                cellWindowMap.get(i).setVisibility(VISIBLE);
                if (cellWindowMap.get(i).getParent() == null) {
                    addView(cellWindowMap.get(i));
                }
            }
        }
    }

    public PageWindow(Context context) {
        super(context, null, 0);

    }

    public PageWindow(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    public PageWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Sets up the page: attaches itself to the parent at full size, builds fresh cells, shows and
     * stops the first nCellNumer cells with focus on cell 0, and hides the rest. It then adds the
     * border and lays everything out. Always returns true.
     */
    public boolean initPageWindow(PlayWindow parent, int pageIndex, int nCellNumer, int maxWinCount) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The view is added to the parent before mParent is set, so nothing below may rely on the
        // parent's measured size yet.
        parent.addView(this, params);

        mMaxCellNumber = maxWinCount;

        // With maxWinCount 0 the total keeps its current value, which is 16 on a new instance.
        if (mMaxCellNumber != 0) {
            mTotalCellNumber = maxWinCount;
        }

        mParent = parent;
        mPageIndex = pageIndex;
        mPageCellNumber = nCellNumer;
        mPosition = new CellWindowPosition(nCellNumer);
        // getCellWindowArray uses mParent and mPosition, so both must be assigned before this
        // call.
        mCellWindow = getCellWindowArray(nCellNumer);

        // Rebuilds the pool from the new map, capped at 16 entries.
        mCellWindowPool.clear();
        for (int i = 0; i < Math.min(mCellWindow.size(), MAX_PAGE_CELL_NUMBER); i++) {
            mCellWindowPool.add(mCellWindow.get(i));
        }
        for (int i = 0; i < nCellNumer; i++) {
            if (mCellWindow.containsKey(i)) {
                mCellWindow.get(i).stopVideo();
                mCellWindow.get(i).reloadToolbarResource();
                mCellWindow.get(i).showCellWindow();
                if (i == 0) {
                    mCellWindow.get(i).showFocus();
                } else {
                    mCellWindow.get(i).lostFocus();
                }
            }
        }

        // Cells past the visible split count are hidden but stay in the map.
        for (int i = nCellNumer; i < mTotalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).hideCellWindow();
            }
        }

        setSplitModeInside(true);

        // The border is added after the cells, so it is drawn above them.
        mCellWindowBorder = new CellWidowBorder(getContext(), mParent.getCustomResource().getCellBorderColor());
        addView(mCellWindowBorder);

        resetCellBorder();
        resetCustomViewLayout();

        return true;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public int getCellWindowNumber() {
        return mTotalCellNumber;
    }

    public boolean resetCellWindowCount(int nCellNumber, int pageIndex, int maxWinCount) {
        return resetSplitMode(nCellNumber, pageIndex, maxWinCount);
    }

    /**
     * Changes cells per page and the current page, resizes the map and lays the page out again.
     * Returns false only when more than 16 cells per page are asked for; otherwise returns true.
     */
    public boolean resetSplitMode(int nCellNumber, int pageIndex, int maxWinCount) {
        // 先上层调用者处理当前CellWindow数目不足以创建新的分割模式情况
        if (nCellNumber > MAX_PAGE_CELL_NUMBER) {
            return false;
        }
        // The old total decides below whether cells must be added or removed.
        int nPreTotalCellNumber = mTotalCellNumber;
        mMaxCellNumber = maxWinCount;

        // Without a fixed maximum, the total is rounded up to whole pages: total 16 with 6 per
        // page gives 16 % 6 = 4, so 3 pages and a new total of 18. nCellNumber must not be 0 on
        // this path.
        if (maxWinCount == 0) {
            int pageCount = 0;
            if (mTotalCellNumber % nCellNumber != 0) {
                pageCount = mTotalCellNumber / nCellNumber + 1;
            } else {
                pageCount = mTotalCellNumber / nCellNumber;
            }
            mTotalCellNumber = nCellNumber * pageCount;
        } else {
            mTotalCellNumber = maxWinCount;
        }
        mPageCellNumber = nCellNumber;

        mPosition = new CellWindowPosition(nCellNumber);
        mPageIndex = pageIndex;

        // 调整容器个数
        // 1、少于原来的则隐藏并移除多余的窗口
        // 2、增加则增加对应的窗口
        if (nPreTotalCellNumber != mTotalCellNumber) {
            int count = mTotalCellNumber - nPreTotalCellNumber;
            CellWindow cellWindow;
            if (count > 0) {
                for (int i = nPreTotalCellNumber; i < mTotalCellNumber; i++) {
                    // Only indices below 16 get a new view; e.g. index 16 reuses the view at 0 and
                    // index 17 the view at 1.
                    if (i < MAX_PAGE_CELL_NUMBER) {
                        cellWindow = new CellWindow(getContext());
                        cellWindow.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), i);
                        cellWindow.setPosition(i);
                        mCellWindowPool.add(cellWindow);
                    } else {
                        cellWindow = mCellWindow.get(i % MAX_PAGE_CELL_NUMBER);
                    }
                    mCellWindow.put(i, cellWindow);
                }
            }
            // 多余的窗口隐藏并移除
            else if (count < 0) {
                // Surplus indices are hidden and dropped from the map; their views stay in the
                // pool.
                for (int i = mTotalCellNumber; i < nPreTotalCellNumber; i++) {
                    if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                        mCellWindow.get(i).hideCellWindow();
                        mCellWindow.remove(i);
                    }
                }
            }
        }

        // Duplicates sharing one view must be split before updateCellWindows attaches the page,
        // since one view cannot sit in two grid slots.
        int start = mPageCellNumber * mPageIndex;
        int end = mPageCellNumber * (mPageIndex + 1);

        // 窗口分割需要重置，防止在同屏情况下窗口播放同一通道引起界面错乱
        dealWinConflict(start, end);

        updateCellWindows(mCellWindow);

        int startIndex = mPageCellNumber * mPageIndex;
        int endIndex = mPageCellNumber * (mPageIndex + 1);

        // Every pooled view is hidden first; the loop below shows only the cells of the current
        // page again.
        for (int i = 0; i < mCellWindowPool.size(); i++) {
            mCellWindowPool.get(i).hideCellWindow();
        }

        for (int i = startIndex; i < endIndex; i++) {
            if (mCellWindow.get(i) != null) {
                mCellWindow.get(i).setPosition(i);

                // 更新当前页CellWindow
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).initCellWindow(
                            mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), i);

                    if (startIndex <= i && i < endIndex) {
                        mCellWindow.get(i).showCellWindow();
                        mCellWindow.get(i).refreshCellWindow();
                    }
                    // Focus goes to the cell whose index matches the parent's selected window
                    // index; every other cell on the page loses it.
                    if (i == mParent.getSelectedWindowIndex()) {
                        mCellWindow.get(i).showFocus();
                    } else {
                        mCellWindow.get(i).lostFocus();
                    }
                }
            }
        }

        setSplitModeInside(true);
        resetCellBorder();
        resetCustomViewLayout();
        return true;
    }

    @SuppressWarnings("unused")
    public void insertCellWindow4Page() {
        // Only when no fixed maximum is set, appends one more page of cells after the current
        // total: total 8 with 4 per page gives curPageCount 2, adds indices 8 to 11 and leaves the
        // total at 12.
        if (mMaxCellNumber == 0) {
            int curPageCount = mTotalCellNumber / mPageCellNumber;
            CellWindow cellWindow;
            for (int i = curPageCount * mPageCellNumber; i < (curPageCount + 1) * mPageCellNumber; i++) {
                if (i < MAX_PAGE_CELL_NUMBER) {
                    cellWindow = new CellWindow(getContext());
                    cellWindow.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), i);
                    cellWindow.setPosition(i);
                    mCellWindowPool.add(cellWindow);
                } else {
                    cellWindow = mCellWindow.get(i % MAX_PAGE_CELL_NUMBER);
                }
                mCellWindow.put(i, cellWindow);
                mTotalCellNumber++;
            }
            updateCellWindows(mCellWindow);
            setSplitModeInside(true);
        }
    }

    /**
     * Hides every cell across all pages except the given one, which is shown and stretched to the
     * parent's full size.
     */
    private void doMaxCellWindow(CellWindow cellWindow) {
        // The count comes from the page handle (cells per page times pages), not from
        // mTotalCellNumber.
        int totalCellNumber = mParent.getPageHandle().getCellCountPerPage() * mParent.getPageHandle().getTotalPageNumber();
        for (int i = 0; i < totalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i) != cellWindow) {
                    mCellWindow.get(i).hideCellWindow();
                }else{
                    mCellWindow.get(i).showCellWindow();
                }
            }
        }
        Rect rect = new Rect(0, 0, mParent.getWidth(), mParent.getHeight());
        setRelativeParam(cellWindow, rect);
    }

    protected void maxCellWin(CellWindow cellWindow) {

        // Brought to front first so the enlarged cell is drawn over its siblings.
        bringChildToFront(cellWindow);
        doMaxCellWindow(cellWindow);
        resetCellBorder();
        resetCustomViewLayout();
    }

    protected void resumeCellWin(CellWindow cellWindow) {
        setSplitModeInside(false);
        updateCellWindows(mCellWindow);
        setCellSelected(cellWindow, false);
        // Message 1 runs doForceLayout later on the handler, after the restored layout params have
        // been measured.
        handler.sendEmptyMessage(1);

        resetCellBorder();
        resetCustomViewLayout();
    }

    /**
     * 把界面布局、可视属性设置回去
     */
    private boolean setSplitModeInside(boolean bLayout) {
        // 需要重新布局
        if (bLayout && !mParent.getPageHandle().isMaxingCell()) {
            // Skipped while a cell is maximised, so the full-size cell is not pushed back into its
            // grid slot.
            layoutScreenByDefault(0, 0, mParent.getWidth(), mParent.getHeight());
        }
        return true;
    }

    protected HashMap<Integer, CellWindow> getCellWin() {
        return mCellWindow;
    }

    protected int getRealPageCellNumber() {
        /**
         * 目前默认同屏分割模式
         */
        return mParent.getPageHandle().getCellCountPerPage() * mParent.getPageHandle().getTotalPageNumber();
    }

    public int getSelectedWindowIndex() {
        if (mParent.getPageHandle() != null) {
            return mParent.getPageHandle().getSelectWinIndex();
        }

        return 0;
    }

    /**
     * @param unSelectWinIndex 之前选中窗口索引
     * @param bForceNotify 是否需要强制通知上层
     */
    protected void onWindowUserClick(CellWindow selectWin, int unSelectWinIndex, boolean bForceNotify) {
        // The cell's position is translated to a window index through the page handle; that index
        // becomes the selection, and the event handle gets both the new and the previous index.
        int selectPos = selectWin.getPosition();
        int winIndex = mParent.getPageHandle().getWinIndexByPostion(selectPos);
        mParent.getPageHandle().setSelectWinIndex(winIndex);

        setCellSelected(selectWin, bForceNotify);

        mParent.getEventHandle().onCurrentSelecteChange(winIndex, unSelectWinIndex);

        // The border is moved to the newly selected cell.
        layoutCellBorderWindow(mParent.getMeasuredWidth(), mParent.getMeasuredHeight());
    }

    protected int setCellSelected(CellWindow win, boolean bForceNotify) {
        int unSelected = 0;
        // When maximised, only the given cell gets focus; otherwise every cell on every page is
        // checked and all but the given one lose focus. The returned value stays 0.
        if (mParent.getPageHandle().isMaxingCell()) {
            win.setFocusCell();
        } else {
            int pageCellNumber = getRealPageCellNumber();
            for (int i = 0; i < pageCellNumber; i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    if (mCellWindow.get(i) == win) {
                        mCellWindow.get(i).setFocusCell();
                    } else {
                        mCellWindow.get(i).lostFocusCell();
                    }
                }
            }
        }
        return unSelected;
    }

    public void resetCellBorder() {

        layoutCellBorderWindow(mParent.getMeasuredWidth(), mParent.getMeasuredHeight());
    }

    public void resetPosition() {
        layoutScreenByDefault(0, 0, mParent.getWidth(), mParent.getHeight());
    }

    public void resetCustomViewLayout() {
        // Returns early when the parent is not measured yet, which also keeps the divisions below
        // from using a zero size.
        if (mParent == null || mParent.getMeasuredWidth() <=0|| mParent.getMeasuredHeight() <= 0) {
            return;
        }
        Rect parentRect = new Rect(0, 0, mParent.getMeasuredWidth(), mParent.getMeasuredHeight());

        Iterator iter = mCellWindow.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            CellWindow mCellWindow = (CellWindow) entry.getValue();
            Rect rect = !mParent.getPageHandle().isMaxingCell() ? mPosition.getCellWindowRect(mCellWindow.getPosition(), parentRect) : parentRect;

            // Scale is the cell size over the parent size: a 400x300 cell in an 800x600 parent
            // gives 0.5 and 0.5; a maximised cell uses the parent rectangle and gets 1 and 1.
            float scaleX = (1f * (rect.right - rect.left) / mParent.getMeasuredWidth());
            float scaleY = (1f * (rect.bottom - rect.top) / mParent.getMeasuredHeight());

            if (mCellWindow != null) {
                mCellWindow.resetCustomViewLayout(scaleX, scaleY);
            }
        }

    }

    public void forceLayout(int width, int height) {
        // Lays out at once, then posts message 2 with the same size so needLayout and the border
        // layout run again on the handler.
        mForcusLayout = true;
        doForceLayout(width, height);

        // The size travels in Intent extras under "width" and "height"; the handler reads them
        // with a default of 0.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = new Intent().putExtra("width", width).putExtra("height", height);
        handler.sendMessage(msg);
    }

    public void doForceLayout(int width, int height) {
        resetCellLayout(width, height);
        refreshAllCellWindow();
    }

    public void resetCellLayout(int width, int height) {
        // Nothing is done until the parent and its page handle exist.
        if (mParent == null || mParent.getPageHandle() == null) {
            return;
        }
        if (!mParent.getPageHandle().isMaxingCell()) {
            layoutScreenByDefault(0, 0, width, height);
        } else {
            Rect rect = new Rect(0, 0, width, height);
            // When maximised, only the selected window's cell is resized, to the whole rectangle.
            int pos = mParent.getPageHandle().getPositionByWinIndex(
                    getSelectedWindowIndex());
            setRelativeParam((CellWindow) getWindowByPosition(pos), rect);
        }
    }

    protected void setWindowRelative(CellWindow win) {
        Rect parentRect = new Rect(0, 0, mParent.getWidth(), mParent.getHeight());
        // Always uses the rectangle of grid slot 1, whatever the window's own position is.
        win.setLayoutParams(getRelativeParam(win, mPosition.getCellWindowRect(1, parentRect)));
    }

    private void layoutScreenByDefault(int l, int t, int r, int b) {
        WindowControlApi handler = mParent.getPageHandle();
        if (handler == null) {
            return;
        }

        Rect parentRect = new Rect(l, t, r, b);

        // Page and page size come from the page handle; each cell of that page gets its rectangle
        // from mPosition, indexed by the absolute index i.
        int page = mParent.getPageHandle().getCurrentPageIndex();
        int pageSize = mParent.getPageHandle().getCellCountPerPage();
        for (int i = page * pageSize; i < (page + 1) * pageSize; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                setRelativeParam(mCellWindow.get(i), mPosition.getCellWindowRect(i, parentRect));
            }
        }
    }

    protected void swapWindowPosition(int desPosition, CellWindow moveWin) {

        // The page handle swaps its own data first; then the two cells trade map keys and
        // positions, and the index map keeps the window index each cell carries.
        mParent.getPageHandle().doSwapCell(moveWin.getPosition(), desPosition);

        CellWindow srcWin = moveWin;
        // The destination is looked up by its current position, so this must happen before
        // positions are exchanged below.
        CellWindow desWin = (CellWindow) getWindowByPosition(desPosition);

        int srcPos = srcWin.getPosition();
        int desPos = desWin.getPosition();

        mCellWindow.put(desPos, srcWin);
        mCellWindow.put(srcPos, desWin);

        // 维护一个换位置map,便于只取相对位置数据的时候，取到对应的数据
        int srcIndex = mPositionIndexMap.containsKey(srcPos) ? mPositionIndexMap.get(srcPos) : srcPos;
        // Swapping positions 0 and 2 with an empty map stores 0→2 and 2→0; swapping them again
        // reads 2 and 0 back and restores 0→0 and 2→2.
        mPositionIndexMap.put(srcPos, mPositionIndexMap.containsKey(desPos) ? mPositionIndexMap.get(desPos) : desPos);
        mPositionIndexMap.put(desPos, srcIndex);

        srcWin.setPosition(desPos);
        desWin.setPosition(srcPos);

        // Message 0 re-lays out the grid and the border once the handler runs.
        handler.sendEmptyMessage(0);
    }

    public IWindow getWindowByPosition(int pos) {
        // Checks only keys 0 to size-1 and returns the first cell whose position matches, or null
        // when none does.
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getPosition() == pos) {
                    return mCellWindow.get(i);
                }
            }
        }
        return null;
    }

    private LayoutParams getRelativeParam(Rect rect) {
        return getRelativeParam(null, rect);
    }

    private LayoutParams getRelativeParam(CellWindow window, Rect rect) {
        LayoutParams st;
        // A null rectangle gives a zero-sized cell.
        if (rect == null) {
            st = new LayoutParams(0, 0);
        } else {
            st = new LayoutParams(rect.right - rect.left, rect.bottom - rect.top);
            st.leftMargin = rect.left;
            st.topMargin = rect.top;
            // Negative right and bottom margins let the view extend past the parent's edge; see
            // the note in setRelativeParam.
            st.rightMargin = -250;
            st.bottomMargin = -250;
        }
        return st;
    }

    private void setRelativeParam(CellWindow window, Rect rect) {
        // Existing params are reused and only their margins and size are changed; a cell without
        // params gets new ones.
        LayoutParams st = (LayoutParams) window.getLayoutParams();
        if (st == null) {
            st = new LayoutParams(0, 0);
        }
        st.leftMargin = rect.left;
        st.topMargin = rect.top;
        // mark: view bottom and right is out of parent ,otherwise bottom or right
        // click will not response
        st.rightMargin = -250;
        st.bottomMargin = -250;
        st.width = rect.right - rect.left;
        st.height = rect.bottom - rect.top;
        window.setLayoutParams(st);
        // The open image view inside the play window is resized to the new cell size.
        CellPlayWindow cellPlayWin = window.getCellPlayWin();
        if (cellPlayWin != null) {
            cellPlayWin.restOpenImageView(st.width, st.height);
        }
    }

    /**
     * 刷新视图可见性
     */
    public void refreshCellView(int curCellCount, int curPageIndex, int preCellCount, int prePageIndex) {
        // Previous and current index ranges: 4 cells on page 1 covers 4 to 7, and 9 cells on page
        // 0 covers 0 to 8.
        int preBeginPos = prePageIndex * preCellCount;
        int preEndPos = preBeginPos + preCellCount;

        int curBeginPos = curPageIndex * curCellCount;
        int curEndPos = curBeginPos + curCellCount;

        //窗口分割之后，刷新窗口需要首先处理窗口重叠
        // 窗口分割需要重置，防止在同屏情况下窗口播放同一通道引起界面错乱
        dealWinConflict(curBeginPos, curEndPos);

        // Same split count means a page change: the old page is hidden and detached, and the new
        // page's cells are placed, shown and attached, with empty positions showing the default
        // view instead of the render.
        if (curCellCount == preCellCount) {
            for (int i = preBeginPos; i < preEndPos; i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).hidePlayRander();
                    mCellWindow.get(i).hideCellWindow();
                    mCellWindow.get(i).setVisibility(GONE);
                    if (mCellWindow.get(i).getParent() != null) {
                        removeView(mCellWindow.get(i));
                    }
                    // update status
                    boolean isEmpty = mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition());
                    if (isEmpty) {
                        mCellWindow.get(i).showDefaultView();
                    }
                }
            }

            // 目标索引对应操作
            for (int i = curBeginPos; i < curEndPos; i++) {
                if (mCellWindow.get(i) != null) {
                    mCellWindow.get(i).setPosition(i);

                    int width = mParent.getMeasuredWidth();
                    int height = mParent.getMeasuredHeight();
                    Rect parentRect = new Rect(0, 0, width, height);
                    mCellWindow.get(i).setLayoutParams(getRelativeParam(mCellWindow.get(i), mPosition.getCellWindowRect(i % curCellCount, parentRect)));
                    if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                        mCellWindow.get(i).showCellWindow();
                        mCellWindow.get(i).showPlayRander();
                        mCellWindow.get(i).setVisibility(VISIBLE);
                        if (mCellWindow.get(i).getParent() == null) {
                            addView(mCellWindow.get(i));
                        }
                        // update status
                        boolean isEmpty = mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition());
                        if (isEmpty) {
                            // render view
                            mCellWindow.get(i).hidePlayRander();
                            // default view set
                            mCellWindow.get(i).showDefaultView();
                        }
                    }
                }
            }
        } else if (curCellCount > preCellCount) {

            // Growing: only indices outside the previous range are newly shown and attached; e.g.
            // from 4 to 9 on page 0, cells 4 to 8 are shown, while cells 0 to 3 only get their
            // position reset.
            for (int i = curBeginPos; i < curEndPos; i++) {
                if (mCellWindow.get(i) != null) {
                    mCellWindow.get(i).setPosition(i);
                    // 增加的窗口进行画面的状态更新
                    if (i < preBeginPos || i >= preEndPos) { //非重叠区
                        // update status
                        if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                            mCellWindow.get(i).showCellWindow();
                            mCellWindow.get(i).showPlayRander();
                            mCellWindow.get(i).setVisibility(VISIBLE);

                            if (mCellWindow.get(i).getParent() == null) {
                                addView(mCellWindow.get(i));
                            }
                            boolean isEmpty = mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition());
                            if (isEmpty) {
                                mCellWindow.get(i).hidePlayRander();
                                mCellWindow.get(i).showDefaultView();
                            }
                        }
                    }
                }
            }
        } else {
            // Shrinking: previous cells outside the new range are hidden and detached, and empty
            // ones are switched to their default view.
            for (int i = preBeginPos; i < preEndPos; i++) {
                // 处理索引对应操作
                if (i < curBeginPos || i >= curEndPos) {      //非重叠区
                    if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                        mCellWindow.get(i).hidePlayRander();
                        mCellWindow.get(i).hideCellWindow();
                        mCellWindow.get(i).setVisibility(GONE);
                        if (mCellWindow.get(i).getParent() != null) {
                            removeView(mCellWindow.get(i));
                        }
                        // update status
                        boolean isEmpty = mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition());
                        if (isEmpty) {
                            mCellWindow.get(i).showDefaultView();
                        }
                    }
                }
            }
        }

        // Whatever branch ran, the current page is finally re-attached and re-placed.
        updateCellWindows(mCellWindow);
    }

    public void showCellView(int begin, int end, int type) {
        // Types 1 and 2 leave the cells untouched.
        if (type == 1 || type == 2) {

        } else {
            for (int i = begin; i < end; i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).showCellWindow();
                    mCellWindow.get(i).showPlayRander();
                }
            }
        }
    }

    public void showEmptyCellView(int begin, int end) {
        for (int i = begin; i < end; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {

                boolean isEmpty = mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition());
                // Only visible cells whose position is empty switch to the default view; focus is
                // shown again for cells that report a focus state.
                if (mCellWindow.get(i).getVisibility() == VISIBLE && isEmpty) {
                    mCellWindow.get(i).hidePlayRander();
                    mCellWindow.get(i).showDefaultView();

                    if (mCellWindow.get(i).isShowFocusState()) {
                        mCellWindow.get(i).showFocus();
                    }
                }
            }
        }
    }

    public void hideAllCellView(int type) {
        // Types 1 and 2 leave the cells untouched; otherwise keys 0 to size-1 are hidden.
        if (type == 1 || type == 2) {

        } else {
            mParent.getPageHandle().getCellCountPerPage();
            mParent.getPageHandle().getTotalPageNumber();
            for (int i = 0; i < mCellWindow.size(); i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).hidePlayRander();
                    mCellWindow.get(i).hideCellWindow();
                }
            }
        }
    }

    public void clearCellWindow() {
        // Clears the page handle's camera data, reinitialises every cell across all pages and
        // resets positions to their map keys before reporting Event_Remove_All_Camera with empty
        // arguments.
        mParent.getPageHandle().clearCamera();

        int pageCellNumber = getRealPageCellNumber();
        for (int i = 0; i < pageCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), i);
            }
        }

        // Positions are reset over the parent's cells-per-page times page count.
        doResetCellPosition(0, mParent.getPageCellNumber() * mParent.getPageCount());
        mParent.getEventHandle().onEvent(EventType.Event_Remove_All_Camera, "", "");
    }

    protected void setAllCellTollbarVisible(int visibility) {
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getToolBar() != null) {
                    mCellWindow.get(i).getToolBar().setVisibility(visibility);
                }
            }
        }
    }

    protected void refreshAllCellWindow() {
        // Walks the pool rather than the map, so cells on other pages or dropped from the map are
        // refreshed too.
        for (int i = 0; i < mCellWindowPool.size(); i++) {
            if (mCellWindowPool.get(i) != null) {
                mCellWindowPool.get(i).refreshCellWindow();
            }
        }
        // The border is brought to front again so refreshed cells do not cover it.
        if (mCellWindowBorder != null) {
            mCellWindowBorder.bringToFront();
        }

    }

    public HashMap<Integer, CellWindow> getCellWindowArray(int nCount) {
        CellWindow cellWindow;
        HashMap<Integer, CellWindow> cellArray = new HashMap<>();

        // Creates min(total, 16) new cells with position equal to index, detaches every current
        // child, then attaches the current page through updateCellWindows. Returns the new map;
        // nCount is not read.
        for (int i = 0; i < Math.min(mTotalCellNumber, MAX_PAGE_CELL_NUMBER); i++) {
            if (i < MAX_PAGE_CELL_NUMBER) {
                cellWindow = new CellWindow(getContext());
                cellWindow.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), i);
                cellWindow.setPosition(i);
            } else {
                cellWindow = cellArray.get(i % MAX_PAGE_CELL_NUMBER);
            }
            cellArray.put(i, cellWindow);
        }
        // mark: 当某个CellWindow,在上个Page存在,在当前界面是就不能再次addView(cellWindow),否则会导致ImageView异常
        detachAllViewsFromParent();
        // Children were detached just above, so each cell of the current page is attached once.
        updateCellWindows(cellArray);

        return cellArray;
    }

    public CellWindowPosition getCellPosition() {
        return mPosition;
    }

    protected void notifyPageChange(int newIndex) {
        // Finds the cell at the new window index's position; nothing happens if there is none.
        // While maximised that cell becomes the maximised one before it is selected.
        int pos = mParent.getPageHandle().getPositionByWinIndex(newIndex);
        CellWindow cellWindow = (CellWindow) getWindowByPosition(pos);
        if (cellWindow == null) {
            return;
        }
        if (mParent.getPageHandle().isMaxingCell()) {
            cellWindow.bringToFront();
            doMaxCellWindow(cellWindow);
        }
        setCellSelected(cellWindow, false);
    }

    private int getCellWidth(int parentWidth) {
        int width = 0;
        // Cell width for the page handle's split number: 1 gives the full width, 4 half, 6 and 9 a
        // third (1000 / 3 = 333), 16 a quarter; any other split gives 0. getCellHeight follows the
        // same rules for height.
        switch (mParent.getPageHandle().getSplitNumber()) {
            case 1:
                return parentWidth;
            case 4:
                return parentWidth / 2;
            case 6:
            case 9:
                return parentWidth / 3;
            case 16:
                return parentWidth / 4;
        }

        return width;
    }

    private int getCellHeight(int parentHeight) {
        int height = 0;
        switch (mParent.getPageHandle().getSplitNumber()) {
            case 1:
                return parentHeight;
            case 4:
                return parentHeight / 2;
            case 6:
            case 9:
                return parentHeight / 3;
            case 16:
                return parentHeight / 4;
        }

        return height;
    }

    // Handler定义
    private static final int clickMSG_ID = 5;
    /**
     * Delay in milliseconds before a tap on the already selected cell is reported.
     */
    private static final int click_DelayTime = 400; // 由实际情况而定

    /**
     * Runs delayed taps: once the finger is up it reports the click with forced notification,
     * otherwise it checks again every 100 ms until the finger is lifted.
     */
    final Handler mClickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == clickMSG_ID) {

                if (bClickUp) {
                    CellWindow win = (CellWindow) msg.obj;
                    int unSelectWinIndex = msg.arg1;
                    onWindowUserClick(win, unSelectWinIndex, true);
                } else {
                    Message newMsg = new Message();
                    newMsg.what = clickMSG_ID;
                    newMsg.obj = msg.obj;
                    newMsg.arg1 = msg.arg1;
                    mClickHandler.sendMessageDelayed(newMsg, 100);
                }
            }
        }
    };
    /**
     * Set on ACTION_UP or ACTION_CANCEL and cleared on ACTION_DOWN; the click handler waits for
     * it.
     */
    boolean bClickUp = false;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used by isMoving.
     */
    float mDownX, mDownY;

    boolean isMoving(MotionEvent ev) {
        final float x = ev.getRawX();
        final float y = ev.getRawY();

        float deltaX = x - mDownX, deltaY = y - mDownY;
        float distanceSquared = deltaX * deltaX + deltaY * deltaY;
        // Squared distance compared with 100, so more than 10 px counts as moving: offsets 6 and 8
        // give 100 (not moving), offsets 8 and 8 give 128 (moving).
        if (distanceSquared > 100) {
            return true;
        }
        return false;
    }

    public void cancelNotifyClick() {
        if (mClickHandler.hasMessages(clickMSG_ID)) {
            mClickHandler.removeMessages(clickMSG_ID);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Single-pointer events drive the tap logic; any multi-touch event cancels a pending tap.
        if (ev.getPointerCount() == 1) {
            // touch down and touch move
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                bClickUp = false;
                // judge whether win selected
                dealSelecedEvent(ev);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // A drag beyond 10 px cancels the pending delayed tap.
                if (isMoving(ev)) {
                    if (mClickHandler.hasMessages(clickMSG_ID)) {
                        mClickHandler.removeMessages(clickMSG_ID);
                    }
                }
            } else if (ev.getAction() == MotionEvent.ACTION_UP
                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                bClickUp = true;
            }
            // If the event handle consumes the event, the child views do not get it.
            if (mParent.getEventHandle().dispatchTouchEvent(ev)) {
                return true;
            }
        } else {
            cancelNotifyClick();
        }
        super.dispatchTouchEvent(ev);

        // Always reports the event as handled so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    public void initAddCellView() {
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        Rect parentRect = new Rect(0, 0, width, height);
        updateCellWindows(mCellWindow);

        // Each visible child, including the border, is laid out at its margins with the cell size
        // for the current split number.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams st = (LayoutParams) child.getLayoutParams();
                child.requestLayout();
                child.layout(st.leftMargin, st.topMargin, st.leftMargin + getCellWidth(width), st.topMargin + getCellHeight(height));
            }
        }

    }

    public void resetPostion() {
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        // Recomputes layout params first, then applies them to the children directly at the
        // measured size.
        resetCellLayout(width, height);
        layoutAllCell(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // mark: avoid gui design error tips
        if (isInEditMode()) {
            // In layout preview only the framework layout is skipped, so no parent data is needed
            // there.
            return;
        }

        // The first layout attaches and places the cells by hand, then posts message 0 so
        // needLayout runs once sizes are measured.
        if (!bAddCellView) {
            bAddCellView = true;
            initAddCellView();
            handler.sendEmptyMessage(0);
        } else {
            // Layout is skipped during a drag, which also skips notifyMaxResume.
            if (mParent.getEventHandle().isDraging()) {
                return;
            }
            super.onLayout(changed, l, t, r, b);
        }
        mParent.getEventHandle().notifyMaxResume();
    }

    public int getAbsolutePostion(CellWindow cell) {
        // Returns the map key holding this exact view within the total, or -1 if there is none.
        for (int i = 0; i < mTotalCellNumber; i++) {
            if (mCellWindow.containsKey(i)) {
                if (mCellWindow.get(i) == cell) {
                    return i;
                }
            }
        }

        return -1;
    }

    public void layoutAllCell(int width, int height) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE)
                continue;

            // Only CellWindow children are placed; other children such as the border keep their
            // layout.
            if (child instanceof CellWindow) {
                CellWindow win = (CellWindow) child;
                Rect rect = getCellRect(win, width, height);
                win.layout(rect.left, rect.top, rect.right, rect.bottom);
            }

        }
    }

    public Rect getCellRect(CellWindow cell, int width, int height) {
        Rect parentRect = new Rect(0, 0, width, height);

        int nPos = getAbsolutePostion(cell);
        // The grid slot is the position modulo the split number, so position 5 in a 4-split goes
        // to slot 1.
        nPos = cell.getPosition() % mParent.getPageHandle().getSplitNumber();
        if (mParent.getPageHandle().isMaxingCell()) {
            return parentRect;
        } else {
            return mPosition.getCellWindowRect(nPos, parentRect);
        }
    }

    private void needLayout(int width, int height) {
        // Uses the parent's maximised flag here, while resetCellLayout uses the page handle's
        // flag.
        if (!mParent.isWindowMaximized()) {
            layoutScreenByDefault(0, 0, width, height);
        } else {
            Rect rect = new Rect(0, 0, width, height);
            int pos = mParent.getPageHandle().getPositionByWinIndex(
                    getSelectedWindowIndex());
            setRelativeParam((CellWindow) getWindowByPosition(pos), rect);
        }
    }

    /**
     * Message 0 and 1 use the measured size (needLayout, or doForceLayout), message 2 uses the
     * size carried in its Intent; every message then re-lays out the border with the chosen size.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int width = mParent.getWidth();
            int height = mParent.getHeight();
            if (msg.what == 0) {
                width = mParent.getMeasuredWidth();
                height = mParent.getMeasuredHeight();
                needLayout(width, height);
            } else if (msg.what == 1) {
                width = mParent.getMeasuredWidth();
                height = mParent.getMeasuredHeight();
                doForceLayout(width, height);
            } else if (msg.what == 2) {
                Intent intent = (Intent) msg.obj;
                width = intent.getIntExtra("width", 0);
                height = intent.getIntExtra("height", 0);
                needLayout(width, height);
            }
            // 边框布局
            layoutCellBorderWindow(width, height);
        }
    };

    long mLastDownTime = 0;

    private void dealSelecedEvent(MotionEvent ev) {
        long newDownTime = ev.getEventTime();
        // On the very first touch the last-down time equals this one, so the 300 ms test below
        // sees a gap of 0.
        if (mLastDownTime == 0) {
            mLastDownTime = newDownTime;
        }
        boolean bSelected = false;
        int notShowingCellNumber = mParent.getPageHandle().getCellCountPerPage();
        int totalCellNumber = mParent.getPageHandle().getTotalPageNumber();
        // Hit-tests cells across all pages. The first visible cell containing the point is
        // handled; every other cell, hit or not, loses focus.
        for (int i = 0; i < notShowingCellNumber * totalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                Rect outRect = new Rect();
                mCellWindow.get(i).getHitRect(outRect);
                if (outRect.contains((int) ev.getX(), (int) ev.getY())
                        && !bSelected && mCellWindow.get(i).getVisibility() == VISIBLE) {

                    int selectWinIndex = mParent.getPageHandle().getSelectWinIndex();
                    int selectPos = mParent.getPageHandle().getPositionByWinIndex(selectWinIndex);

                    mParent.getPageHandle().getWinIndexByPostion(mCellWindow.get(i).getPosition());
                    // Touching a cell other than the selected one selects it at once, with the old
                    // selection passed as the previous index.
                    if (mCellWindow.get(i).getPosition() != selectPos) {

                        onWindowUserClick(mCellWindow.get(i), selectWinIndex, true);
                    } else {
                        if (!mCellWindow.get(i).isShowFocusState()) {
                            mCellWindow.get(i).showFocus();
                        }

                        // 取消尚未处理的单击消息
                        if (mClickHandler.hasMessages(clickMSG_ID)) {
                            mClickHandler.removeMessages(clickMSG_ID);
                        }
                        // A second down on the selected cell within 300 ms posts no click and
                        // stops the scan, so the remaining cells keep their focus state.
                        if (newDownTime - mLastDownTime < 300) {
                            mLastDownTime = newDownTime;
                            break;
                        }

                        // Otherwise the tap is reported after 400 ms through mClickHandler,
                        // carrying the cell and the current selection.
                        Message msg = new Message();
                        msg.what = clickMSG_ID;
                        msg.obj = mCellWindow.get(i);
                        msg.arg1 = selectWinIndex;
                        mClickHandler.sendMessageDelayed(msg, click_DelayTime);
                    }

                    bSelected = true;
                } else {
                    mCellWindow.get(i).lostFocusCell();
                }
            }
        }
        // Stored for the next down event's 300 ms test.
        mLastDownTime = newDownTime;
    }

    public int trySwapWindow(CellWindow win) {
        HashMap<Integer, CellWindow> cellArray = getCellWin();
        for (int i = 0; i < getRealPageCellNumber(); i++) {
            // Among visible cells other than the moved one, the first one the policy reports as a
            // swap target is swapped with it. Returns that target's window index, read before the
            // swap, or -1 when no swap happened.
            if (cellArray.containsKey(i) && cellArray.get(i) != win && cellArray.get(i).getVisibility() == VISIBLE) {
                if (mParent.getPolicy().isWindowSwapEventHappen(cellArray.get(i), win)) {
                    int desWinIndex = mParent.getPageHandle().getWinIndexByPostion(cellArray.get(i).getPosition());
                    swapWindowPosition(cellArray.get(i).getPosition(), win);
                    return desWinIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Same test as trySwapWindow but only returns the target cell, or null, without swapping.
     */
    public CellWindow getDesSwapCell(CellWindow win) {
        int cellNumber = mParent.getPageHandle().getCellCountPerPage();
        HashMap<Integer, CellWindow> cellArray = getCellWin();
        for (int i = 0; i < cellNumber * mParent.getPageHandle().getTotalPageNumber(); i++) {
            if (cellArray.containsKey(i) && cellArray.get(i) != win && cellArray.get(i).getVisibility() == VISIBLE) {
                if (mParent.getPolicy().isWindowSwapEventHappen(cellArray.get(i), win)) {
                    return cellArray.get(i);
                }
            }
        }
        return null;
    }

    public void showMovingFocus(CellWindow movWin, CellWindow desWin) {
        for (int i = 0; i < getRealPageCellNumber(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                // The moving cell's focus is left as it is; only the target gains focus and the
                // others lose it.
                if (mCellWindow.get(i) == desWin) {
                    mCellWindow.get(i).setFocusCell();
                } else if (mCellWindow.get(i) != movWin) {
                    mCellWindow.get(i).lostFocusCell();
                }
            }
        }
    }

    /**
     * Checks only keys below min(total, pool size) and returns the display view of the cell at
     * that position, or null.
     */
    public SurfaceView getPositionView(int position) {
        // 取HashMap对应的值
        for (int i = 0; i < Math.min(mTotalCellNumber, mCellWindowPool.size()); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getPosition() == position) {
                    return mCellWindow.get(i).getDispalyView();
                }
            }
        }
        return null;
    }

    public boolean isPositionExist(int position) {
        int cellNumber = mParent.getPageHandle().getCellCountPerPage();
        int totalCellNumber = mParent.getPageHandle().getTotalPageNumber();
        // Checks cells across all pages, as counted by the page handle.
        for (int i = 0; i < cellNumber * totalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getPosition() == position) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean doResetCellPosition(int beginPos, int endPos) {
        // Makes each cell's position equal its map key again; the index map used by swaps is not
        // changed here.
        for (int i = beginPos; i < endPos; i++) {
            // 处理索引对应操作
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).setPosition(i);
            }
        }
        return true;
    }

    /**
     * 边框布局处理
     */
    public void layoutCellBorderWindow(int width, int height) {
        // No-op until initPageWindow has created the border.
        if (mCellWindowBorder == null) {
            return;
        }
        Rect parentRect = new Rect(0, 0, width, height);

        int pos = mParent.getPageHandle().getPositionByWinIndex(
                getSelectedWindowIndex());
        // The border takes the grid rectangle of the selected window's position.
        LayoutParams params = getRelativeParam(mPosition.getCellWindowRect(pos, parentRect));
        mCellWindowBorder.setLayoutParams(params);
        // The border is hidden while a cell is maximised but still moved, so it is in place after
        // restore.
        mCellWindowBorder.setVisibility(mParent.getPageHandle().isMaxingCell() ? INVISIBLE : VISIBLE);
        mCellWindowBorder.bringToFront();
    }

    /**
     * 选中窗口颜色设置
     */
    public void setCellWindowBorderColor(int colorID) {
        if (mCellWindowBorder != null) {
            mCellWindowBorder.setColorID(colorID);
        }
    }

    /**
     * 选中窗口边框宽度设置
     */
    public void setCellWindowBorderWidth(int width) {
        if (mCellWindowBorder != null) {
            mCellWindowBorder.setWidth(width);
        }
    }

    /**
     * 上层传入的坐标数据保存
     */
    public void setCoordinateData(CellWindow window, WinCoordinateInfo mWinCoordinateInfo) {
        // A null window is ignored.
        if(window != null){
            window.setCoordinateData(mWinCoordinateInfo);
        }
    }

}
