/*
 * Keeps the screen layout of the fish-eye sub-windows and turns touch gestures into calls on
 * PlayManagerProxy. Each resolution or mode change schedules a recompute on mHandler.
 * getChildWindowRect fills mSubWinCoordinate, then getFishEyeCoordinate fills
 * mFishEyeCoordinateMap with polygons in main-window screen coordinates, and getWinCoordinateInfo
 * packs both with colours for setCoordinateData. Touch handling expects doUserTouchClick to pick
 * the window and child region, doUserTouchBegin to set the start point, doUserTouchMoving for each
 * move and doUserTouchEnd to clear the selection. setFishEyeType must run first, because every
 * gesture handler returns early while installType or correctMode is still -1.
 */
package com.android.dahua.dhplaycomponent;

import android.graphics.Color;
import android.os.Handler;

import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;

import java.util.HashMap;
import java.util.Map;

public class FishEyeComputeHelper
{
    
    private PlayManagerProxy mPlayManager;
    
    /**
     * Created with the Looper of the constructing thread, so the recompute runnables below run on
     * that thread, after any work already queued there.
     */
    private Handler mHandler = new Handler();
    
    /**
     * Screen size is the target space for every rectangle and polygon sent to the play manager.
     */
    private int screenResolutionH;
    
    private int screenResolutionW;
    
    /**
     * The library reports rectangles in play window pixels, and getChildWindowRect divides by
     * these values to reach screen pixels.
     */
    private int playWindowHeight;
    
    private int playWindowWidth;;
    
    /**
     * Row of mSubWinCoordinate hit by the last click, or -1. getMoveRange, getCircleDirection and
     * the drag step read that row's width and height.
     */
    private int currentSelectWinID = -1;
    
    /**
     * Child picked by the last click: a child id found inside the main window, or otherwise the
     * clicked row index. It is -1 when nothing is picked, which sends moves to rotate or move
     * instead of drag.
     */
    private int childWinID = -1;
    
    /**
     * Last drag point, advanced after every move so that each move works on the step since the
     * previous one.
     */
    private int preXTouch, preYTouch;
    
    /**
     * Point of the last click, kept apart from the drag point.
     */
    private int preXClick, preYClick;
    
    /**
     * -1 means setFishEyeType has not set a value yet.
     */
    private int installType = -1, correctMode = -1;
    
    /**
     * Polygon of 160 points per window in screen pixels. getFishEyeCoordinate keys it by row
     * index, and a drag keys it by childWinID.
     */
    private Map<Integer, int[][]> mFishEyeCoordinateMap = new HashMap<Integer, int[][]>();
    
    /**
     * Up to nine sub-windows. Each row holds child id, x, y, width and height, and rows with zero
     * width or height are treated as absent.
     */
    private int mSubWinCoordinate[][] = new int[9][5];
    
    /**
     * Row of the large window for the current correction mode, taken from getMainWindowID. -1 when
     * the mode has none, which disables polygons and the colour shift.
     */
    private int mainWinIndex = -1;
    
    /**
     * When false, getWinCoordinateInfo leaves the polygons out.
     */
    private boolean isShowCoordinate = true;
    
    // 子窗口颜色，索引 8 用于主窗口
    private static final Map<Integer, Integer> ColorIDMap = new HashMap<Integer, Integer>()
    {
        {
            // Keys 0 to 7 serve the other windows in order. getWinCoordinateInfo skips the main
            // window's row, so these eight colours cover the eight remaining rows.
            put(0, Color.argb(255, 0x25, 0xFD, 0x22));
            put(1, Color.argb(255, 0x15, 0x07, 0xA2));
            put(2, Color.argb(255, 0xEE, 0xF3, 0x65));
            put(3, Color.argb(255, 0x94, 0x2A, 0xB0));
            put(4, Color.argb(255, 0x4D, 0xC0, 0xC7));
            put(5, Color.argb(255, 0x68, 0x23, 0x1C));
            put(6, Color.argb(255, 0x5D, 0xD1, 0xA4));
            put(7, Color.argb(255, 0x10, 0x00, 0x00));
            put(8, Color.argb(255, 0xAA, 0x27, 0x2C)); // RGB:170 39 44
        }
    };
    
    public void setPlayManager(PlayManagerProxy mPlayManager)
    {
        this.mPlayManager = mPlayManager;
    }
    
    public void setScreenResolution(int screenH, int screenW, boolean isChange)
    {
        screenResolutionH = screenH;
        screenResolutionW = screenW;
        // With isChange false only the values are stored, and nothing is redrawn until another
        // call recomputes.
        if (isChange)
        {
            // Posting defers the recompute until the work already queued on the handler's thread
            // has run.
            mHandler.post(new Runnable()
            {
                
                @Override
                public void run()
                {
                    getChildWindowRect();
                    if (mainWinIndex >= 0)
                    {
                        getFishEyeCoordinate();
                    }
                    mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                            getWinCoordinateInfo());
                }
            });
        }
    }
    
    public void setPlayWindowResolution(int height, int width)
    {
        playWindowHeight = height;
        playWindowWidth = width;
        
        // Runs 200 ms later on the handler's thread. A second call within that time queues a
        // second recompute rather than replacing the first.
        mHandler.postDelayed(new Runnable()
        {
            
            @Override
            public void run()
            {
                getChildWindowRect();
                if (mainWinIndex >= 0)
                {
                    getFishEyeCoordinate();
                }
                mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                        getWinCoordinateInfo());
            }
        }, 200);
        
    }
    
    public void setFishEyeType(int fishEyeInstallMode, int fishEyeCorrectMode)
    {
        installType = fishEyeInstallMode;
        correctMode = fishEyeCorrectMode;
        // The main row is derived from correctMode, so it has to be computed after correctMode is
        // assigned.
        mainWinIndex = getMainWindowID();
    }
    
    public void setShowCoordinateLine(boolean isShow)
    {
        isShowCoordinate = isShow;
    }
    
    // 当切换鱼眼显示模式时，清除原鱼眼坐标与缓存数据 ；
    public void setFishEyeModeChange()
    {
        // mainWinIndex keeps the value from the last setFishEyeType, so a new mode's main row
        // applies only after setFishEyeType runs again.
        mFishEyeCoordinateMap.clear();
        currentSelectWinID = -1;
        childWinID = -1;
        // Replaced with zeros so rows from the previous mode stay absent until getChildWindowRect
        // refills them.
        mSubWinCoordinate = new int[9][5];
        mHandler.postDelayed(new Runnable()
        {
            
            @Override
            public void run()
            {
                getChildWindowRect();
                if (mainWinIndex >= 0)
                {
                    getFishEyeCoordinate();
                }
                mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                        getWinCoordinateInfo());
            }
        }, 200);
    }
    
    // 鱼眼恢复初始态是,清除数据，回复初始数据
    public void clearFishEyeModeChange()
    {
        // Unlike setFishEyeModeChange, this also drops mainWinIndex. Colours then go unshifted and
        // no polygons are sent until setFishEyeType runs again.
        mFishEyeCoordinateMap.clear();
        currentSelectWinID = -1;
        mainWinIndex = -1;
        childWinID = -1;
        mSubWinCoordinate = new int[9][5];
        
        // Called directly rather than posted, so the cleared state is handed over before this
        // method returns.
        mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                getWinCoordinateInfo());
        
    }
    
    /*
     * 通过当前模式，获取子窗口的显示区域 RECT；
     */
    private void getChildWindowRect()
    {
        
        // Double panorama splits the screen into a top half and a bottom half with child ids 0 and
        // 1. For example, a 1080-pixel-high screen gives two 540-high rows at y 0 and y 540.
        if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA))
        {
            mSubWinCoordinate[0][0] = 0;
            mSubWinCoordinate[0][1] = 0;
            mSubWinCoordinate[0][2] = 0;
            mSubWinCoordinate[0][3] = screenResolutionW;
            mSubWinCoordinate[0][4] = (screenResolutionH / 2);
            
            mSubWinCoordinate[1][0] = 1;
            mSubWinCoordinate[1][1] = 0;
            mSubWinCoordinate[1][2] = (screenResolutionH / 2);
            mSubWinCoordinate[1][3] = screenResolutionW;
            mSubWinCoordinate[1][4] = (screenResolutionH / 2);
            return;
            
        }
        // Plain panorama is a single full-screen row with child id 0.
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA))
        {
            mSubWinCoordinate[0][0] = 0;
            mSubWinCoordinate[0][1] = 0;
            mSubWinCoordinate[0][2] = 0;
            mSubWinCoordinate[0][3] = screenResolutionW;
            mSubWinCoordinate[0][4] = screenResolutionH;
            return;
            
        }
        
        // Other modes ask the library for the layout. It writes rows into mSubWinCoordinate in
        // play window pixels, and the 160-point buffer is discarded.
        mPlayManager.fishEyeGetOptInfo(mPlayManager.getSelectedWindowIndex(),
                isCircleType() == true ? 0 : 1, correctMode == CorrectMode
                        .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_ONE_EPTZ) ? 0 : 1,
                screenResolutionH, screenResolutionW, new int[160][2], mSubWinCoordinate);
        
        // Scales each row from play window size to screen size. For example, x 100 in a 400-wide
        // play window on an 800-wide screen becomes 200. Child ids in column 0 are left unchanged.
        for (int i = 0; i < mSubWinCoordinate.length; i++)
        {
            mSubWinCoordinate[i][1] = (mSubWinCoordinate[i][1] * screenResolutionW) / playWindowWidth;
            mSubWinCoordinate[i][2] = (mSubWinCoordinate[i][2] * screenResolutionH) / playWindowHeight;
            mSubWinCoordinate[i][3] = (mSubWinCoordinate[i][3] * screenResolutionW) / playWindowWidth;
            mSubWinCoordinate[i][4] = (mSubWinCoordinate[i][4] * screenResolutionH) / playWindowHeight;
        }
        return;
    }
    
    private void getFishEyeCoordinate()
    {
        // Only rows with positive width and height get a polygon. The library is asked by child
        // id, and the result is stored by row index.
        for (int i = 0; i < mSubWinCoordinate.length; i++)
        {
            if (mSubWinCoordinate[i][3] > 0 && mSubWinCoordinate[i][4] > 0)
            {
                int[][] fishEyeCoordinate = new int[160][2];
                mPlayManager
                        .fishEyeGetOptInfo(mPlayManager.getSelectedWindowIndex(),
                                isCircleType() == true ? 0 : 1, mSubWinCoordinate[i][0],
                                screenResolutionH, screenResolutionW, fishEyeCoordinate,
                                new int[9][5]);
                mFishEyeCoordinateMap.put(i, changeFishEyeCoordinateLocal(fishEyeCoordinate));
            }
        }
    }
    
    /**
     * Maps the library's points, where 8192 spans the full main window, into screen pixels inside
     * the main window's row. For example, with the main window at x 100 and width 800, a point x
     * of 4096 becomes 100 + 800 * 4096 / 8192 = 500. Requires mainWinIndex >= 0.
     */
    private int[][] changeFishEyeCoordinateLocal(int[][] fishEyeCoordinate)
    {
        int[][] localCoordinate = new int[160][2];
        
        for (int i = 0; i < fishEyeCoordinate.length; i++)
        {
            localCoordinate[i][0] = mSubWinCoordinate[mainWinIndex][1]
                    + (mSubWinCoordinate[mainWinIndex][3] * fishEyeCoordinate[i][0]) / 8192;
            
            localCoordinate[i][1] = mSubWinCoordinate[mainWinIndex][2]
                    + (mSubWinCoordinate[mainWinIndex][4] * fishEyeCoordinate[i][1]) / 8192;
        }
        return localCoordinate;
        
    }
    
    /**
     * True for the original-image modes with two, three, four or eight regions. These modes use
     * polygon hit tests and rotation, and the others use the library's point check and moves.
     */
    private boolean isCircleType()
    {
        if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_TWO_EPTZ_REGION)
                || correctMode == CorrectMode
                        .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION)
                || correctMode == CorrectMode
                        .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_FOUR_EPTZ_REGION)
                || correctMode == CorrectMode
                        .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION)

        )
        {
            
            return true;
        }
        return false;
    }
    
    /**
     * Returns the row of the large window for the mode, or -1 for any mode not listed, such as the
     * two panorama-only modes.
     */
    private int getMainWindowID()
    {
        if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_ONE_EPTZ))
        {
            
            return 1;
        }
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_TWO_EPTZ_REGION))
        {
            return 0;
        }
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION))
        {
            return 0;
        }
        
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_FOUR_EPTZ_REGION))
        {
            return 0;
        }
        
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_SIX_EPTZ_REGION))
        {
            return 6;
        }
        
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION))
        {
            // View5为大图
            return 4;
        }
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_THREE_EPTZ_REGION))
        {
            return 0;
            
        }
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_FOUR_EPTZ_REGION))
        {
            return 0;
        }
        else if (correctMode == CorrectMode
                .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_EIGHT_EPTZ_REGION))
        {
            return 4;
        }
        
        return -1;
    }
    
    private WinCoordinateInfo getWinCoordinateInfo()
    {
        WinCoordinateInfo mWinCoordinateInfo = new WinCoordinateInfo();
        mWinCoordinateInfo.setChildID(childWinID);
        // When nothing is selected and the mode has no main window, both values are -1 and this
        // flag is true.
        mWinCoordinateInfo.setSelectMainWindow(currentSelectWinID == mainWinIndex);
        Map<Integer, Integer> mColorIDMap = new HashMap<Integer, Integer>();
        for (int i = 0; i < mSubWinCoordinate.length; i++)
        {
            if (mainWinIndex == -1)
            {
                mColorIDMap.put(i, ColorIDMap.get(i));
            }
            else
            {
                // Example with mainWinIndex 4: rows 0 to 3 take colours 0 to 3, row 4 takes colour
                // 8, and rows 5 to 8 take colours 4 to 7.
                if (i == mainWinIndex)
                {
                    mColorIDMap.put(i, ColorIDMap.get(8));
                }
                else
                {
                    if (i < mainWinIndex)
                    {
                        mColorIDMap.put(i, ColorIDMap.get(i));
                    }
                    else
                    {
                        mColorIDMap.put(i, ColorIDMap.get(i - 1));
                    }
                }
            }
            
        }
        mWinCoordinateInfo.setColorIDMap(mColorIDMap);
        mWinCoordinateInfo.setSubWinCoordinateMap(mSubWinCoordinate);
        mWinCoordinateInfo.setMainWinID(mainWinIndex);
        
        if (mainWinIndex >= 0 && isShowCoordinate)
        {
            mWinCoordinateInfo.setFishEyeCoordinate(mFishEyeCoordinateMap);
        }
        return mWinCoordinateInfo;
    }
    
    /**
     * Finds which child region of the main window contains (x, y), or returns -1.
     */
    private int getSelectWinIDInMainWindow(int x, int y)
    {
        int winID = -1;
        if (isCircleType())
        {
            // Circle modes test the point against the stored polygons by row. A row without a
            // polygon gives null, which IsWithIn reports as outside.
            for (int i = 0; i < mSubWinCoordinate.length; i++)
            {
                int[][] coordinate = mFishEyeCoordinateMap.get(i);
                if (IsWithIn(x, y, coordinate))
                {
                    winID = i;
                    break;
                }
            }
        }
        else
        {
            // Other modes convert the point into the 0 to 8192 range of the main window and let
            // the library check each non-main child id. For example, x 500 in a main window at x
            // 100 with width 800 gives 400 * 8192 / 800 = 4096.
            for (int i = 0; i < mSubWinCoordinate.length; i++)
            {
                int childID = mSubWinCoordinate[i][0];
                if (childID != mainWinIndex)
                {
                    if (mPlayManager.fishEyeCheckPointPosition(mPlayManager.getSelectedWindowIndex(),
                            childID, (x - mSubWinCoordinate[mainWinIndex][1]) * 8192
                                    / mSubWinCoordinate[mainWinIndex][3], (y - mSubWinCoordinate[mainWinIndex][2])
                                    * 8192 / mSubWinCoordinate[mainWinIndex][4]))
                    {
                        winID = childID;
                        break;
                    }
                }
            }
        }
        
        return winID;
    }
    
    public void doUserTouchClick(int x, int y)
    {
        if (installType == -1 || correctMode == -1)
        {
            return;
        }
        this.preXClick = x;
        this.preYClick = y;
        currentSelectWinID = getTouchInWindowID(x, y);
        // A click in the main window picks the child region under the finger. A click elsewhere
        // uses the clicked row as the child to drag or zoom.
        if (currentSelectWinID == mainWinIndex && mainWinIndex >= 0)
        {
            
            childWinID = getSelectWinIDInMainWindow(preXClick, preYClick);
            
        }
        else
        {
            childWinID = currentSelectWinID;
        }
        
        mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
        
    }
    
    public void doUserTouchBegin(int x, int y)
    {
        
        if (installType == -1 || correctMode == -1)
        {
            return;
        }
        
        this.preXTouch = x;
        this.preYTouch = y;
        
    }
    
    public void doUserTouchMoving(int x, int y)
    {
        if (installType == -1 || correctMode == -1)
        {
            return;
        }
        // These deltas cover only the step since the previous move, because preXTouch and
        // preYTouch advance at the end.
        int changeX = x - preXTouch;
        int changeY = y - preYTouch;
        
        // 平移
        if (childWinID >= 0 && mainWinIndex >= 0)
        {
            // Drag: the step is scaled to 8192 over the clicked window's size, so 40 pixels across
            // an 800-wide window gives 409. The library returns the child's new polygon, which is
            // stored under childWinID.
            int[][] fishCoordinate = new int[160][2];
            mPlayManager.fishEyeDragPic(mPlayManager.getSelectedWindowIndex(),
                    isCircleType() == true ? 0 : 1, childWinID, (changeX * 8192)
                            / mSubWinCoordinate[currentSelectWinID][3], (changeY * 8192)
                            / mSubWinCoordinate[currentSelectWinID][4], fishCoordinate);
            
            mFishEyeCoordinateMap.put(childWinID, changeFishEyeCoordinateLocal(fishCoordinate));
            
            mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                    getWinCoordinateInfo());
        }
        else
        {
            // With no child picked, circle modes rotate the main window by the angle swept around
            // the clicked window's centre, then refresh every polygon.
            if (isCircleType())
            {
                mPlayManager
                        .fishEyeRotate(mPlayManager.getSelectedWindowIndex(),
                                getCircleDirection(preXTouch, preYTouch, x, y), mainWinIndex,
                                new int[160][2]);
                if (mainWinIndex >= 0)
                {
                    getFishEyeCoordinate();
                    
                }
                mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                        getWinCoordinateInfo());
            }
            else
            {
                // Double panorama moves both halves, child ids 0 and 1, by the same step. No
                // coordinate data is pushed in this branch.
                if (correctMode == CorrectMode
                        .getValue(CorrectMode.FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA))
                {
                    mPlayManager.fishEyeMove(mPlayManager.getSelectedWindowIndex(),
                            getMoveDirection(changeX, changeY),
                            getMoveRange(changeX, changeY), 0, new int[160][2]);
                    
                    mPlayManager.fishEyeMove(mPlayManager.getSelectedWindowIndex(),
                            getMoveDirection(changeX, changeY),
                            getMoveRange(changeX, changeY), 1, new int[160][2]);
                }
                else if (correctMode == CorrectMode
                        .getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA))
                {
                    // Plain panorama moves the clicked row.
                    mPlayManager.fishEyeMove(mPlayManager.getSelectedWindowIndex(),
                            getMoveDirection(changeX, changeY),
                            getMoveRange(changeX, changeY), currentSelectWinID, new int[160][2]);
                    
                }
                else
                {
                    // Other modes move the main window and then rebuild the polygons.
                    mPlayManager.fishEyeMove(mPlayManager.getSelectedWindowIndex(),
                            getMoveDirection(changeX, changeY),
                            getMoveRange(changeX, changeY), mainWinIndex, new int[160][2]);
                    
                    if (mainWinIndex >= 0)
                    {
                        getFishEyeCoordinate();
                        
                    }
                    mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                            getWinCoordinateInfo());
                }
                
            }
            
        }
        preXTouch = x;
        preYTouch = y;
        
    }
    
    /**
     * Wall mounting uses vertical movement, returning 2 for down and 3 otherwise. Other mountings
     * use horizontal movement, returning 0 for left and 1 otherwise. A zero step therefore gives 3
     * or 1.
     */
    private int getMoveDirection(int changeX, int changeY)
    {
        if (installType == InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_WALL))
        {
            
            if (changeY > 0)
            {
                return 2;
            }
            else
            {
                return 3;
            }
        }
        else
        {
            if (changeX < 0)
            {
                return 0;
            }
            else
            {
                return 1;
            }
        }
    }
    
    /**
     * Step size on the 8192 scale of the clicked window, or 0 when nothing is selected. Wall: 10
     * pixels in a 500-high window gives 81920 / 500 = 163. Other mountings: 10 pixels across an
     * 800-wide window gives 81920 / 800 = 102, then 102 * 15 = 1530, since the division happens
     * before the multiply.
     */
    private int getMoveRange(int changeX, int changeY)
    {
        if (currentSelectWinID < 0)
        {
            return 0;
        }
        if (installType == InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_WALL))
        {
            return 8192 * Math.abs(changeY) / mSubWinCoordinate[currentSelectWinID][4];
        }
        else
        {
            return 8192 * Math.abs(changeX) / mSubWinCoordinate[currentSelectWinID][3] * 15;
        }
    }
    
    /**
     * Signed angle from the previous point to the current point around the centre of the clicked
     * window, in degrees times 128. A quarter turn gives 90 * 128 = 11520, and the sign of the 2D
     * cross product picks the sign. Returns 0 when nothing is selected.
     */
    private int getCircleDirection(int preX, int preY, int x, int y)
    {
        
        if (currentSelectWinID < 0)
        {
            return 0;
        }
        int centerX = mSubWinCoordinate[currentSelectWinID][1] + mSubWinCoordinate[currentSelectWinID][3] / 2;
        int centerY = mSubWinCoordinate[currentSelectWinID][2] + mSubWinCoordinate[currentSelectWinID][4] / 2;
        
        double ma_x = preX - centerX;
        double ma_y = preY - centerY;
        double mb_x = x - centerX;
        double mb_y = y - centerY;
        double v1 = (ma_x * mb_x) + (ma_y * mb_y);
        double ma_val = Math.sqrt(ma_x * ma_x + ma_y * ma_y);
        double mb_val = Math.sqrt(mb_x * mb_x + mb_y * mb_y);
        double cosM = v1 / (ma_val * mb_val);
        // If either point sits exactly on the centre, a length is zero and cosM is NaN, so the int
        // cast below yields 0.
        double angleAMB = (Math.acos(cosM) * 180) / Math.PI;
        
        if (((preX - centerX) * (y - centerY) - (preY - centerY) * (x - centerX)) > 0)
        {
            return (int) (128 * angleAMB);
        }
        else
        {
            return -(int) (128 * angleAMB);
        }
    }
    
    public void doUserTouchEnd(int x, int y)
    {
        if (installType == -1 || correctMode == -1)
        {
            return;
        }
        
        // Clearing the selection sends the next move without a click to the rotate or move branch
        // instead of drag.
        preXTouch = 0;
        preYTouch = 0;
        currentSelectWinID = -1;
        childWinID = -1;
        
    }
    
    public void doUserZooming(float scale)
    {
        if (installType == -1 || correctMode == -1)
        {
            return;
        }
        
        // Zoom applies only to a picked child. A scale above 1 passes 0, any other scale passes 1,
        // and the step is fixed at 4.
        if (childWinID >= 0)
        {
            mPlayManager.fishEyeExtend(mPlayManager.getSelectedWindowIndex(), scale > 1.0f ? 0 : 1,
                    4, childWinID, new int[160][2]);
            if (mainWinIndex >= 0)
            {
                getFishEyeCoordinate();
                
            }
            mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(),
                    getWinCoordinateInfo());
        }
    }
    
    /**
     * Returns the first row whose rectangle strictly contains the point. Points on an edge, and
     * rows with zero size, never match.
     */
    public int getTouchInWindowID(int x, int y)
    {
        
        for (int i = 0; i < mSubWinCoordinate.length; i++)
        {
            if (x > mSubWinCoordinate[i][1]
                    && x < (mSubWinCoordinate[i][1] + mSubWinCoordinate[i][3])
                    && y > mSubWinCoordinate[i][2]
                    && y < (mSubWinCoordinate[i][2] + mSubWinCoordinate[i][4]))
            {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Description:判断点是否在多边形内部
     * 
     * @param x横坐标
     * @param y纵坐标
     * @param points
     *            边界值
     * @return 在多边形内部返回true
     */
    public boolean IsWithIn(int x, int y, int[][] points)
    {
        // Ray-casting test: counts the polygon edges that cross the horizontal line through y to
        // the left of x. An odd count means inside.
        if (points == null || points.length == 0)
        {
            return false;
        }
        
        double dLon1 = 0;
        double dLon2 = 0;
        double dLat1 = 0;
        double dLat2 = 0;
        double dLon = 0;
        int pointCount = points.length;
        if (pointCount < 3)
        {
            return false;
        }
        
        int iCross = 0;
        
        for (int i = 0; i < pointCount; i++)
        {
            // The last edge closes the polygon back to the first point.
            if (i == pointCount - 1)
            {
                dLon1 = points[i][0];
                dLat1 = points[i][1];
                dLon2 = points[0][0];
                dLat2 = points[0][1];
            }
            else
            {
                dLon1 = points[i][0];
                dLat1 = points[i][1];
                dLon2 = points[i + 1][0];
                dLat2 = points[i + 1][1];
            }
            // The half-open y range counts a shared vertex once and skips horizontal edges. For
            // the square (0,0), (10,0), (10,10), (0,10) and the point (5,5), only the edge at x 0
            // lies to the left, giving one crossing, so the point is inside.
            if (((y >= dLat1) && (y < dLat2)) || ((y >= dLat2) && (y < dLat1)))
            {
                if (Math.abs(dLat1 - dLat2) > 0)
                {
                    dLon = dLon1 - ((dLon1 - dLon2) * (dLat1 - y)) / (dLat1 - dLat2);
                    if (dLon < x)
                    {
                        iCross++;
                    }
                }
            }
        }
        
        if ((iCross % 2) != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
}
