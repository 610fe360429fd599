package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 动画显示工具类
 * 
 */

public class CommonAnimation {

	/**
	 * Ends a window move: unless the back flag is set, commits the destination X and Y as the left
	 * and top margins so the view stays there once the animation is cleared, then optionally detaches it.
	 */
	public class MoveListener implements  Animation.AnimationListener
	{
		boolean mBackToPostion = false;
		boolean mDetach = false;
		int mDesX,mDesY;
		FrameLayout mView;
		public MoveListener(FrameLayout view,float desX,float desY,boolean detach)
		{
			mView = view;
			mDesX = (int)desX;
			mDesY = (int)desY;
			mDetach = detach;
		}
		public void setBackFlag(boolean bBack)
		{
			mBackToPostion = bBack;
		}
		public void onAnimationEnd(Animation animation)
		{
			if(mBackToPostion == false)
			{
				// Both the X and Y destinations are written back as the left and top margins.
				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
				lp.leftMargin = mDesX;
				lp.topMargin = mDesY;
			    // Clear the animation before applying the new margin, so the translation is not
			    // added on top of the new position.
			    mView.clearAnimation();
			    mView.setLayoutParams(lp);
			}
			
		    ViewGroup viewParent = (ViewGroup) mView.getParent();
			if(mDetach && viewParent != null )
			{
	            viewParent.removeView(mView);  
			}
		}

		 public void onAnimationRepeat(Animation animation)
		 {
		 }
		 public void onAnimationStart(Animation animation)
		 {
		 }
	};

	/**
	 * Deltas are relative to the current margins, e.g. leftMargin 100 and desX 300 slide the view
	 * 200 px right.
	 */
	public void moveWindowWithListener(FrameLayout view,float desX,float desY,Animation.AnimationListener lis,long time)
	{
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		TranslateAnimation am = new TranslateAnimation(0, desX - lp.leftMargin, 0, desY - lp.topMargin);
		am.setDuration(time);
		am.setFillAfter(false);
		am.setAnimationListener(lis);
		view.startAnimation(am);
	}
	/**
	 * Plays a 500 ms slide and then lets the view snap back, because the back flag skips writing
	 * the margins.
	 */
	public void moveWindowWithBack(FrameLayout view,float desX,float desY)
	{
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
		TranslateAnimation am = new TranslateAnimation(0, desX - lp.leftMargin, 0, desY - lp.topMargin);
		am.setDuration(500);
		am.setFillAfter(false);
		MoveListener lis = new MoveListener(view,desX,desY,false);
		lis.setBackFlag(true);
		am.setAnimationListener(lis);
		view.startAnimation(am);
	}

	/**
	 * @param view
	 *            要移动的View对象
	 * @param desX
	 *            移动目的地X坐标
	 * @param desY
	 *            移动目的地Y坐标
	 * @param detach
	 *            动画结束后是否从父布局移除
	 */
	public void moveWindow(FrameLayout view, float desX, float desY,boolean detach) {
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		TranslateAnimation am = new TranslateAnimation(0, desX - lp.leftMargin, 0, desY - lp.topMargin);
		am.setDuration(500);
		// Fill-after holds the view at the end frame until the listener commits the margin.
		am.setFillAfter(true);		
		am.setAnimationListener(new MoveListener(view,desX,desY,detach));
		view.startAnimation(am);
	}

}
