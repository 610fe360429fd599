/*
 * Positions map to window indexes through a sparse map that is the identity until doSwapCell
 * writes to it. Cameras and toolbar text are keyed by window index, so they stay with a window
 * when cells trade places. Page turns are handed to the play window given at construction.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.HashMap;

/**
 * Page handle of the play window: split, pages, selection, maximize state, the slot position to
 * window index map and the per-window data (toolbar text, camera).
 */
public class WindowControlApi {

    private PlayWindow mPlayWin;

    /**
     * Cells per page, and the divisor of getTotalPageNumber, so it has to be above zero.
     */
    private int mSplit;

    private int mWindowCount;

    private int mCurPage;

    private int mSelectWinIndex;

    private boolean mMaxingCell;

    // 相对位置 --> 窗口索引
    private HashMap<Integer, Integer> mPosIndexMap = new HashMap<Integer, Integer>();

    private HashMap<Integer, String> mToolbarText = new HashMap<Integer, String>();

    private HashMap<Integer, Camera> mCameras = new HashMap<Integer, Camera>();

    public WindowControlApi(PlayWindow playWin, int split, int windowCount) {
        mPlayWin = playWin;
        mSplit = split;
        mWindowCount = windowCount;
    }

    public int getCellCountPerPage() {
        return mSplit;
    }

    public int getSplitNumber() {
        return mSplit;
    }

    /**
     * Only the counts change; the current page, the recorded swaps and the bound cameras are kept
     * as they are.
     */
    public void setSplitNumber(int split, int windowCount) {
        mSplit = split;
        mWindowCount = windowCount;
    }

    public int getWindowCount() {
        return mWindowCount;
    }

    public int getTotalPageNumber() {
        // Ceiling division: 10 windows with split 4 give (10 + 3) / 4 = 3 pages, and zero windows
        // give 0.
        return (mWindowCount + mSplit - 1) / mSplit;
    }

    public int getCurrentPageIndex() {
        return mCurPage;
    }

    public void setCurrentPageIndex(int page) {
        mCurPage = page;
    }

    public boolean isMaxingCell() {
        return mMaxingCell;
    }

    public void setMaxingCell(boolean maxing) {
        mMaxingCell = maxing;
    }

    public int getSelectWinIndex() {
        return mSelectWinIndex;
    }

    public void setSelectWinIndex(int winIndex) {
        mSelectWinIndex = winIndex;
    }

    public int getWinIndexByPostion(int pos) {
        // A position never swapped maps to itself, so the map only holds positions touched by
        // doSwapCell.
        return mPosIndexMap.containsKey(pos) ? mPosIndexMap.get(pos) : pos;
    }

    public int getPositionByWinIndex(int winIndex) {
        // Reverse lookup by scanning the swapped positions; a window not found there is taken to
        // sit at its own position.
        for (Integer pos : mPosIndexMap.keySet()) {
            if (mPosIndexMap.get(pos) == winIndex) {
                return pos;
            }
        }
        return winIndex;
    }

    /**
     * The windows at the two positions trade places; the map keeps each window's own index, so
     * chained swaps compose.
     */
    public void doSwapCell(int srcPos, int desPos) {
        // srcIndex is read before the puts overwrite it. swap(0,1) makes positions 0 and 1 show
        // windows 1 and 0, and a following swap(1,2) makes positions 0, 1 and 2 show windows 1, 2
        // and 0. Swapping a position with itself changes nothing.
        int srcIndex = getWinIndexByPostion(srcPos);
        mPosIndexMap.put(srcPos, getWinIndexByPostion(desPos));
        mPosIndexMap.put(desPos, srcIndex);
    }

    public boolean isCellEmpty(int pos) {
        // Checks the window shown at this position, so after a swap emptiness follows the window,
        // not the slot.
        return !mCameras.containsKey(getWinIndexByPostion(pos));
    }

    public Camera getCamera(int winIndex) {
        return mCameras.get(winIndex);
    }

    /**
     * Binds the camera to the window; null unbinds it.
     */
    public void setCamera(int winIndex, Camera camera) {
        if (camera == null) {
            mCameras.remove(winIndex);
        } else {
            mCameras.put(winIndex, camera);
        }
    }

    public void clearCamera() {
        mCameras.clear();
    }

    public String getToolbarText(int winIndex) {
        String text = mToolbarText.get(winIndex);
        // Never returns null: a window with no text set gives an empty string.
        return text == null ? "" : text;
    }

    public void setToolbarText(int winIndex, String text) {
        mToolbarText.put(winIndex, text);
    }

    public void doPrePageTask() {
        // mCurPage is left unchanged here and the target page is not range-checked before it is
        // passed on.
        mPlayWin.switchToPage(mCurPage - 1);
    }

    public void doNextPageTask() {
        mPlayWin.switchToPage(mCurPage + 1);
    }
}
