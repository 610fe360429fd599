/*
 * Draws the green outline of the box being dragged out for a rectangle zoom. setPointStart records
 * the fixed corner without redrawing. setPointRect moves the other corner and redraws. clearDate
 * sets both corners to zero, so the box shrinks to nothing.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 矩形放大时绘制选框的视图
 * 起点与当前点围成的矩形
 *
 */
public class CellWindowSitPositionCoordiater extends View{
	private float pointX;
	private float pointY;
	private float pointXStart;
	private float pointYStart;

	
	public CellWindowSitPositionCoordiater(Context context) {
		super(context);
	}
	
	public void setPointStart(float pointX, float pointY){
		this.pointXStart = pointX;
		this.pointYStart = pointY;
	}
	
	/**
	 * Sets the moving corner and asks for a redraw of the box.
	 */
	public void setPointRect(float pointX, float pointY){
		this.pointX = pointX;
		this.pointY = pointY;
		invalidate();
	}
	
	public void clearDate(){
		this.pointX = 0;
		this.pointY = 0;
		this.pointXStart = 0;
		this.pointYStart = 0;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Taking the smaller coordinate as left or top and the larger as right or bottom lets the
		// drag go in any direction. For example, start (100,80) and current (40,120) give the box
		// (40,80,100,120).
		float rect_left = pointX > pointXStart ? pointXStart : pointX;
		float rect_top = pointY > pointYStart ? pointYStart : pointY;
		float rect_right = pointX > pointXStart ? pointX : pointXStart;
		float rect_bottom = pointY > pointYStart ? pointY : pointYStart;
		canvas.drawRect(rect_left, rect_top, rect_right, rect_bottom, createPaint());
	}
	
	private Paint createPaint(){
		Paint paint=new Paint();    
		paint.setAntiAlias(true);    
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setColor(Color.GREEN);  
		return paint;  
	}
}
