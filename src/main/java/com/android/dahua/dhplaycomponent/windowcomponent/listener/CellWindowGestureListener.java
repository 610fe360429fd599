/*
 * Turns Android GestureDetector callbacks for one cell window into calls on an ICellWinow. onDown
 * resets the per-gesture flags and runs its own double-click timer. onScroll works out a swipe
 * direction and keeps the first one it finds, then routes each step by the enabled mode: plain
 * window drag, PTZ fling, electronic-zoom translate, or a fish-eye drag. onFling closes the
 * gesture through doEndTask, which ends whichever mode had taken over the drag. The flags and the
 * latched direction are shared fields, so correct results depend on each gesture opening with
 * onDown.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;

public class CellWindowGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
	// 斜向滑动时斜率的有效范围
	private static final float MIN_TAN=(float) 0.2;

	/**
	 * The diagonal branches in getDirection keep the slope dy/dx strictly between these bounds.
	 * For example, a move of 100 by 100 has a slope of 1 and counts as diagonal; a move of 100 by
	 * 10 has a slope of 0.1 and does not.
	 */
	private static final float MAX_TAN=(float) 5.6;
	/**
	 * Minimum travel, in pixels, between the gesture's first and current events along each axis
	 * that counts. Half of it (integer 20) is the largest sideways drift a straight left, right,
	 * up or down swipe may have.
	 */
	private static final int FLING_MIN_DISTANCE = 40;
	/**
	 * Compared with the absolute scroll step that getDirection receives from onScroll, so it is a
	 * per-step distance rather than a true velocity.
	 */
	private static final int FLING_MIN_VELOCITY = 15;
	private ICellWinow mCellWindow;
	private IWindowPolicy mPolicy;
	public CellWindowGestureListener(ICellWinow lis, IWindowPolicy policy){
	    mCellWindow = lis;
	    mPolicy = policy;
	}
	
	boolean bDealFlag = false;

	/**
	 * bFlingBegin becomes true only once onFlingBegin accepts; bFlingDealFlag holds that answer.
	 * onDown clears both, and so does the end of a fling.
	 */
	boolean bFlingBegin = false;
	boolean bFlingDealFlag = false;
	
    /**
     * Same pair for electronic-zoom translation, driven by onTranslateBegin.
     */
    boolean bTranslateBegin = false;
    boolean bTranslateDealFlag = false;

	/**
	 * Besides resetting state, this measures double taps itself. Example: downs at 1000 ms and
	 * 1250 ms differ by 250 ms, under the 300 ms limit, so onDoubleClick fires and only then does
	 * this method return true.
	 */
	public boolean onDown(MotionEvent e) {

		bFlingBegin = false;
		bTranslateBegin = false;
		bFlingDealFlag = false;
		bTranslateDealFlag = false;
		
		mCellWindow.onCellMoveDown(e);

		// A zero mLastTime means no first tap is waiting. onScroll also sets it to zero, so a drag
		// between two taps cancels the pair.
		if (mLastTime == 0) {
			mLastTime = System.currentTimeMillis();
		} else {

			long curTime = System.currentTimeMillis();
			if (curTime - mLastTime < 300 && e.getPointerCount() == 1) {
				mCellWindow.onDoubleClick();
				// Zeroing the timer stops a third quick tap from pairing with the second, and
				// clearing the latched direction starts the next gesture fresh.
				mLastTime = 0;
				mDirction = null;
				return true;
			}
			mLastTime = curTime;
		}
		return false;
	}

	/**
	 * Time in milliseconds of the last lone down, or 0 when none is waiting.
	 */
	long mLastTime = 0;

	public void onShowPress(MotionEvent e) {

	}

	public boolean onSingleTapUp(MotionEvent e) {

		return false;
	}

	/**
	 * Acts only when a translation was both started and accepted. If onTranslateEnd declines, the
	 * drag is closed as an ordinary cell move with bMustTrans true. That fallback passes the
	 * latched mDirction, not em.
	 */
	public void doTranslateEnd(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction em)
	{
        if (bTranslateBegin && bTranslateDealFlag)
        {
            if(!mCellWindow.onTranslateEnd(em)){
                mCellWindow.onCellMoveEnd(e1, e2, velocityX, velocityY, mDirction, true);   
            } 
            
            bTranslateDealFlag=false;
            bTranslateBegin = false;
        }

	}
	
	/**
	 * The first call asks onTranslateBegin. A refusal leaves bTranslateBegin false, so this step
	 * is sent on as a plain cell move and the next step asks again. The result is whether
	 * translation currently owns the drag.
	 */
	public boolean doTranslating(Direction dir,MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
        if (!bTranslateBegin)
        {
            bTranslateDealFlag = mCellWindow.onTranslateBegin();
            if(bTranslateDealFlag){
                bTranslateBegin =true;
            }else{
            	mCellWindow.onCellMoving(e1, e2, velocityX, velocityY, mDirction);
            }

        } 
        else if(bTranslateBegin && bTranslateDealFlag)
        {
            // velocityX/Y are onScroll's distances (last minus current): the picture moves the
            // other way round.
            mCellWindow.onTranslate(-velocityX, -velocityY);   
        }

        return bTranslateDealFlag;
	}
	
	/**
	 * A null direction returns false and changes no state, so a PTZ drag does nothing until
	 * getDirection has classified it. As with translation, a refused begin sends the step on as a
	 * plain cell move and the next step retries.
	 */
	public boolean doFlinging(Direction dir,MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
        if (dir == null)
        {
            return false;
        }
        if (!bFlingBegin)
        {
            bFlingDealFlag  = mCellWindow.onFlingBegin(dir);
            if(bFlingDealFlag){
                bFlingBegin =true;
            }else{
                mCellWindow.onCellMoving(e1, e2, velocityX, velocityY, mDirction);
            }

        } 
        else if(bFlingBegin && bFlingDealFlag)
        {
            mCellWindow.onFlinging(dir);
        }
        
        return bFlingDealFlag;
        
    }
	
	/**
	 * Ends the fling only if one was accepted, then clears both flags so the next gesture must
	 * begin again.
	 */
	public void doFlingEnd(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir)
	{
	    if (bFlingBegin && bFlingDealFlag)
        {
            // A PTZ swipe never turns the page, whatever the end handler answers.
            mCellWindow.onFlingEnd(dir);
            bFlingBegin = false;
            bFlingDealFlag = false;
        }
	}
	
	/**
	 * The first non-null direction of the current gesture, kept until a double click or doEndTask
	 * clears it.
	 */
	Direction mDirction = null;
	/**
	 * Drags with more than one pointer are left alone here. The returned value is always false,
	 * whichever route is taken.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

		if(e1.getPointerCount()>1||e2.getPointerCount()>1){
			return false;
		}
		// Any drag cancels a pending first tap of a double click.
		mLastTime = 0;
		Direction dir = getDirection(e1, e2, distanceX, distanceY);
		if (mDirction == null && dir != null) {
		    mDirction = dir;
		}
		// 未开启鱼眼安装、电子放大、云台和鱼眼时，按普通窗口拖动处理
		if (!mCellWindow.isEnableSitPosition() && !mCellWindow.isEnableEPTZ() && !mCellWindow.isEnablePTZ() && !mCellWindow.isEnableFishEye()) {
			// The per-step movement goes out with the latched direction. onScrollMoveing further
			// down gets the per-step dir, which may differ or be null.
			mCellWindow.onCellMoving(e1, e2, distanceX, distanceY, mDirction);
		} 
		else if(!mCellWindow.isEnableSitPosition())
		{
		    if (mCellWindow.isEnablePTZ())
            {
		        doFlinging(mDirction,e1, e2, distanceX, distanceY);
            }
		    else if (mCellWindow.isEnableEPTZ())
            {
                doTranslating(mDirction,e1, e2, distanceX, distanceY);
            }
		    else
		    {
		        // 鱼眼: the move drags the fish-eye picture (the event handle routes it)
		        mCellWindow.onCellMoving(e1, e2, distanceX, distanceY, mDirction);
		    }
		}
		
		mCellWindow.onScrollMoveing(e1, e2, distanceX, distanceY, dir);
		
		return false;
	}
	
	/**
	 * Called from onFling, so the arguments are fling velocities. The order of checks matters.
	 * Without PTZ or EPTZ, the drag is ended as a plain move and true is returned. With either
	 * one, a drag that has no latched direction and no accepted translation is ended the same way,
	 * but returns false.
	 */
	public boolean doEndTask(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
        //没有开启电子放大和云台时
        if (!mCellWindow.isEnableEPTZ() && !mCellWindow.isEnablePTZ())
        {
            mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, false);
            mDirction = null;
            return true;
        }

        if (mDirction == null && !bTranslateDealFlag)
        {
            mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, false);
            return false;
        }

        bDealFlag = false;

        // An accepted fling is ended before translation is checked, and at most one of the two end
        // paths runs.
        if (bFlingDealFlag)
        {
            doFlingEnd(e1, e2, distanceX, distanceY, mDirction);
            bFlingDealFlag = false;
        }
        else if (bTranslateDealFlag)
        {
            doTranslateEnd(e1, e2, distanceX, distanceY, mDirction);
            bTranslateDealFlag = false;
        }
        else
        {
            mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction, false);
        }
        mDirction = null;

        return bDealFlag;
	}

	/**
	 * The raw fling is reported first, and only then is the drag ended, so listeners see the fling
	 * before the end of the move.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		if(e1.getPointerCount()>1||e2.getPointerCount()>1){
			return false;
		}
		
		mCellWindow.onFlingMoveing(e1, e2, velocityX, velocityY, mDirction);
		doEndTask(e1, e2, velocityX, velocityY);
		return false;
	}

	public boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}

	public boolean onDoubleTap(MotionEvent e) {

		return false;
	}

	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	public void onLongPress(MotionEvent e) {
	}

	/**
	 * The diagonal cases are tested first, then horizontal, then vertical. Example: a move from
	 * (200,300) to (100,200) travels 100 on each axis with slope 1, giving Left_up. A move from
	 * (200,300) to (100,310) drifts 10, under 20, and with a step above 15 it gives Left. A move
	 * with dx 100 and dy 30 fits neither test and returns null.
	 */
	protected Direction getDirection(MotionEvent e1, MotionEvent e2, float X, float Y) {
		Direction dir = null;

		if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && e1.getY() - e2.getY() > FLING_MIN_DISTANCE
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > MIN_TAN
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < MAX_TAN) {
			dir = Direction.Left_up;
		} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && e1.getY() - e2.getY() > FLING_MIN_DISTANCE
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > -MAX_TAN
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < -MIN_TAN) {
			dir = Direction.Right_up;
		} else if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && e2.getY() - e1.getY() > FLING_MIN_DISTANCE
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > -MAX_TAN
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < -MIN_TAN) {
			dir = Direction.Left_down;
		} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && e2.getY() - e1.getY() > FLING_MIN_DISTANCE
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > MIN_TAN
				&& (e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < MAX_TAN) {
			dir = Direction.Right_down;
		} else if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(X) > FLING_MIN_VELOCITY
				&& Math.abs(e1.getY() - e2.getY()) < FLING_MIN_DISTANCE / 2) { // y 轴距离很小，认为是横向
			dir = Direction.Left;
		} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(X) > FLING_MIN_VELOCITY
				&& Math.abs(e1.getY() - e2.getY()) < FLING_MIN_DISTANCE / 2) {
			dir = Direction.Right;
		} else if (e1.getY() - e2.getY() > FLING_MIN_DISTANCE && Math.abs(Y) > FLING_MIN_VELOCITY
				&& Math.abs(e1.getX() - e2.getX()) < FLING_MIN_DISTANCE / 2) { // x 轴距离很小，认为是竖向
			dir = Direction.Up;
		} else if (e2.getY() - e1.getY() > FLING_MIN_DISTANCE && Math.abs(Y) > FLING_MIN_VELOCITY
				&& Math.abs(e1.getX() - e2.getX()) < FLING_MIN_DISTANCE / 2) {
			dir = Direction.Down;
		}

		return dir;
	}

}
