/*
 * Draws a see-through overlay for a fish-eye view from the WinCoordinateInfo handed to
 * setCoordinateData: outlined rectangles for chosen sub-windows, then polylines through each
 * window's fish-eye points. setCoordinateData stores the data and triggers onDraw, which reads the
 * color map, the sub-window rectangle table and the point lists and passes them to the two drawing
 * helpers. createPaint gives every shape a stroke in the color mapped to its window. Until data
 * has been set, nothing is drawn.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;

import java.util.Map;

/**
 * 加载输出子窗口坐标视图
 * 用时设置坐标数据
 * 不用时清空坐标数据
 * 切换大小窗口时清空坐标数据
 *
 */
public class CellWidowFishEyeCoordiater extends View{
	/**
	 * Latest coordinate data; while it is null, onDraw returns without drawing.
	 */
	private WinCoordinateInfo mWinCoordinateInfo;
	
	public CellWidowFishEyeCoordiater(Context context) {
		super(context);
	}

	public void setCoordinateData(WinCoordinateInfo mapInfo){
		this.mWinCoordinateInfo = mapInfo;
		// The overlay's size does not change with new data, so it asks for a redraw.
		invalidate();
	}
	
	public void reInit(){
		
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if(mWinCoordinateInfo == null){
			return ;
		}
		Map<Integer, Integer> mColorIDMap = mWinCoordinateInfo.getColorIDMap();  //保存选中窗口的窗口索引
		int[][] mSubWinCoordinateMap = mWinCoordinateInfo.getSubWinCoordinateMap(); //保存各个窗口的坐标位置
		Map<Integer, int[][]> mFishEyeCoordinate = mWinCoordinateInfo.getFishEyeCoordinate();
		
		// 绘制窗口矩形
		onDrawWinCoordinateMap(canvas, mColorIDMap, mSubWinCoordinateMap);
		// 绘制窗口坐标点
		onDrawFishEyeCoordinate(canvas, mColorIDMap, mFishEyeCoordinate);
	}
	
	/**
	 * 绘制鱼眼窗口
	 * @param canvas
	 * @param mColorIDMap
	 * @param mSubWinCoordinateMap
	 */
	private void onDrawWinCoordinateMap(Canvas canvas, Map<Integer, Integer> mColorIDMap, int[][] mSubWinCoordinateMap){
		// Each row of the table is one window: entries 1 and 2 are its left and top, entries 3 and
		// 4 its width and height. A window is outlined only if it has a color. With the main
		// window selected, both the main and the child window are outlined; otherwise only the
		// child is.
		for(int index=0; index<mSubWinCoordinateMap.length; index++){
			
			if(!mColorIDMap.containsKey(index)){  //只对选中窗口进行绘制
				continue;
			}
			if(mWinCoordinateInfo.isSelectMainWindow()){  	// 鱼眼背景选中
				if(mWinCoordinateInfo.getMainWinID() != index && mWinCoordinateInfo.getChildID() != index){
					continue ;
				}
			}else{
				if(mWinCoordinateInfo.getChildID() != index){
					continue ;
				}
			}
			int[] mSubWinCoordinate = mSubWinCoordinateMap[index];
			canvas.drawRect(mSubWinCoordinate[1], mSubWinCoordinate[2], mSubWinCoordinate[1]+mSubWinCoordinate[3],
					mSubWinCoordinate[2]+mSubWinCoordinate[4], createPaint(index, mColorIDMap.get(index)));
		}
	}
	
	/**
	 * 绘制鱼眼点坐标
	 * @param canvas
	 * @param mColorIDMap
	 * @param mFishEyeCoordinate
	 */
	private void onDrawFishEyeCoordinate(Canvas canvas, Map<Integer, Integer> mColorIDMap, Map<Integer, int[][]> mFishEyeCoordinate){
		// Unlike the rectangles, when the main window is selected every colored window that has
		// points gets its path, not just the main and child windows.
		for(int index=0; index<mWinCoordinateInfo.getSubWinCoordinateMap().length; index++){
			if(!mColorIDMap.containsKey(index)){  //鱼眼窗口是否是选中窗口
				continue;
			}
			if(!mFishEyeCoordinate.containsKey(index)){
				continue ;
			}
			if(mWinCoordinateInfo.getChildID() != index && !mWinCoordinateInfo.isSelectMainWindow()){  // 不是父窗口，并且非选中窗口，不作绘制处理
				continue;
			}
			int[][] mSubWinCoordinate = mFishEyeCoordinate.get(index);
			
			Path path = new Path();
			boolean isMoveToFirst = false;
			// The main window's width and height, read from columns 3 and 4 of its row, set how
			// far apart two points may be and still be joined by a line.
			int mainWindowW = mWinCoordinateInfo.getSubWinCoordinateMap()[mWinCoordinateInfo.getMainWinID()][3];
			int mainWindowH = mWinCoordinateInfo.getSubWinCoordinateMap()[mWinCoordinateInfo.getMainWinID()][4];
			int preX = -1, preY = -1;
			for(int i=0; i<mSubWinCoordinate.length; i++){
				// Points with a zero x or y are skipped. A point closer than half the main
				// window's width and half its height to the last one extends the line; any other
				// point starts a new stroke. With a main window 800 wide, going from x 700 to x 50
				// is a jump of 650, which is not under 400, so the path moves there instead of
				// drawing across the window.
				if(mSubWinCoordinate[i][0] != 0 && mSubWinCoordinate[i][1] != 0){
					if(isMoveToFirst 			// 移动到第一个要画的点
							&& Math.abs(mSubWinCoordinate[i][0] - preX) < mainWindowW/2 
							&& Math.abs(mSubWinCoordinate[i][1] - preY) < mainWindowH/2){
						path.lineTo(mSubWinCoordinate[i][0], mSubWinCoordinate[i][1]);
					}else{
						path.moveTo(mSubWinCoordinate[i][0], mSubWinCoordinate[i][1]);
						isMoveToFirst = true;
					}
					preX = mSubWinCoordinate[i][0];
					preY = mSubWinCoordinate[i][1];
				}
			}
			canvas.drawPath(path, createPaint(index, mColorIDMap.get(index)));
		}
	}
	
	private Paint createPaint(int index, int colorID){
		Paint paint=new Paint();    
		paint.setAntiAlias(true);    
		paint.setStyle(Paint.Style.STROKE);
		// The child window is stroked 3 pixels wide and every other window 2, so the child stands
		// out.
		paint.setStrokeWidth(mWinCoordinateInfo.getChildID() == index?3:2);
		paint.setColor(colorID);  
		return paint;  
	}
}
