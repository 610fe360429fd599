package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * What FishEyeComputeHelper calls on the play manager: the fish-eye calls of the play window,
 * with the window index first. The coordinate arrays are filled by the player and passed on as
 * they are.
 */
public class PlayManagerProxy
{
    /**
     * Not assigned in this class; it must be set before any call, or every forwarder throws
     * NullPointerException.
     */
    protected PlayWindow mPlayWindow;
    
    public int getSelectedWindowIndex()
    {
        return mPlayWindow.getSelectedWindowIndex();
    }
    
    public void setCoordinateData(int winIndex, WinCoordinateInfo info)
    {
        mPlayWindow.setCoordinateData(winIndex, info);
    }
    
    /**
     * @param optType 0: circle modes, 1: the others
     * @param value mode flag, or the child ID whose outline is asked
     * @param coordinate out: 160 outline points in 0..8192
     * @param subWinCoordinate out: rows of child ID, x, y, width, height
     */
    public boolean fishEyeGetOptInfo(int winIndex, int optType, int value, int screenH, int screenW,
            int[][] coordinate, int[][] subWinCoordinate)
    {
        // The window takes optType before the index and screen height before width, so the order
        // here is deliberate. Swapping two ints still compiles and goes wrong silently.
        return mPlayWindow.fishEyeGetOptInfo(optType, winIndex, screenH, screenW, value, coordinate,
                subWinCoordinate);
    }
    
    /**
     * @param x,y point in 0..8192 of the main view
     */
    public boolean fishEyeCheckPointPosition(int winIndex, int childID, int x, int y)
    {
        // The window's order is childID, x, y, then the window index last.
        return mPlayWindow.fishEyeCheckPointPosition(childID, x, y, winIndex);
    }
    
    public boolean fishEyeDragPic(int winIndex, int optType, int childID, int changeX, int changeY,
            int[][] coordinate)
    {
        return mPlayWindow.fishEyeDragPic(optType, childID, changeX, changeY, winIndex, coordinate);
    }
    
    /**
     * @param angle in 1/128 degree
     */
    public boolean fishEyeRotate(int winIndex, int angle, int mainWinIndex, int[][] coordinate)
    {
        // On the window side, angle and mainWinIndex come before winIndex.
        return mPlayWindow.fishEyeRotate(angle, mainWinIndex, winIndex, coordinate);
    }
    
    /**
     * @param direction 0 left, 1 right, 2 down, 3 up
     */
    public boolean fishEyeMove(int winIndex, int direction, int range, int childID, int[][] coordinate)
    {
        // Direction and range lead; the window index comes after childID.
        return mPlayWindow.fishEyeMove(direction, range, childID, winIndex, coordinate);
    }
    
    /**
     * @param inOut 0 in, 1 out
     */
    public boolean fishEyeExtend(int winIndex, int inOut, int step, int childID, int[][] coordinate)
    {
        return mPlayWindow.fishEyeExtend(inOut, step, childID, winIndex, coordinate);
    }
}
