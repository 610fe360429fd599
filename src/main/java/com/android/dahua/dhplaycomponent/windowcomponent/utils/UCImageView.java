/*
 * An ImageView that switches between a normal and a focus image, each given either as a resource
 * ID or a Bitmap. The XML attributes normal_src and focus_src are first resolved to resource IDs
 * through CommonUtils, falling back to loading a bitmap. Touch down and move show the focus image,
 * and any other action restores the normal one, unless touch is disabled. Each display method
 * falls back to the other state's image when its own is missing, and records the state in bFocus.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class UCImageView extends ImageView
{
	/**
	 * An ID of 0 means no resource; a nonzero ID is always tried before the Bitmap.
	 */
	int nNormalSrcID = 0;
	int nFocusSrcID  = 0;
	Bitmap btNoramlSrc = null;
	Bitmap btFocusSrc = null;
	Context mContext  = null;
	
	boolean bTouchEnable = true;
	boolean bFocus = false;
	
	public boolean isFocus() {
		return bFocus;
	}
	
	public UCImageView(Context context) {
		// Reads no attributes, so both images stay empty until a setter is called.
		super(context, null, 0);	
		mContext = context;	
	}
	
	public UCImageView(Context context,AttributeSet attrs)
	{
		super(context, attrs,0);	
		mContext = context;
		
		setAtrributes(attrs);		
	}

	public UCImageView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);		
		mContext = context;		
		setAtrributes(attrs);
		// Only this constructor clears the will-not-draw flag.
		setWillNotDraw(false);
	}
	
	private void setAtrributes(AttributeSet attrs)
	{
		String normalSrc = CommonUtils.getAttrValue(attrs, "normal_src");
		nNormalSrcID = CommonUtils.getResourceID(normalSrc, mContext);
		// The bitmap fallback runs only when the name resolves to no resource, after the name
		// passes through CommonUtils.checkAtrriValueByPNG.
		if(nNormalSrcID == 0)
		{
			normalSrc = CommonUtils.checkAtrriValueByPNG(normalSrc);	
			btNoramlSrc = CommonUtils.loadBitmap(mContext, normalSrc);
		}
		
		String focusSrc = CommonUtils.getAttrValue(attrs, "focus_src");
		nFocusSrcID = CommonUtils.getResourceID(focusSrc, mContext);	
		if(nFocusSrcID == 0)
		{
			focusSrc = CommonUtils.checkAtrriValueByPNG(focusSrc);
			btFocusSrc = CommonUtils.loadBitmap(mContext, focusSrc);
		}	
		
		doNormalImage();
	}
	
	private void doNormalImage()
	{
		// Order: normal ID, normal bitmap, focus ID, focus bitmap; if none is set, the image is
		// left unchanged but bFocus is still cleared.
		if(nNormalSrcID != 0)
		{
			setImageResource(nNormalSrcID);
		}
		else if(btNoramlSrc != null)
		{
			setImageBitmap(btNoramlSrc);
		}
		else if(nFocusSrcID != 0)
		{
			setImageResource(nFocusSrcID);
		}
		else if(btFocusSrc != null)
		{
			setImageBitmap(btFocusSrc);
		}	
		
		bFocus = false;
	}
	
	private void doFocusImage()
	{
		if(nFocusSrcID != 0)
		{
			setImageResource(nFocusSrcID);
		}
		else if(btFocusSrc != null)
		{
			setImageBitmap(btFocusSrc);
		}
		else if(nNormalSrcID != 0)
		{
			setImageResource(nNormalSrcID);
		}
		else if(btNoramlSrc != null)
		{
			setImageBitmap(btNoramlSrc);
		}
		
		bFocus = true;
	}	
	
	public void setFocusState()
	{
		doFocusImage();		
	}
	
	public void setNormalState()
	{
		doNormalImage();	
	}
	
	public void setNormalSrc(int id)
	{
		nNormalSrcID  = id;
		btNoramlSrc = null;
		
		doNormalImage();
	}
	
	public void setNormalSrc(Bitmap bmp)
	{
		nNormalSrcID = 0;
		btNoramlSrc = bmp;
		
		doNormalImage();		
	}
	
	public void setTouchEnable(boolean bEnable)
	{
		bTouchEnable = bEnable;
	}
	
	public void setFocusSrc(int id)
	{
		nFocusSrcID = id;
		btFocusSrc = null;
		
		// Calls doNormalImage rather than doFocusImage, so a focused view drops back to normal.
		doNormalImage();
	}
	
	public void setFocusSrc(Bitmap bmp)
	{
		// Unlike the other setters, this one does not refresh the image; the new bitmap appears at
		// the next focus.
		btFocusSrc =bmp;
		nFocusSrcID = 0;		
	}
	
	

	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{	
				// When disabled, the event is not consumed and super.onTouchEvent is skipped, so
				// the view's own click handling never runs.
				if(!bTouchEnable)
				{
					return false;
				}
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					doFocusImage();
					break;
					case MotionEvent.ACTION_MOVE:{
					doFocusImage();
					break;
					}
					
					// ACTION_UP, ACTION_CANCEL and any other action restore the normal image.
					default:
					doNormalImage();
				}
				postInvalidate();
		        super.onTouchEvent(event);
						// Consumes every event while enabled, whatever super returned, so the rest
						// of the gesture keeps arriving.
						return true;
	}
	


}
