/*
 * Holds a normal and a focus background for a view, each either a resource ID or a color. setColor
 * fills both from strings, and setNormalBackground and setFocusBackground apply them, preferring
 * the ID whenever it is nonzero.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class ControlColor 
{
	int mFocus_ID = 0;
	int mNormal_ID = 0;
	
	int mNormal_Color;
	int mFocus_Color;
	
	public void setNormalBackground(View view)
	{
		if(mNormal_ID != 0)
		{
			view.setBackgroundResource(mNormal_ID);	
		}
		else
		{
			view.setBackgroundColor(mNormal_Color);
		}
	}
	
	public void setFocusBackground(View view) 
	{
		if(mFocus_ID != 0)
		{
			view.setBackgroundResource(mFocus_ID);	
		}
		else
		{
			view.setBackgroundColor(mFocus_Color);
		}		
	}
	
	public static boolean isColorValue(String valu)
	{
		if(valu == null)
		{
			return false;
		}
		// Accepts '#' followed by at least six characters, e.g. "#FF0000" (7 characters); anything
		// shorter or without '#' is not a color.
		if(valu.length()>6 && valu.charAt(0)=='#')
		{
			return true;
		}
		return false;
	}
	
	public int getResourceID(String name,Context context)
	{
		if(name == null)
		{
			return 0;
		}
		// No default type is passed, so the name must include its type, as in "drawable/bg"; 0
		// means nothing was found.
		int  imageResource   =   context.getResources().getIdentifier(name, null, context.getPackageName());
		return imageResource;
	}
	
	public static int getColorValue(String valu)
	{
		return Color.parseColor(valu);			
	}
	
	public void setColor(Context context,String nameNormal,String nameFocus,int nDefault)
	{
		mFocus_ID = getResourceID(nameFocus, context);
		if(mFocus_ID == 0 && isColorValue(nameFocus))
		{
			mFocus_Color = getColorValue(nameFocus);
		}
		else
		{
			// Also reached when a resource ID was found; the color then goes unused because the ID
			// wins.
			mFocus_Color = nDefault;
		}
		
		mNormal_ID = getResourceID(nameNormal, context);
		if(mNormal_ID == 0 && isColorValue(nameNormal))
		{
			mNormal_Color = getColorValue(nameNormal);
		}
		else
		{
			mNormal_Color = nDefault;
		}
	}
}
