/*
 * Turns raw touches on one play window into LCOpenSDK_EventListener calls, each tagged with the
 * window's index. onTouch handles pinch zoom, the long press and the end of a slip. The long press
 * is a message posted 450 ms after a one-finger down and dropped by any move or lift. onTouch then
 * passes whatever it did not consume to a GestureDetector, whose MyGestureListener reports taps,
 * double taps and slips. These paths share mode, the pinch spacings and scale, the long press
 * flag, and the slip flags with the last direction.
 */
package com.lorreno.opensdk.media;

import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_EventListener.Direction;
import com.lorreno.opensdk.LCOpenSDK_EventListener.ZoomType;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

public class GestureListener implements OnTouchListener 
{

	private LCOpenSDK_EventListener eventListener;
	private LCOpenSDK_PlayWindow mPlayWin;

	private GestureDetector mGestureDetector;
	private static final int FLING_MIN_DISTANCE = 35;
	private static final int FLING_MIN_VELOCITY = 15;

	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	private int mode;
	private float startDist;
	private float endDist;
	/**
	 * Scale last reported while zooming; each onZooming call gets the new scale divided by this
	 * one.
	 */
	float currentScale = 1;

	/**
	 * bFlingBegin marks that onSlipBegin was asked and accepted, and bFlingDealFlag holds the
	 * listener's answer. Both must be true for slipping and end calls.
	 */
	boolean bFlingBegin = false;
	boolean bFlingDealFlag = false;
	private Direction mDir = null; 

	boolean bLongPress = false;
	float mDownX = 0;
	float mDownY = 0;
	float mDownViewX = 0;
	float mDownViewY = 0;

	private static final int longClickMSG_ID = 1;
	@SuppressWarnings("unused")
	final Handler mLongMsg = new Handler(new Handler.Callback() 
	{
		@Override
		public boolean handleMessage(Message msg) 
		{
			View v = (View) msg.obj;
			if(msg.what == longClickMSG_ID)
			{
				// Direction of the touch point measured from the view's centre, both in view
				// coordinates; the listener still gets the raw screen point.
				Direction dir = getDirection(v.getWidth()/2, v.getHeight()/2, mDownViewX, mDownViewY);
				Logger.d("LCOpenSDK", "direction" + dir);
				eventListener.onWindowLongPressBegin(mPlayWin.getIndex(), dir, mDownX, mDownY);
				bLongPress = true;
			}	

			return true;
		}		
	});


	public GestureListener(LCOpenSDK_EventListener eventListener, LCOpenSDK_PlayWindow playWin)
	{		
		// MyGestureListener also implements OnDoubleTapListener, which this GestureDetector
		// constructor picks up, so the double tap and confirmed single tap callbacks fire.
		mGestureDetector = new GestureDetector(new MyGestureListener());
		this.eventListener = eventListener;
		mPlayWin = playWin;
	}

	@SuppressWarnings("unused")
	@Override
	public boolean onTouch(final View v, final MotionEvent event) 
	{
		switch (event.getAction() & MotionEvent.ACTION_MASK) 
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		{
			// A second finger switches to zoom: the pending long press is dropped and the start
			// spacing is saved. Returning here keeps the event from the detector.
			if(event.getPointerCount() > 1)
			{		
				mLongMsg.removeMessages(longClickMSG_ID);
				mode =ZOOM;
				startDist = spacing(event);
				return true;
			}
			else
			{
				if(mLongMsg.hasMessages(longClickMSG_ID))
				{
					break;
				}
				else
				{
					Message longClickMsg = new Message();
					longClickMsg.what = longClickMSG_ID;
					longClickMsg.obj = v;
					mLongMsg.sendMessageDelayed(longClickMsg, 450);
					// View coordinates are kept apart because the long press direction is measured
					// against the view's own size.
					mDownX = event.getRawX();
					mDownY = event.getRawY();
					mDownViewX = event.getX();
					mDownViewY = event.getY();
				}
			}
		}break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		{
			// Lifting before 450 ms cancels the long press, so a short tap never reports one.
			if(mLongMsg.hasMessages(longClickMSG_ID))
			{
				mLongMsg.removeMessages(longClickMSG_ID);
			}

			if(bLongPress)
			{
				bLongPress = false;
				eventListener.onWindowLongPressEnd(mPlayWin.getIndex());				
			}

			// Closes a slip that the listener accepted, using the last direction from onScroll.
			if(bFlingDealFlag)
			{
				doFlingEnd(event, mDir);
				bFlingDealFlag = false;
			}
		}
		// 抬起后继续结束缩放
		case MotionEvent.ACTION_POINTER_UP:
		{
			if(mode == ZOOM)
			{
				// Growing spacing (fingers spread) ends as ZOOM_IN (放大), shrinking as ZOOM_OUT.
				if(endDist > startDist)
				{
					eventListener.onZoomEnd(mPlayWin.getIndex(), ZoomType.ZOOM_IN);
				}
				else
				{
					eventListener.onZoomEnd(mPlayWin.getIndex(), ZoomType.ZOOM_OUT);
				}
				currentScale = 1;
				mode = NONE;
				return true;
			}
		}break;

		case MotionEvent.ACTION_MOVE:
		{		
			// Any move, however small, cancels a pending long press, and a long press already
			// begun ends here.
			mLongMsg.removeMessages(longClickMSG_ID);
			if(bLongPress)
			{
				bLongPress = false;
				eventListener.onWindowLongPressEnd(mPlayWin.getIndex());
			}

			// A zoom that drops to one finger during a move ends at once as ZOOM_OUT (缩小).
			if(event.getPointerCount() == 1 && mode == ZOOM)
			{
				mode = NONE;
				eventListener.onZoomEnd(mPlayWin.getIndex(), ZoomType.ZOOM_OUT);
				return true;
			}

			if (mode == ZOOM) 
			{
				endDist = spacing(event);
				// scale is the total change in spacing and scaleFactor is the step since the last
				// call. With a start of 100 and moves at 120 then 150, the scales are 1.2 and 1.5
				// and the factors 1.2 and 1.25.
				float scale = endDist / startDist;
				float scaleFactor = scale/currentScale;
				eventListener.onZooming(mPlayWin.getIndex(), scaleFactor);
				currentScale = scale;
				return true;
			}

		}break;		

		default: 
		{
		}break;	
		}		

		// Reached for one-finger downs, ups and moves outside zoom; returning true keeps the rest
		// of the touch stream coming to this view.
		mGestureDetector.onTouchEvent(event);

		return true;
	}
	

	public void doFlingEnd(MotionEvent event, Direction dir)
	{
		// Does nothing unless a slip began and the listener took it; afterwards both flags are
		// cleared.
		if(!bFlingBegin || !bFlingDealFlag)
		{
			return;
		}
		
		eventListener.onSlipEnd(mPlayWin.getIndex(), dir,event.getRawX(), event.getRawY());
		bFlingBegin = false;
		bFlingDealFlag = false;
	}

	private boolean doFlinging(Direction dir, final MotionEvent e1, final MotionEvent e2, float distanceX, float distanceY)
	{
		if(dir != null)
		{
			// Steps whose x and y distances differ by under 5 are ignored: distanceX 3 and
			// distanceY 4 give 1 and report nothing.
			float diffLen = Math.abs(distanceY - distanceX);

			if(diffLen < 5)
			{
				return false;
			}

			// Until the listener accepts with onSlipBegin, each scroll asks again. After that,
			// scrolls report onSlipping with the current point and the start point.
			if(!bFlingBegin)
			{
				bFlingDealFlag = eventListener.onSlipBegin(mPlayWin.getIndex(), dir, e2.getRawX(), e2.getRawY());
				if(bFlingDealFlag)
				{
					bFlingBegin = true;
				}
			}
			else if(bFlingBegin && bFlingDealFlag)
			{
				eventListener.onSlipping(mPlayWin.getIndex(), dir, e2.getRawX(), e2.getRawY(), e1.getRawX(), e1.getRawY());
			}

			return bFlingDealFlag;
		}
		else
		{
			return false;
		}
	}

	class MyGestureListener implements OnGestureListener, OnDoubleTapListener
	{

		@Override
		public boolean onDoubleTap(MotionEvent e) 
		{
			eventListener.onWindowDBClick(mPlayWin.getIndex(), e.getRawX(), e.getRawY());
			return true;
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e)
		{
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e)
		{
			eventListener.onControlClick(mPlayWin.getIndex(), e.getRawX(), e.getRawY());
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e)
		{
			// Each new touch clears the slip flags, so an old slip cannot carry into it.
			bFlingBegin = false;
			bFlingDealFlag = false;
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			if(e1.getPointerCount()>1 || e2.getPointerCount()>1)
			{
				return false;
			}

			// The direction runs from the gesture's first point to the current one and is
			// recomputed on each scroll; mDir keeps the latest for doFlingEnd.
			mDir = getDirection(e1.getRawX(), e1.getRawY(), e2.getRawX(), e2.getRawY());				

			doFlinging(mDir, e1, e2, distanceX, distanceY);

			return false;
		}

		@Override
		public void onShowPress(MotionEvent e)
		{

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e)
		{
			return false;
		}
	}

	/**
	 * Diagonals are tested first and need more than 35 on both axes; straight moves need more than
	 * 35 on one axis and under 70 on the other. From (100,100) to (40,60) gives Left_up; to
	 * (40,80), y moves only 20, so the result is Left. Less than 35 on both axes gives null.
	 */
	protected Direction getDirection(float x1, float y1, float x2, float y2) 
	{
		Direction dir = null;
		if(x1 - x2 > FLING_MIN_DISTANCE 
				&& Math.abs(x2 - x1) > FLING_MIN_VELOCITY 
				&& y1 - y2 > FLING_MIN_DISTANCE 
				&& Math.abs(y2 - y1) > FLING_MIN_VELOCITY)
		{
			dir = Direction.Left_up;
		} 
		else if(x2 - x1 > FLING_MIN_DISTANCE
				&& Math.abs(x2 - x1) > FLING_MIN_VELOCITY 
				&& y1 - y2 > FLING_MIN_DISTANCE 
				&& Math.abs(y2 - y1) > FLING_MIN_VELOCITY)
		{
			dir = Direction.Right_up;
		}
		else if(x1 - x2 > FLING_MIN_DISTANCE
				&& Math.abs(x2 - x1) > FLING_MIN_VELOCITY 
				&& y2 - y1 > FLING_MIN_DISTANCE 
				&& Math.abs(y2 - y1) > FLING_MIN_VELOCITY)
		{
			dir = Direction.Left_down;
		}
		else if(x2 - x1 > FLING_MIN_DISTANCE
				&& Math.abs(x2 - x1) > FLING_MIN_VELOCITY 
				&& y2 - y1 > FLING_MIN_DISTANCE 
				&& Math.abs(y2 - y1) > FLING_MIN_VELOCITY)
		{
			dir = Direction.Right_down;
		}
		else if(x1 - x2 > FLING_MIN_DISTANCE 
				&& Math.abs(x2 - x1) > FLING_MIN_VELOCITY
				&& Math.abs(y2 - y1) < FLING_MIN_DISTANCE*2)
		{
			dir = Direction.Left;
		}
		else if(x2 - x1 > FLING_MIN_DISTANCE 
				&& Math.abs(x2 - x1) > FLING_MIN_VELOCITY
				&& Math.abs(y1 - y2) < FLING_MIN_DISTANCE*2)
		{
			dir = Direction.Right;
		} 
		else if(y1 - y2 > FLING_MIN_DISTANCE 
				&& Math.abs(y1 - y2) > FLING_MIN_VELOCITY
				&& Math.abs(x1 - x2) < FLING_MIN_DISTANCE*2) 
		{
			dir = Direction.Up;
		} 
		else if (y2 - y1 > FLING_MIN_DISTANCE 
				&& Math.abs(y2 - y1) > FLING_MIN_VELOCITY
				&& Math.abs(x1 - x2) < FLING_MIN_DISTANCE*2) 
		{
			dir = Direction.Down;
		}

		return dir;
	}

	//两点间的距离  
	private float spacing(MotionEvent event) 
	{  
		float x = event.getX(0) - event.getX(1);  
		float y = event.getY(0) - event.getY(1);  
		return (float) Math.sqrt(x * x + y * y);  
	} 

}
