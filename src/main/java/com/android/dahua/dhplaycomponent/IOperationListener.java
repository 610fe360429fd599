/*
 * Declares the play component's callbacks for window selection, paging, split changes, window
 * drags, fish-eye clicks, drags and zooms, and scrolling, as a class whose methods do nothing. A
 * listener overrides only the events it cares about. The only method with a result,
 * onMoveWindowEnd, returns false unless overridden.
 */
package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

public class IOperationListener
{
    /** 选中窗口变化 */
    public void onWindowSelected(int newIndex)
    {
    }
    
    /** 页面变化 */
    public void onPageChange(int newPage, int oldPage, int pageNum)
    {
    }
    
    /** 分割数变化 */
    public void onSplitNumber(int nCurCellNumber, int nCurPage, int nPreCellNumber, int nPrePage)
    {
    }
    
    /**
     * 画面控件（控制面板）点击事件
     */
    public void onControlClick(int index, ControlType controlType)
    {
    }
    
    /**
     * 选中窗口变化
     * 
     * @param curIndex
     * @param oldIndex
     */
    public void onSelectWinIndexChange(int curIndex, int oldIndex)
    {
    }
    
    /** 窗口双击 */
    public void onWindowDBClick(int nWinIndex, int fishEyePtzFlag)
    {
    }
    
    /**
     * Begins the window drag continued by onMovingWindow and finished by onMoveWindowEnd, all of
     * which receive the window index.
     */
    public void onMoveWindowBegin(int nWinIndex)
    {
    }
    
    /** 拖拽中，传入手指触摸屏幕的当前点。 */
    public void onMovingWindow(int nWinIndex, float x, float y)
    {
    }
    
    /** 拖拽结束，传入手指触摸屏幕的最末点。 */
    public boolean onMoveWindowEnd(int nWinIndex, float x, float y)
    {
        // Default result when a subclass does not override the end of a window drag.
        return false;
    }
    
    /** 鱼眼画面点击，传入手指点击的点。 */
    public void onFishEyeWindowUserClick(int index, float x, float y)
    {
    }
    
    /** 鱼眼拖图开始，传入手指触摸屏幕的初始点。 */
    public void onFishEyeWindowUserMoveBegin(int index, float x, float y)
    {
    }
    
    /** 鱼眼拖图中，传入手指触摸屏幕的当前点。 */
    public void onFishEyeWindowUserMoving(int index, float x, float y)
    {
    }
    
    /** 鱼眼拖图结束，传入手指触摸屏幕的最末点。 */
    public void onFishEyeWindowUserMoveEnd(int index, float x, float y)
    {
    }
    
    /** 鱼眼缩放开始,传入画面索引窗口 */
    public void onFishEyeZoomBegin(int index)
    {
    }
    
    /**
     * 鱼眼画面缩放中
     * 
     * @param scale
     *            范围(0,+∞)。等于1表示无放大缩小，小于1表示缩小
     */
    public void onFishEyeZooming(int index, float scale)
    {
    }
    
    /** 鱼眼缩放结束,传入画面索引窗口 */
    public void onFishEyeZoomEnd(int index)
    {
    }
    
    /**
     * Like the fish-eye drag callbacks, these three receive a window index and a touch point, and
     * do nothing by default.
     */
    public void onStartSitPosition(int index, float x, float y)
    {
    }
    
    public void onDoingSitPosition(int index, float x, float y)
    {
    }
    
    public void onStopSitPosition(int index, float x, float y)
    {
    }
    
    /**
     * 手指拖动时产生
     * 
     * @param index
     *            窗口索引
     * @param e1
     *            起始点事件
     * @param e2
     *            当前点事件
     * @param distanceX水平距离
     * @param distanceY垂直距离
     * @param dir手指滑动方向
     */
    public void onScrollMoving(int index, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction dir)
    {
    }
}
