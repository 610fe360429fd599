/*
 * Mutable holder of fish-eye window coordinate data that is handed whole to
 * IWindowComponent.setCoordinateData. It carries the main window ID, a child ID, a selection flag,
 * a color map, a sub-window coordinate table and fish-eye coordinates keyed by integer. Setters
 * store the caller's object itself without copying, and getters return the live reference. Changes
 * made through a getter's result therefore show up in this holder.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

import java.util.HashMap;
import java.util.Map;

public class WinCoordinateInfo
{
    private boolean                isSelectMainWindow;
    private int                    mainWinID;
    private int                    childID;
    /**
     * Starts as an empty map, so the getter returns non-null unless a caller sets null.
     */
    private Map<Integer, Integer> mColorIDMap        = new HashMap<Integer, Integer>();
    /**
     * Defaults to 9 rows of 5 zeroed ints; a setter call replaces the whole array, whatever its
     * shape.
     */
    private int[][]                mSubWinCoordinateMap = new int[9][5];
    private Map<Integer,int[][]> mFishEyeCoordinate   = new HashMap<Integer, int[][]>();
    
    public WinCoordinateInfo()
    {
    }
    public void setSelectMainWindow(boolean isSelectMainWindow)
    {
        this.isSelectMainWindow = isSelectMainWindow;
    }
    public boolean isSelectMainWindow()
    {
        return isSelectMainWindow;
    }
    public void setMainWinID(int mainWinID)
    {
        this.mainWinID = mainWinID;
    }
    public int getMainWinID()
    {
        return mainWinID;
    }
    public void setChildID(int childID)
    {
        this.childID = childID;
    }
    public int getChildID()
    {
        return childID;
    }
    public void setColorIDMap(Map<Integer, Integer> mColorIDMap)
    {
        this.mColorIDMap = mColorIDMap;
    }
    public Map<Integer, Integer> getColorIDMap()
    {
        return mColorIDMap;
    }
    public void setSubWinCoordinateMap(int[][] mSubWinCoordinateMap)
    {
        this.mSubWinCoordinateMap = mSubWinCoordinateMap;
    }
    public int[][] getSubWinCoordinateMap()
    {
        return mSubWinCoordinateMap;
    }
    /**
     * Replaces the map reference; later edits to the passed map are seen through the getter.
     */
    public void setFishEyeCoordinate(Map<Integer, int[][]> mFishEyeCoordinate)
    {
        this.mFishEyeCoordinate = mFishEyeCoordinate;
    }
    public Map<Integer, int[][]> getFishEyeCoordinate()
    {
        return mFishEyeCoordinate;
    }
    
}
