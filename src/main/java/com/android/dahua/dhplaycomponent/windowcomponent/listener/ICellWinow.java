/*
 * Declares what a cell window exposes to CellWindowGestureListener: mode queries read on every
 * scroll step, down, move, end, fling, translate and zoom hooks, and calls for attaching, showing,
 * hiding and releasing custom overlay views, either untagged or by tag.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;

public interface ICellWinow {
    /**
     * The listener reads these four on every scroll step to pick a route: sit position first, then
     * PTZ, then EPTZ, then fish eye.
     */
    boolean isEnableFishEye();

    boolean isEnablePTZ();
  
    boolean isEnableEPTZ();

    boolean isEnableSitPosition();

    boolean onCellMoveDown(MotionEvent e);

    /**
     * From the gesture listener, velocityX and velocityY carry onScroll distances, not velocities.
     */
    boolean onCellMoving(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir);

    /**
     * The listener passes bMustTrans as true only when onTranslateEnd declined to finish a
     * translation.
     */
    boolean onCellMoveEnd(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir, boolean bMustTrans);

    void onLongClick(float x, float y);

    void onUserClick(float x, float y);
    
    void onDoubleClick();

    /**
     * A true answer makes the listener route the following steps to onFlinging and, at the end, to
     * onFlingEnd.
     */
    boolean onFlingBegin(Direction dir);

    boolean onFlinging(Direction dir);

    boolean onFlingEnd(Direction dir);

    void onZoomBegin();

    void onDoingZoom(float scale);

    void onZoomEnd(int zoomType);
 
    /**
     * A true answer hands later scroll steps to onTranslate, with the distances negated.
     */
    boolean onTranslateBegin();

    boolean onTranslate(float dx, float dy);

    boolean onTranslateEnd(Direction dir);

    /**
     * Receives the raw fling velocities and the gesture's latched direction, which may be null.
     */
    boolean onFlingMoveing(final MotionEvent e1, final MotionEvent e2, float velocityX, float velocityY,
            Direction dic);

    /**
     * Receives the step's own direction, which may be null even after one was latched.
     */
    boolean onScrollMoveing(final MotionEvent e1, final MotionEvent e2, float distanceX, float distanceY,
            Direction dic);

    /**
     * 设置自定义视图
     * 
     * @param view
     * @param windowTypes
     */
    void setCustomView(CustomBaseView view, int... windowTypes);

    /**
     * 获取自定义视图
     */
    CustomBaseView getCustomView();

    /**
     * 显示自定义视图
     */
    void showCustomView();

    /**
     * 隐藏自定义视图
     */
    void hideCutomView();

    /**
     * 释放自定义视图
     */
    void releaseCutomView();

    void setCoordinateData(WinCoordinateInfo info);

    /**
     * The tagged variants address one overlay by tag, where the untagged ones above take no tag.
     */
    public void addCustomView(CustomBaseView view, String tag, int... windowType);

    public CustomBaseView getCustomView(String tag);

    public void showCustomView(String tag);

    public void hideCutomView(String tag);

    public void releaseCutomView(String tag);
}
