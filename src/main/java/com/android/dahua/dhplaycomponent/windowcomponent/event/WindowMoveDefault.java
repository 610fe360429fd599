/*
 * Minimal move strategy with no drag animation. It ignores down and moving events, and isMoving is
 * always false. On move end, a Right direction loads the previous page and Left loads the next.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveDefault implements IWindowMove {

	PlayWindow mPlayWin;
	
	@Override
	public void initWindowMove(PlayWindow playWin)
	{
		mPlayWin = playWin;
	}

	@Override
	public boolean onCellDown(CellWindow cellWin, MotionEvent e1)
	{
		return false;
	}

	@Override
	public boolean isMoving(){
		return false;
	}
	
	@Override
	public boolean onCellMoving(CellWindow cellWin, MotionEvent e1,
			MotionEvent e2, float distanceX, float distanceY, Direction dir)
	{
		return false;
	}

	@Override
	public boolean onCellMoveEnd(CellWindow cellWin, MotionEvent e1,
			MotionEvent e2, float distanceX, float distanceY, Direction dir, boolean bMustTrans)
	{
		// Only exact Right and Left act; diagonal, vertical and unknown directions, bMustTrans and
		// the velocities are ignored, and the result is always false.
		if (dir == Direction.Right) {
            mPlayWin.getPageHandle().doPrePageTask();
        } else if (dir == Direction.Left) {
            mPlayWin.getPageHandle().doNextPageTask();
        }
		
		return false;
	}
}
