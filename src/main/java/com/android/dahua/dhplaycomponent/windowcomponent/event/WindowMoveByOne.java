/*
 * Drags the whole page window along with the finger and, on release, either animates it off screen
 * to switch page or snaps it back. onCellMoving shifts the page's left margin by each horizontal
 * step. onCellMoveEnd picks a direction from the fling speed or the drag distance. MovePolicy then
 * resets the position and runs the previous or next page task once the animation ends.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;
import android.view.animation.Animation;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonAnimation;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveByOne implements IWindowMove {

	/**
	 * 记录移动位置
	 */
    float mLastRawX = -1;
    /**
     * True from the first onCellMoving call until a move end with a recorded drag; isMoving
     * returns it.
     */
    boolean mCellMoving;
    PlayWindow mPlayWin;
    CommonAnimation animatior;
    float dis;
    
    @Override
    public void initWindowMove(PlayWindow playWin){
    	mPlayWin = playWin;
    	mCellMoving = false;
    	animatior = new CommonAnimation();
    }
	
    @Override
	public boolean isMoving(){
		return mCellMoving ;
	}

    @Override
	public boolean onCellDown(CellWindow cellWin,MotionEvent e1){
		return false;
	}

    @Override
	public boolean onCellMoving(CellWindow cellWin,MotionEvent e1,MotionEvent e2,
			float distanceX, float distanceY, Direction dir){
		mCellMoving = true;
    	// A value of -1 means no drag has started, so the first event only records the start X
    	// from e1 and returns true. The page moves from the next event on.
    	if(mLastRawX == -1){
    		mLastRawX = e1.getRawX();
    		return true;
    	}
    	
    	int x = (int) e2.getRawX();
		// The new left is the cell's parent page X plus the finger's step since the last event.
		// For example, page X 0 and raw X going 300 to 340 gives 40.
		int delta = (int) (x - mLastRawX);
		int orgX = (int) ((PageWindow) cellWin.getParent()).getX();
		
		WindowMoveHelper.setWinPostionWithX(mPlayWin.getPageWin(),orgX+delta);
		
		mLastRawX = (int)e2.getRawX();
		return false;
		
	}

	/**
	 * Duration in ms is the distance times 500 divided by the width, so a full-width slide takes
	 * 500 ms. For example, width 1000, page at X 400 and target 1000 gives 600 / 2 = 300 ms.
	 */
	public long getTime(int des){
		float deTime = mPlayWin.getWidth()/500f;
		float distance = Math.abs(des-mPlayWin.getPageWin().getX());
		
		return (long)(distance/deTime);
		
	}
	
	/**
	 * Returns 1 for the previous page, -1 for the next page and 0 to snap back. A forced turn uses
	 * only the horizontal part of dir; Up, Down and Unkown_Value fall through to the position
	 * test. That test uses a third of the width, so width 900 gives 300: X 350 gives 1, X -300
	 * gives -1 and X 200 gives 0.
	 */
	public int  getMoveType(PageWindow pageWindow,Direction dir,boolean bMustTrans){
		
		if(bMustTrans){
			if(dir == Direction.Right || dir == Direction.Right_up || dir == Direction.Right_down)
				return 1;
			else if(dir == Direction.Left || dir == Direction.Left_up|| dir == Direction.Left_down)
				return -1;
		}
		
		int width = pageWindow.getWidth();
		float x = pageWindow.getX();
		
		float level = width/3.0f;
		if(x < level && x > -1*level)
			return 0;
		else if(x >= level)
			return 1;
		else if(x <= -1*level)
			return -1;
		
		return 0;
	}
	
	 /**
	  * Runs when the slide-off animation finishes: it moves the page back to left 0, then loads
	  * the previous page if mHead is true, otherwise the next page.
	  */
	 public class MovePolicy implements Animation.AnimationListener{
    	boolean mHead;
    	
    	MovePolicy(boolean bHead){
    		mHead = bHead;
    	}
    	@Override
    	public void onAnimationEnd(Animation arg0){
    		WindowMoveHelper.setWinPostionWithX(mPlayWin.getPageWin(), 0);
    		if (mHead) {
                mPlayWin.getPageHandle().doPrePageTask();
            } else {
                mPlayWin.getPageHandle().doNextPageTask();
            }
    		
    	}

    	@Override
    	public void onAnimationRepeat(Animation arg0)
    	{
    	}

    	@Override
    	public void onAnimationStart(Animation arg0)
    	{
    	}
    }
	@Override
	public boolean onCellMoveEnd(CellWindow cellWin, MotionEvent e1,
			MotionEvent e2, float velocityX, float velocityY, Direction dir, boolean bTans){
		// A release with no recorded drag changes nothing and returns false.
		if(mLastRawX == -1){
			return false;
		}
		
    	// Clears drag state before animating, so the next gesture starts from a fresh first event.
    	mLastRawX = -1;
    	mCellMoving = false;
    	int nType = 0;
    	
    	// A horizontal fling faster than 1000, or the caller's bTans, forces the turn regardless
    	// of how far the page was dragged.
    	boolean bMustTrans = Math.abs(velocityX) >1000;
    	nType = getMoveType(mPlayWin.getPageWin(),dir,bTans||bMustTrans);
    	
    	// The page slides right to the full width, then the previous page loads; the -1 branch
    	// mirrors this to the left for the next page.
    	if(nType == 1){
    		MovePolicy policy = new MovePolicy(true);
    		long t = getTime(mPlayWin.getWidth());
    		animatior.moveWindowWithListener(mPlayWin.getPageWin(), mPlayWin.getWidth(), 0, policy,t);
    	}
    	else if(nType == -1){
    		MovePolicy policy = new MovePolicy(false);
    		long t = getTime(-mPlayWin.getWidth());
    		animatior.moveWindowWithListener(mPlayWin.getPageWin(),-mPlayWin.getWidth(), 0, policy,t);
    	}
    	else{
    		// Neither threshold nor fling was reached, so the page animates back to 0 and no page
    		// task runs.
    		animatior.moveWindow(mPlayWin.getPageWin(), 0, 0, false);
    	}
    	return true;
	}
}
