/*
 * Splits a parent rectangle into the cell rectangles of a multi-window layout. The constructor
 * fixes the number of cells. getCellWindowRect takes any window index, wraps it into the layout
 * with a modulo and hands the position to the helper for 1, 4, 6, 8, 9 or 16 cells, each of which
 * builds a new Rect. Any other cell count gives null. Layouts with one large cell give it position
 * 0 and fill the smaller cells after it in reading order.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.graphics.Rect;

public class CellWindowPosition {

	/**
	 * Number of cells in the layout; used both to choose the helper and as the modulus for window
	 * indexes.
	 */
	int mCellNumber = 0;
	public CellWindowPosition(int nCount){
		mCellNumber = nCount;
	}
    /**
    计算单个窗口
    */
    public Rect getOneCellWindowRect( Rect parentRect ){
    	// The single cell covers the whole parent; the values are set into a new Rect, so the
    	// caller can change the result without moving the parent.
    	Rect rect = new Rect();
    	
    	rect.set(parentRect);
    	
    	return rect;
    }
    /**
     * 16 屏窗口分割，按顺序排列：
        0 1 2 3
        4 5 6 7
        8 9 10 11
        12 13 14 15
     */
    private Rect getSixteenCellWindowRect( int nIndex, Rect parentRect ){
    	Rect rect = new Rect();
    	
    	// A quarter of the parent's width and height, each with the parent's left or top added.
    	// Cells sit at multiples of these, with row = index / 4 and column = index % 4. With a
    	// parent of (0,0,400,400) the quarter is 100, so index 5 gets (100,100,200,200) and index
    	// 15 gets (300,300,400,400).
    	int nCellWidth = (parentRect.right-parentRect.left)/4 + parentRect.left;
    	int nCellHeight = (parentRect.bottom-parentRect.top)/4 + parentRect.top;
    	
    	switch( nIndex )
	    {
	        case 0:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top, nCellWidth + 0*nCellWidth,nCellHeight);
	            break;
	         case 1:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top, nCellWidth + 1*nCellWidth,nCellHeight);
	            break;
	         case 2:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top, nCellWidth + 2*nCellWidth,nCellHeight);
	            break;
	         case 3:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top, nCellWidth + 3*nCellWidth,nCellHeight);
	            break;
	         case 4:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 1*nCellHeight, nCellWidth + 0*nCellWidth,nCellHeight + 1*nCellHeight);
	            break;
	         case 5:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 1*nCellHeight, nCellWidth + 1*nCellWidth,nCellHeight + 1*nCellHeight);
	            break;
	         case 6:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 1*nCellHeight, nCellWidth + 2*nCellWidth,nCellHeight + 1*nCellHeight);
	            break;
	         case 7:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top + 1*nCellHeight, nCellWidth + 3*nCellWidth,nCellHeight + 1*nCellHeight);
	            break;
	         case 8:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 2*nCellHeight, nCellWidth + 0*nCellWidth,nCellHeight + 2*nCellHeight);
	            break;
	         case 9:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 2*nCellHeight, nCellWidth + 1*nCellWidth,nCellHeight + 2*nCellHeight);
	            break;
	         case 10:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 2*nCellHeight, nCellWidth + 2*nCellWidth,nCellHeight + 2*nCellHeight);
	            break;
	         case 11:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top + 2*nCellHeight, nCellWidth + 3*nCellWidth,nCellHeight + 2*nCellHeight);
	            break;
	         case 12:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 3*nCellHeight, nCellWidth + 0*nCellWidth,nCellHeight + 3*nCellHeight);
	            break;
	         case 13:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 3*nCellHeight, nCellWidth + 1*nCellWidth,nCellHeight + 3*nCellHeight);
	            break;
	         case 14:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 3*nCellHeight, nCellWidth + 2*nCellWidth,nCellHeight + 3*nCellHeight);
	            break;
	         case 15:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top + 3*nCellHeight, nCellWidth + 3*nCellWidth,nCellHeight + 3*nCellHeight);
	            break;
	        // A position outside 0 to 15, such as one from a negative index, returns a Rect with
	        // all coordinates zero rather than null.
	        default:
	            break;
	    }
    	return rect;
    }
    /**
     * 6屏
     * @param nIndex
     * @param parentRect
     * @return
     */
    private Rect getSixCellWindowRect( int nIndex, Rect parentRect ){
    	Rect rect = new Rect();
    	
    	// Six cells on a three-by-three grid. Cell 0 spans the top-left two-by-two block, cells 1
    	// and 2 stack in the right column, and cells 3 to 5 fill the bottom row. With a parent of
    	// (0,0,300,300) the third is 100, so cell 0 is (0,0,200,200), cell 1 is (200,0,300,100)
    	// and cell 5 is (200,200,300,300).
    	int nCellWidth = (parentRect.right-parentRect.left)/3 + parentRect.left;
    	int nCellHeight = (parentRect.bottom-parentRect.top)/3 + parentRect.top;
    	
    	switch( nIndex )
	    {
	        case 0:
	            rect.set(parentRect.left +0*nCellWidth, parentRect.top+0*nCellHeight, 
	            		 nCellWidth + 1*nCellWidth, nCellHeight + 1*nCellHeight);
	            break;
	         case 1:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 0*nCellHeight, 
	            		 nCellWidth + 2*nCellWidth, nCellHeight - 0*nCellHeight);
	            break;
	         case 2:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 1*nCellHeight, 
	            		 nCellWidth + 2*nCellWidth, nCellHeight + 1*nCellHeight);
	            break;
	         case 3:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 2*nCellHeight, 
	            		 nCellWidth + 0*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	         case 4:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 2*nCellHeight, 
	            		 nCellWidth + 1*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	         case 5:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 2*nCellHeight,
	            		 nCellWidth + 2*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	        // A position outside 0 to 5 returns a Rect with all coordinates zero rather than null.
	        default:
	            break;
	    }
    	return rect;
    }
    /**
     * 8屏
     * @param nIndex
     * @param parentRect
     * @return
     */
    private Rect getEightCellWindowRect( int nIndex, Rect parentRect ){
    	Rect rect = new Rect();
    	
    	// Eight cells on a four-by-four grid. Cell 0 spans the top-left three-by-three block,
    	// cells 1 to 3 run down the right column and cells 4 to 7 run along the bottom row. With a
    	// parent of (0,0,400,400), cell 0 is (0,0,300,300), cell 2 is (300,100,400,200) and cell 4
    	// is (0,300,100,400).
    	int nCellWidth = (parentRect.right-parentRect.left)/4 + parentRect.left;
    	int nCellHeight = (parentRect.bottom-parentRect.top)/4 + parentRect.top;
    	
    	switch( nIndex )
	    {
	        case 0:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top,
	            		 nCellWidth + 2*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	         case 1:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top, 
	            		 nCellWidth + 3*nCellWidth, nCellHeight);
	            break;
	         case 2:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top + nCellHeight, 
	            		 nCellWidth + 3*nCellWidth, nCellHeight + 1*nCellHeight);
	            break;
	         case 3:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top + 2*nCellHeight,
	            		 nCellWidth + 3*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	         case 4:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 3*nCellHeight, 
	            		 nCellWidth + 0*nCellWidth, nCellHeight + 3*nCellHeight);
	            break;
	         case 5:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 3*nCellHeight,
	            		 nCellWidth + 1*nCellWidth, nCellHeight + 3*nCellHeight);
	            break;
	         case 6:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 3*nCellHeight, 
	            		 nCellWidth + 2*nCellWidth, nCellHeight + 3*nCellHeight);
	            break;
	         case 7:
	            rect.set(parentRect.left + 3*nCellWidth, parentRect.top + 3*nCellHeight, 
	            		 nCellWidth + 3*nCellWidth, nCellHeight + 3*nCellHeight);
	            break;
	        // A position outside 0 to 7 returns a Rect with all coordinates zero rather than null.
	        default:
	            break;
	    }
    	return rect;
    }
    /**
     * 9屏
     * @param nIndex
     * @param parentRect
     * @return
     */
    private Rect getNineCellWindowRect( int nIndex, Rect parentRect ){
    	Rect rect = new Rect();
    	
    	// Nine equal cells in three rows of three, in reading order. With a parent of
    	// (0,0,300,300) the third is 100, so cell 4 is (100,100,200,200) and cell 8 is
    	// (200,200,300,300).
    	int nCellWidth = (parentRect.right-parentRect.left)/3 + parentRect.left;
    	int nCellHeight = (parentRect.bottom-parentRect.top)/3 + parentRect.top;
    	
    	switch( nIndex )
	    {
	        case 0:
	            rect.set(parentRect.left +0*nCellWidth, parentRect.top+0*nCellHeight, 
	            		 nCellWidth + 0*nCellWidth, nCellHeight );
	            break;
	         case 1:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top, 
	            		 nCellWidth + 1*nCellWidth, nCellHeight );
	            break;
	         case 2:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top, 
	            		 nCellWidth + 2*nCellWidth, nCellHeight );
	            break;
	         case 3:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 1*nCellHeight,
	            		 nCellWidth + 0*nCellWidth, nCellHeight + 1*nCellHeight);
	            break;
	         case 4:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 1*nCellHeight, 
	            		 nCellWidth + 1*nCellWidth, nCellHeight + 1*nCellHeight);
	            break;
	         case 5:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 1*nCellHeight,
	            		 nCellWidth + 2*nCellWidth, nCellHeight + 1*nCellHeight);
	            break;
	         case 6:
	            rect.set(parentRect.left + 0*nCellWidth, parentRect.top + 2*nCellHeight, 
	            		 nCellWidth + 0*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	         case 7:
	            rect.set(parentRect.left + 1*nCellWidth, parentRect.top + 2*nCellHeight, 
	            		 nCellWidth + 1*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	         case 8:
	            rect.set(parentRect.left + 2*nCellWidth, parentRect.top + 2*nCellHeight, 
	            		 nCellWidth + 2*nCellWidth, nCellHeight + 2*nCellHeight);
	            break;
	        default:
	            break;
    	}
	    
    	return rect;
    }
    /**
     * 4分屏，按顺序排列：
        0 1
        2 3
     */
    private Rect getFourCellWindowRect( int nIndex, Rect parentRect ){
    	// Splits at the midpoints, offset by the parent's left and top. The right and bottom cells
    	// run out to the parent's edges, so with an odd size the extra pixel goes to them. With a
    	// parent of (100,50,500,450) the midpoints are 300 and 250, so cell 0 is (100,50,300,250)
    	// and cell 3 is (300,250,500,450).
    	Rect rect = new Rect();
    	switch( nIndex )
	    {
	        case 0:
	            rect.set(parentRect.left, parentRect.top,(parentRect.right-parentRect.left)/2 + parentRect.left,
	                     (parentRect.bottom - parentRect.top)/2 + parentRect.top);
	            break;
	         case 1:
	            rect.set((parentRect.right-parentRect.left)/2 + parentRect.left, parentRect.top, parentRect.right,
	                     (parentRect.bottom - parentRect.top)/2 + parentRect.top);
	            break;
	         case 2:
	            rect.set(parentRect.left, (parentRect.bottom - parentRect.top)/2 + parentRect.top,
	                     (parentRect.right-parentRect.left)/2 + parentRect.left,
	                     parentRect.bottom);
	            break;
	         case 3:
	            rect.set((parentRect.right-parentRect.left)/2 + parentRect.left,(parentRect.bottom - parentRect.top)/2 + parentRect.top,
	                     parentRect.right, parentRect.bottom );
	             break;
	        // Unlike the other helpers, an unknown position here returns null.
	        default:
	            return null;
	    }
    	
    	return rect;
    }
    /**
     * Takes a window index from any page. The remainder by the cell count gives its position in
     * the layout, so with four cells index 6 maps to position 2, the bottom-left cell. The
     * single-cell layout ignores the position.
     */
    public Rect getCellWindowRect( int nIndex, Rect parentRect ){
    	//获得窗口到窗口分割的序号
    	int pos = nIndex % mCellNumber;
    	Rect rect = null;
    	// A cell count with no case leaves rect null, and the caller gets null back.
    	switch( mCellNumber ){
    	case 1:
    		rect = getOneCellWindowRect(parentRect);
    		break;
    	case 4:
    		rect = getFourCellWindowRect( pos, parentRect );
    	break;
    	case 6:
    		rect =  getSixCellWindowRect( pos, parentRect );
    		break;
    	case 8:
    		rect =  getEightCellWindowRect( pos, parentRect );
    		break;
    	case 9:
    		rect =  getNineCellWindowRect( pos, parentRect );
    		break;
    	case 16:
    		rect =  getSixteenCellWindowRect( pos, parentRect );
    		break;	
    	}
    	return rect;
    }
}
