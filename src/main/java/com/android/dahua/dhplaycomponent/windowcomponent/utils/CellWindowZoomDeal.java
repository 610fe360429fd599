/*
 * Turns two-finger touch events into zoom callbacks on an ICellWinow. dealZoomMode is fed each
 * MotionEvent. A second finger going down enters ZOOM mode and calls onZoomBegin. Moves report
 * step ratios through onDoingZoom. A finger lifting or a cancel calls onZoomEnd and returns to
 * NONE. A true return means the event was used for zooming.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.listener.ICellWinow;

public class CellWindowZoomDeal {
	static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    
    //处理手势拖动放大
    float zoomStartdis;
    float zoomEnddis;
    /**
     * Total scale already reported in the current gesture; it starts at 1 and is reset when the
     * gesture ends by lifting or cancel.
     */
    float currentScale = 1f;
    ICellWinow mListener;
    public CellWindowZoomDeal( ICellWinow listener )
    {
    	mListener = listener;
    }
    public int getMode()
    {
    	return mode;
    }
    private float spacing(MotionEvent event) 
    {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	
    /**
     * 双指缩放手势处理
     * true:处理了
     */
	public boolean dealZoomMode(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
	    case MotionEvent.ACTION_DOWN://单指触摸屏幕
	    case MotionEvent.ACTION_POINTER_DOWN://多指触摸屏幕
	      if (ev.getPointerCount() > 1) 
	      {
	    	mode = ZOOM;
	        zoomStartdis = spacing(ev);
	        mListener.onZoomBegin();
	        return true;
	      }
	    //单指按下时不改变相应标签
	    break;
	    case MotionEvent.ACTION_UP:// 单指离开屏幕

	    case MotionEvent.ACTION_CANCEL://系统终止
	    case MotionEvent.ACTION_POINTER_UP:// 多指离开屏幕
	    	if( mode == ZOOM )
	    	{	
	    		// onZoomEnd gets 2 when the fingers were last measured farther apart than at the
	    		// start, and 0 otherwise.
	    		if( zoomEnddis > zoomStartdis )
	    		{
		    		//放大
		    		mListener.onZoomEnd(2);
	    		}
	    		else
	    			//缩小且缩小无效
					mListener.onZoomEnd(0);
	    			
	    		currentScale = 1f;
	    		mode = NONE;
	    		return true;
	    	}
	    break;
	    case MotionEvent.ACTION_MOVE:
	      // If only one finger is left while zooming, the gesture ends with 0.
	      if (ev.getPointerCount() == 1 && mode == ZOOM) 
	      {
	    	mode = NONE;
	    	//缩小且缩小无效
			mListener.onZoomEnd(0);
			return true;
	      } 
	      else if( mode == ZOOM )
	      {
	    	zoomEnddis = spacing(ev);
	        //双指拉伸时触发
	        // 结束距离
	        float zoomscale = (zoomEnddis / zoomStartdis);
	        // 相对上一次的缩放比例
	        float dScale = zoomscale/currentScale;
	        mListener.onDoingZoom(dScale);
	        currentScale = zoomscale;
	        return true;
	      }
	    break;
	 }
	 return false;
}
}
