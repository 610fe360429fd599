/*
 * Declares the window-level sink for cell window messages: events, clicks, fling, translate and
 * zoom stages, surface lifecycle, paging, selection, and the same move and touch hooks as
 * ICellWinow, each with the CellWindow it came from added as the first argument. Sit-position
 * stages for fish-eye installation carry the touch coordinates.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

public interface IMessage {
    boolean onEvent(EventType eventCode, String eventTime, String context);

    /**
     * Long press and double click answer a boolean, but a single click is void.
     */
    boolean onLongCLick(CellWindow win, float x, float y);
    void onUserClick(CellWindow win, float x, float y);
    boolean onDBCLick(CellWindow win);
    
    /**
     * Fling and translate keep the begin, step, end shape of ICellWinow. Here onFlinging is void,
     * while onTranslate answers a boolean.
     */
    boolean onFlingBegin(CellWindow win, Direction dir);
    void onFlinging(CellWindow win, Direction dir);
    boolean onFlingEnd(CellWindow win, Direction dir);
    
    boolean onTranslateBegin(CellWindow win);
    boolean onTranslate(CellWindow win, float dx, float dy);
    boolean onTranslateEnd(CellWindow win);
    
    void onZoomBegin(CellWindow win);
    void onDoingZoom(CellWindow win, float scale);
    /**
     * zoomType is a plain int here, while IWindowListener's PTZ and fish-eye zoom ends take a
     * ZoomType.
     */
    void onZoomEnd(CellWindow win, int zoomType);

    void onControlClick(CellWindow win, ControlType type);

    /**
     * The three surface calls hand over the SurfaceHolder of the window that produced them.
     */
    void onSurfaceCreated(CellWindow win, SurfaceHolder holder);

    void onSurfaceChanged(CellWindow win, SurfaceHolder holder, int format, int width);

    void onSurfaceDestroyed(CellWindow win, SurfaceHolder holder);
    
    /**
     * Carries maxSize on top of the three page numbers that IWindowListener.onPageChange takes.
     */
    void onPageChange(int newPage, int prePage, int maxPage, int maxSize);
    /**
     * Gives the new index first and the old one second.
     */
    public void onCurrentSelecteChange(int newWinIndex, int oldWinIndex);

    void onWindowSelected(int nWinIndex);

    void onWindowUnSelected(int nWinIndex);

    boolean onDirectionEvent(Direction dir);

    void onNoMorePage(boolean isHead);

    void onSwapCell(int moveWinIndex, int desWinIndex);

    /**
     * Same move sequence as ICellWinow, with the source window added.
     */
    boolean onCellMoveDown(CellWindow win, MotionEvent e); 
    boolean onCellMoving(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir);
    /**
     * The final boolean mirrors the bMustTrans argument of ICellWinow.onCellMoveEnd.
     */
    boolean onCellMoveEnd(CellWindow win, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction dir, boolean bMustTrans);

    /**
     * Touch dispatch and drag state for the whole window layer, not for one cell.
     */
    public boolean dispatchTouchEvent(MotionEvent ev);
 
    public void notifyMaxResume();

    public boolean isDraging();
   
    /**
     * The fling and scroll reports mirror those in ICellWinow, with the source window first.
     */
    public boolean onFlingMoveing(final CellWindow win, final MotionEvent e1, final MotionEvent e2, float velocityX,
            float velocityY, Direction dic);

    public boolean onScrollMoveing(final CellWindow win, final MotionEvent e1, final MotionEvent e2, float distanceX,
            float distanceY, Direction dic);
    
    public boolean onTouch(final CellWindow CellWindow,MotionEvent e);
    
    /**
     * 开始鱼眼全景展开安装
     * @param win
     * @param x 坐标
     * @param y 坐标
     */
    void onStartSitPosition(CellWindow win,float x, float y);
    /**
     * 鱼眼全景安装中
     * @param win
     * @param x 坐标
     * @param y 坐标
     */
    void onDoingSitPosition(CellWindow win,float x, float y);
    /**
     * 鱼眼全景展开安装结束
     * @param win
     * @param x 坐标
     * @param y 坐标
     */
    void onStopSitPosition(CellWindow win,float x, float y);
}
