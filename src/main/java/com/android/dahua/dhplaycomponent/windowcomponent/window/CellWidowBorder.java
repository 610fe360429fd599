/*
 * Draws a plain rectangular outline around its own bounds in a settable color and stroke width,
 * which is two pixels unless changed.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class CellWidowBorder extends View
{
	private int ColorID;
	private int width = 2;
	public CellWidowBorder(Context context, int color) 
	{
		super(context);
		ColorID = color; 
	}

	public void setColorID(int colorID) 
	{
		this.ColorID = colorID;
		// A new color or width asks for a redraw.
		invalidate();
	}

	public void setWidth(int width) 
	{
		this.width = width;
		invalidate();
	}

	Paint paint = new Paint();

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		paint.setColor(ColorID);
		// The stroke is centred on the view's edges, so about half of it falls outside and is
		// clipped; with the default width of 2, only about one pixel shows.
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}
}
