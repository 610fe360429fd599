/*
 * Default IWindowPolicy. Most answers are fixed: page animation on, swap colour off, page count
 * not kept, reset after remove-all. The swap-in-moving flag is mutable. The move strategy and
 * toolbar position come from the PlayWindow's custom resources, so initWindowPolicy must run
 * before those calls.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * 窗口策略实现类
 */
public class WindowPolicy implements IWindowPolicy {

    private PlayWindow mPlayWin;

    /**
     * Starts false, so isWindowSwapInMoveEnd starts true; the two getters always return opposite
     * values.
     */
    private boolean isWindowSwapInMoving = false;

    @Override
    public boolean isWindowSwapInMoving() {
        return isWindowSwapInMoving;
    }

    @Override
    public boolean isWindowSwapInMoveEnd() {
        return !isWindowSwapInMoving;
    }

    /**
     * 窗口对换距离.
     */
    private int getSwapDistance() {
        // Compared against a squared distance, so 1000 allows about a 31-pixel radius. It is used
        // only when isUseLeftTopPointDistance returns true.
        return 1000;
    }

    /**
     * 窗口中点是否以左上角计算
     * 
     */
    private boolean isUseLeftTopPointDistance() {
        return false;
    }

    @Override
    public boolean isWindowSwapEventHappen(CellWindow orgWin, CellWindow moveWin) {
        android.widget.FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) moveWin.getLayoutParams();
        // Centre of the moved cell from its current position and size, e.g. left 200, top 100, 300
        // by 200 gives (350, 200).
        Point movePoint = new Point(moveWin.getLeft() + moveWin.getWidth() / 2, moveWin.getTop() + moveWin.getHeight() / 2);

        FrameLayout.LayoutParams lpm = (FrameLayout.LayoutParams) orgWin.getLayoutParams();
        // An original cell without layout params never takes part in a swap.
        if (lpm == null) {
            return false;
        }

        // 判断窗口中点距离原窗口中点距离
        if (isUseLeftTopPointDistance()) {
            Point org = new Point(lpm.leftMargin + lpm.width / 2, lpm.topMargin + lpm.height / 2);

            int mDistance = (org.x - movePoint.x) * (org.x - movePoint.x) + (org.y - movePoint.y) * (org.y - movePoint.y);
            return mDistance < getSwapDistance();
        } else {
            // A swap happens when the moved centre lies inside the original cell's rectangle from
            // its margins and size. With margins 0,0 and size 400 by 300, (350, 200) swaps but
            // (400, 200) does not, because the right edge is excluded.
            Rect rect = new Rect(lpm.leftMargin, lpm.topMargin, lpm.leftMargin + orgWin.getWidth(), lpm.topMargin + orgWin.getHeight());
            return rect.contains(movePoint.x, movePoint.y);
        }
    }

    @Override
    public boolean isPageCountWithLastUse() {
        return false;
    }

    @Override
    public boolean isSupportWindowPageAnimate() {
        return true;
    }

    @Override
    public IWindowMove createMoveWindowPolicy() {
        // Builds a new strategy on every call: flag 1 drags with WindowMoveByOne, while 0 and any
        // other value switch pages without drag animation.
        switch (mPlayWin.getCustomResource().getWindowMoveFlag()) {
            case 0:
                return new WindowMoveDefault();
            case 1:
                return new WindowMoveByOne();
            default:
                return new WindowMoveDefault();
        }
    }

    @Override
    public void initWindowPolicy(PlayWindow win) {
        mPlayWin = win;
    }

    @Override
    public boolean isToolbarOnTop() {
        return mPlayWin.getCustomResource().getToolbarPosFlag();
    }

    @Override
    public boolean isRemoveAllReset() {
        return true;
    }

    @Override
    public void setWindowSwapInMoving(final boolean isWindowSwapInMoving) {
        this.isWindowSwapInMoving = isWindowSwapInMoving;
    }

    @Override
    public boolean isShowSwapWindowColor() {
        return false;
    }

}
