/*
 * Contract a PlayWindow consults for window behaviour: page animation, window swapping while
 * dragging, toolbar placement, reset after clearing, and which IWindowMove strategy to build.
 * initWindowPolicy must bind the PlayWindow first, because WindowPolicy reads it in
 * createMoveWindowPolicy and isToolbarOnTop.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * 窗口功能策略
 */
public interface IWindowPolicy
{
    /**
     * Stores the window the other policy answers are based on.
     */
    void initWindowPolicy(PlayWindow playWin);

    /**
     * 是否支持窗口页面切换
     */
    boolean isSupportWindowPageAnimate();

    /**
     * 是否允许窗口在滑动下交换(网络等延迟较大时丌能响应窗口交换事件)
     */
    boolean isWindowSwapInMoving();

    /**
     * 窗口对换的时候显示
     */
    boolean isShowSwapWindowColor();

    /**
     * 窗口对换处理结束
     */
    boolean isWindowSwapInMoveEnd();

    /**
     * 窗口页切换时是否保持原先模式的窗口数
     */
    boolean isPageCountWithLastUse();

    /**
     * 是否发生窗口交换事件
     * 
     * @param orgWin 原窗口
     * @param moveWin 移动窗口
     * @return 是否发生窗口切换事件
     */
    boolean isWindowSwapEventHappen(CellWindow orgWin, CellWindow moveWin);

    /**
     * 创建窗口移劢画面切换策略
     */
    IWindowMove createMoveWindowPolicy();

    /**
     * 状态栏是否显示在窗口内上方.
     */
    boolean isToolbarOnTop();

    /**
     * 是否在一键清除后重置
     */
    boolean isRemoveAllReset();

    /**
     * Sets the flag read back by isWindowSwapInMoving, and inverted by isWindowSwapInMoveEnd in
     * WindowPolicy.
     */
    void setWindowSwapInMoving(boolean isWindowSwapInMoving);

}
