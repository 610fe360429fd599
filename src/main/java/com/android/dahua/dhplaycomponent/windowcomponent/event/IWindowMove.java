/*
 * Strategy for switching pages by swiping a cell. initWindowMove binds the PlayWindow first. Each
 * touch gesture is then fed in as a down call, one or more moving calls and a move-end call.
 * isMoving reports whether a drag is in progress.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * 窗口滑动画面切换策略
 */
public interface IWindowMove
{
    void initWindowMove(PlayWindow playWin);

    boolean isMoving();

    boolean onCellDown(CellWindow cellWin, MotionEvent e);

    boolean onCellMoving(CellWindow cellWin, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction dir);

    /**
     * WindowMoveByOne treats bMustTrans as forcing a page turn in the drag direction;
     * WindowMoveDefault ignores it.
     */
    boolean onCellMoveEnd(CellWindow cellWin, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir, boolean bMustTrans);
}
