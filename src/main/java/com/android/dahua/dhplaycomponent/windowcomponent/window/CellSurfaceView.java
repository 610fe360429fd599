/*
 * Hosts one video cell: a linear layout whose surface view and play window come from
 * LCOpenSDK_PlayWindow, created with this cell's index. Visibility and background follow three
 * flags: playing, focused and has-camera. A stopped cell with no camera hides its surface, while a
 * playing cell shows it with its background made see-through. Backgrounds are painted through the
 * parent CellPlayWindow's resource object, and surface lifecycle events are passed up to that
 * parent. The parent must be set before initialisation, because init stops the video and so paints
 * the background through the parent.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

public class CellSurfaceView extends LinearLayout   
{
	/**
	 * Index handed to the SDK play window in initCellSurfaceView.
	 */
	private int mIndex;
	private CellPlayWindow mParent;
	private SurfaceView mSurfaceView;
    /**
     * 播放窗口对象
     */
    private LCOpenSDK_PlayWindow mLCPlayWindow;
	private Context mContext;
	boolean mPlaying;
	/**
	 * Only read while not playing; true keeps a stopped cell's surface visible. Setting it changes
	 * nothing on screen until showBackGround or showCellWindow runs again.
	 */
	boolean mHasCamera = false;
     
	public CellSurfaceView(Context context,CellPlayWindow parent,int index) 
	{
		super(context);
		mContext = context;
		mParent = parent;
		mIndex = index;
		initCellSurfaceView();
		
		// 设置【mSurfaceView】Format
		SurfaceHolder holder = mSurfaceView.getHolder();
		// Set after init, because mSurfaceView only exists once the SDK window has made it;
		// setFormat may later replace this format.
		holder.setFormat(PixelFormat.RGBA_8888);
	}

	public SurfaceView getSurfaceView()
	{
		return mSurfaceView; 
	}

    public LCOpenSDK_PlayWindow getLCPlayWindow()
    {
    	return mLCPlayWindow;
    }


	boolean mCellFocus = false;
	protected void showBackGround()
	{
		if ( mCellFocus )
		{
			mParent.getCusResource().setSurfaceFocusBackground(this);
		}
		else
		{
			mParent.getCusResource().setSurfaceNormalBackground(this);
		}
		
		// A playing cell is left as it is. A stopped one hides its surface unless a camera is
		// flagged, so only the background stays visible.
		if ( !mPlaying && mSurfaceView != null )
		{
			if ( !mHasCamera )
			{
				mSurfaceView.setVisibility(SurfaceView.INVISIBLE);
			}
		}
	}

	/**
	 * @param format
	 */
	public void setFormat(int format) 
	{
		if ( mSurfaceView != null )
		{
			switch( format )
			{
				// OPAQUE puts the surface above the window and above other media surfaces; every
				// other format sends it back to the default order beneath the window.
				case PixelFormat.OPAQUE:
					mSurfaceView.getHolder().setFormat(format);
					mSurfaceView.setZOrderOnTop(true);
					mSurfaceView.setZOrderMediaOverlay(true);
					break;
				default:
					mSurfaceView.getHolder().setFormat(format);
					mSurfaceView.setZOrderOnTop(false);
					mSurfaceView.setZOrderMediaOverlay(false);
					break;
			}
		}
	}
	
	public void playVideo() 
	{
		mSurfaceView.setVisibility(SurfaceView.VISIBLE);
    	if ( mSurfaceView.getBackground() != null )
    	{
    		// Alpha 0 makes the surface's own background drawable transparent so the frames behind
    		// it show; stopVideo sets it back to 255.
    		mSurfaceView.getBackground().setAlpha(0);
    	}
    	mPlaying = true;
	}
	
    public void stopVideo() 
    {
    	mPlaying = false;
    	if ( mSurfaceView != null )
    	{
	    	if ( mSurfaceView.getBackground() != null )
	    	{
	    		mSurfaceView.getBackground().setAlpha(255);
	    	}
    	}
    	showBackGround();
    }
    
    public void setHasCamera( boolean hasCamera )
    {
    	mHasCamera = hasCamera;
    }
    
    public void showFocus()
    {
    	mCellFocus = true;
    	showBackGround();
    }
       
    public void lostFocus()
    {
    	mCellFocus = false;
    	showBackGround();
    }
    
    protected void showCellWindow()
    {
       	if ( mPlaying )
    	{
    		mSurfaceView.setVisibility(SurfaceView.VISIBLE);
	    	if ( mSurfaceView.getBackground() != null )
	    	{
	    		mSurfaceView.getBackground().setAlpha(0);
	    	}
    	}
    	else if ( !mHasCamera )
    	{
    		mSurfaceView.setVisibility(SurfaceView.INVISIBLE);
    	}
    }

    protected void hidePlayWindow()
    {
    	// GONE, unlike the INVISIBLE used elsewhere, also drops the surface from layout;
    	// showCellWindow brings it back only if the cell is playing.
    	mSurfaceView.setVisibility(SurfaceView.GONE);
    }
    
	public void initCellSurfaceView()
	{
		mLCPlayWindow = new LCOpenSDK_PlayWindow();
     	mLCPlayWindow.initPlayWindow(mContext, this, mIndex);		
     	mSurfaceView = (SurfaceView)mLCPlayWindow.getWindowView();
     	// Leaves a new cell not playing, with an opaque background and, since no camera is flagged
     	// yet, a hidden surface.
     	stopVideo();
     	mPlaying = false;
	}
	
	
	/**
	 * Relays the three SurfaceHolder callbacks to the given cell, which forwards each to its
	 * parent; width and height are passed on, but the format argument is dropped.
	 */
	public class SurfaceCallback implements SurfaceHolder.Callback    
    {  
		CellSurfaceView mPlayWin; 
		
        SurfaceCallback(CellSurfaceView iwin)
        {
        	mPlayWin = iwin;
        }
     	
        @Override    
        public void surfaceCreated(SurfaceHolder surfaceholder)    
        {  
        	mPlayWin.onSurfaceCreated(surfaceholder);
        }  
        
        @Override    
        public void surfaceChanged(SurfaceHolder surfaceholder, int format,    int width, int height)    
        {  
        	mPlayWin.onSurfaceChanged(surfaceholder, width, height);
        }  
        
		@Override
		public void surfaceDestroyed( SurfaceHolder surfaceholder ) 
		{
        	mPlayWin.onSurfaceDestroyed(surfaceholder);
		}  
    }  
	
	public void onSurfaceCreated(SurfaceHolder surfaceholder)
	{
    	mParent.onSurfaceCreated(surfaceholder);	
    }
	
	public void onSurfaceChanged(SurfaceHolder surfaceholder, int width, int height) 
	{		
    	mParent.onSurfaceChanged(surfaceholder, width, height);
	}  

	public void onSurfaceDestroyed(SurfaceHolder surfaceholder) 
	{	       
		mParent.onSurfaceDestroyed(surfaceholder);
	}  
}
