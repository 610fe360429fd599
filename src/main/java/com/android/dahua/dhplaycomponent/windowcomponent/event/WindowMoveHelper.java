/*
 * Static helpers that position a PageWindow by rewriting its MarginLayoutParams and reapplying
 * them. Each cast expects the window's layout params to be margin-based. All three set right and
 * bottom margins to -2500 and keep the top margin.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.ViewGroup;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * Places a page window by changing its layout margins.
 */
public class WindowMoveHelper {	
	/**
	 * Relative move: left margin 100 with delta -30 becomes 70.
	 */
	public static void setWinPostion(PageWindow win,final int delta)
	{
	    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) win.getLayoutParams();
	    lp.setMargins(lp.leftMargin + delta,lp.topMargin, -2500, -2500);
	    win.setLayoutParams(lp);
	}
	/**
	 * Absolute move: the left margin becomes nLeft no matter where the page was.
	 */
	public static void setWinPostionWithX(PageWindow win,final int nLeft)
	{
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) win.getLayoutParams();
	    lp.setMargins(nLeft,lp.topMargin, -2500, -2500);
	    win.setLayoutParams(lp);
	}
	/**
	 * Does nothing for a null window; otherwise shifts the left margin by delta and sizes the page
	 * to the PlayWindow's current width and height.
	 */
	public static void setPreWinPostion(PageWindow win,final int delta,PlayWindow playWin)
    {
		if(win == null)
			return;
		
        ViewGroup.MarginLayoutParams st = (ViewGroup.MarginLayoutParams) win.getLayoutParams();
 
        st.leftMargin += delta;
        st.rightMargin = -2500;
        st.bottomMargin = -2500;
        st.width = playWin.getWidth();
        st.height = playWin.getHeight();
        
        win.setLayoutParams(st);
    }
}
