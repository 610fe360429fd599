/*
 * A LinearLayout whose doScaleChildView hook does nothing here; subclasses can override it.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.widget.LinearLayout;

public class CustomBaseView extends LinearLayout 
{
	public CustomBaseView(Context context) {
		super(context);
	}
	
	public void doScaleChildView(float scaleX,float scaleY)
	{
		
	}

}
