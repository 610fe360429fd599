/*
 * Builds the toolbar strip of one cell window: a title text, an extra-info text and three image
 * buttons, laid out right to left inside an inner container and styled from an IResource. The
 * title text and the button images are looked up through the parent CellWindow's page handle by
 * the window's position. Buttons can flash: a daemon Timer per button posts its index to a Handler
 * every half second, and the Handler swaps that button between its normal and focus image.
 * showDefaultView cancels every timer and resets the buttons and title; reInit swaps the resource
 * and reloads images and title.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonUtils;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.UCImageView;

import java.util.Timer;
import java.util.TimerTask;

public class CellWindowBar extends RelativeLayout
{
	/**
	 * Fixed view IDs, used by the RelativeLayout rules to place views relative to each other:
	 * button1 at the right edge, button2 left of it, button3 left of button2, the extra text left
	 * of button3 and the title left of the extra text.
	 */
	final int textID = 1593835521;
	final int button1ID = 1593835522;
	final int button2ID = 1593835523;
	final int button3ID = 1593835524;
	final int exTextID = 1593835525;
	private IResource mResource;
	CellWindow mParentWin;
	RelativeLayout mBarBG;
	TextView  mTextView;
	TextView  mExTextView;
	UCImageView mButton1, mButton2, mButton3;
	
	public CellWindowBar(Context context, CellWindow cellWin)
	{
		super(context);
		mParentWin = cellWin;
		mResource = cellWin.getCusResource();
		initCellWindowBar(context);
	}
	
    /**
     * Maps 0, 1 and 2 to the three buttons; any other value gives null, which callers treat as
     * nothing to do.
     */
    private UCImageView getBtnByIndex( int index )
    {
    	UCImageView tmp = null;
    	switch ( index )
    	{
			case 0:
				tmp = mButton1;
				break;
			case 1:
				tmp = mButton2;
				break;
			case 2:
				tmp = mButton3;
				break;
			default :
				break;
    	}
    	return tmp;
    }
	  
    
	/**
	 * The inner container, not the bar itself, takes the focus background; the bar's own
	 * play-window background shows only in the thin padding set in initCellWindowBar.
	 */
	protected void showFocus()
	{
		if ( mBarBG != null )
		{
			mResource.setToolbarFocusBackground( mBarBG );
		}
	}
	protected void lostFocus()
	{
		if ( mBarBG != null )
		{
			mResource.setToolbarNormalBackground( mBarBG );
		}
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
	}	
	
    /**
     * Created on the thread that builds the bar and bound to that thread's Looper, so toggles
     * requested from timer threads run there. Each message flips one button: a button in focus
     * state goes back to normal, and any other goes to focus.
     */
    final Handler handler = new Handler()    
    {
        public void handleMessage(Message msg) 
        { 
            UCImageView tmp = getBtnByIndex(msg.what);
            if ( tmp != null )
            {
            	if ( tmp.isFocus() )
            	{
        			tmp.setNormalState();
            	}
            	else
            	{
            		tmp.setFocusState();
            	}
            }     
        }    
   }; 
   
   /**
    * One slot per button. An entry stays non-null after cancel, and cancelling a Timer again has
    * no effect.
    */
   Timer[] mTimer = new Timer[3];
   class BtnTimerTask extends TimerTask 
   { 
    	int  mIndex; 
        
        BtnTimerTask( int index )
        {
        	mIndex = index;
        }
    	
        /**
         * Runs on the Timer's own thread and only posts the button index as msg.what, leaving the
         * view change to the handler.
         */
        public void run() 
        {     
            Message msg = new Message();  
            msg.what = mIndex; 
            handler.sendMessage(msg);     
        }    
   };
	
   /**
    * Indexes above 2 return at once; any other index outside 0–2 matches no branch and does
    * nothing.
    */
   public void setToolbarImageVisible( int nBtnIndex, int visibility )
   {
	   if ( nBtnIndex > 2 )
	   {
		   return ;
	   }
	   if ( nBtnIndex == 0 )
	   {
		   mButton1.setVisibility(visibility);
	   }
	   else if ( nBtnIndex == 1 )
	   {
		   mButton2.setVisibility(visibility);
	   }
	   else if ( nBtnIndex == 2 )
	   {
		   mButton3.setVisibility(visibility);
	   }
   }
   
   public void setToolbarImage( int nBtnIndex, String strKey)
   {
	   //【图标】专门储存在【IResource】里面
	   int resourceID = mResource.getToolbarImageID(nBtnIndex, strKey, true); 
	   // Only the normal image changes; the focus image, which a flashing button shows half the
	   // time, stays as loaded before. An index outside 0–2 still looks up an ID but sets nothing.
	   switch ( nBtnIndex )
	   {
		   case 0:
				 mButton1.setNormalSrc(CommonUtils.loadBitmap(getContext(),resourceID));
			   break;
		   case 1:
				 mButton2.setNormalSrc(CommonUtils.loadBitmap(getContext(),resourceID));
			   break;
		   case 2:
				 mButton3.setNormalSrc(CommonUtils.loadBitmap(getContext(),resourceID));
			   break;
		    default :
		    	break;
	   }
   }
   
   public void setToolbarExInfo( String exInfo )
   {
	   mExTextView.setText(exInfo);
   }
   
   
   /**
    * 单个按钮开始闪烁功能
    * @param nBtnIndex: 按钮索引
    * @param mode: 闪烁模式
    * return 是否闪烁成功 
    */
   public boolean startShining(int nBtnIndex, FlashMode mode)
   {
	   // Only indexes 0–2 have buttons and timer slots; anything above 2 returns false before the
	   // array is touched.
	   if ( nBtnIndex > 2)
	   {
		   return false;
	   }
	   
	   // Normal mode does not flash: it holds the button in focus state with no timer and returns
	   // true.
	   if ( mode == FlashMode.Normal )
	   {
		   UCImageView tmp = getBtnByIndex(nBtnIndex);
		   if ( tmp != null )
		   {
			   tmp.setFocusState();
		   }
		   return true;
	   }
	 
	   // Any earlier timer for this button is cancelled first, so a restart never leaves two tasks
	   // toggling the same button.
	   if ( mTimer[nBtnIndex] != null )
	   {
		   mTimer[nBtnIndex].cancel();
	   }
	   mTimer[nBtnIndex] = new Timer(true);
	   // With delay 0 and period 1000/2 = 500 ms, the first toggle comes at once and then one
	   // every half second, so one full on-off cycle takes one second.
	   mTimer[nBtnIndex].schedule(new BtnTimerTask(nBtnIndex), 0, 1000/2);
	   return true;
   }
   
   
   /**
    * 单个按钮停止闪烁功能
    * @param nBtnIndex: 按钮索引
    * @param mode: 闪烁模式
    * return 是否停止成功 
    */
   public boolean stopShining(int nBtnIndex, FlashMode mode)
   {
	   if ( nBtnIndex > 2)
	   {
		   return false;
	   }
	   
	   if ( mode == FlashMode.Normal )
	   {
		   UCImageView tmp = getBtnByIndex(nBtnIndex);
		   if ( tmp != null )
		   {
			   tmp.setNormalState();
		   }
		   return true;
	   }
	 
	   // Any other mode cancels the button's timer and then forces normal state, since the last
	   // toggle may have left the button in focus state.
	   if ( mTimer[nBtnIndex] != null )
	   {
		   mTimer[nBtnIndex].cancel();
	   }
       
	   UCImageView tmp = getBtnByIndex(nBtnIndex);
	   if ( tmp != null )
	   {
		   tmp.setNormalState();
	   }
       return true;
   }
   
   private int getResourceID(int nBtn, boolean bNormal)
   {  
    	// While the constructor runs, the bar has not been added to any parent, so the AddButton
    	// calls made there get 0 for every image; reLoadResource resolves the IDs again later.
    	if ( getParent() == null )
		{
	    	return 0;
		}
    	// Example: the cell at position p asks the page handle for its window index w; w's toolbar
    	// text is then the key for button nBtn's normal or focus image.
    	int winIndex = mParentWin.getPageHandle().getWinIndexByPostion(mParentWin.getPosition());
    	String strKey =  mParentWin.getPageHandle().getToolbarText(winIndex);
    	return mResource.getToolbarImageID(nBtn, strKey, bNormal);
	}
   	
   private void AddButton1( Context context, RelativeLayout parent )
   {
	   mButton1 = new UCImageView(context);
	   mButton1.setId(button1ID);
	   RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	   // Flush against the right edge; the right padding from the resource sets the space between
	   // button1 and that edge.
	   wrapLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
	   wrapLp.addRule(RelativeLayout.CENTER_VERTICAL);
	   mButton1.setLayoutParams(wrapLp);
	   mButton1.setPadding(0, 0, mResource.getImageBtnPaddingRight(), 0);
	   
	   //【NormalState】: 开始闪烁的资源
	   //【FocusState】: 停止闪烁的资源
       mButton1.setNormalSrc(CommonUtils.loadBitmap(context, getResourceID(0, true)));
       mButton1.setFocusSrc(CommonUtils.loadBitmap(context, getResourceID(0, false)));
       mButton1.setTouchEnable(false);
	   parent.addView(mButton1);
   }
   
   private void AddButton2( Context context, RelativeLayout parent )
   {
	   mButton2 = new UCImageView(context);
	   mButton2.setId(button2ID);

	   RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	   wrapLp.addRule(RelativeLayout.LEFT_OF, button1ID);
	   wrapLp.addRule(RelativeLayout.CENTER_VERTICAL);
	   mButton2.setLayoutParams(wrapLp);
	   mButton2.setPadding(0, 0, mResource.getImageBtnGap(), 0);
	   
       mButton2.setNormalSrc(CommonUtils.loadBitmap(context, getResourceID(1, true)));
       mButton2.setFocusSrc(CommonUtils.loadBitmap(context, getResourceID(1, false)));
       mButton2.setTouchEnable(false);
	   parent.addView(mButton2);
   }
   
   private void AddButton3( Context context, RelativeLayout parent )
   {
	   mButton3 = new UCImageView(context);
	   mButton3.setId(button3ID);
	   RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	   wrapLp.addRule(RelativeLayout.LEFT_OF, button2ID);
	   wrapLp.addRule(RelativeLayout.CENTER_VERTICAL);
	   mButton3.setLayoutParams(wrapLp);
	   mButton3.setPadding(0, 0, mResource.getImageBtnGap(), 0);
	   
       mButton3.setNormalSrc(CommonUtils.loadBitmap(context, getResourceID(2, true)));
       mButton3.setFocusSrc(CommonUtils.loadBitmap(context, getResourceID(2, false)));
       mButton3.setTouchEnable(false);
	   parent.addView(mButton3);
   }
   
   public void refreshToolbar()
   {
	    //【Text】信息
    	mResource.setToolbarProperty(mTextView);
    	// Re-applies the text style first so that a changed resource takes effect, then shows the
    	// title of the window at this cell's position, or an empty title when there is no page
    	// handle.
    	int pos = mParentWin.getPosition();
    	if ( mParentWin.getPageHandle() != null )
    	{
	    	int winIndex = mParentWin.getPageHandle().getWinIndexByPostion(pos);
	    	mTextView.setText(mParentWin.getPageHandle().getToolbarText(winIndex));
    	}
    	else
    	{
    		mTextView.setText("");
    	}
   }
   
   private void AddText( Context context, RelativeLayout parent )
   {
	    // MATCH_PARENT combined with LEFT_OF lets the title take all the width left of the extra
	    // text.
	    RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		wrapLp.addRule(RelativeLayout.LEFT_OF, exTextID);
		wrapLp.addRule(RelativeLayout.CENTER_VERTICAL);
		
	    //【Text】信息
		mTextView = new TextView(context);
		mTextView.setId(textID);
    	mResource.setToolbarProperty(mTextView);
		mTextView.setPadding(mResource.getTextPaddingLeft(), 0, 0, 0);
    	mTextView.setGravity(android.view.Gravity.CENTER_VERTICAL);
		mTextView.setLayoutParams(wrapLp);
		
		//额外设置属性
		mTextView.setSingleLine(); 
		// A marquee needs a single line and scrolls only while the view is focused or selected,
		// hence the focusable setting; a repeat limit of -1 scrolls without end.
		if (mResource.isToolbarTextMarquee())
		{
			mTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);   
			mTextView.setMarqueeRepeatLimit(-1); 
			mTextView.setFocusableInTouchMode(true);
		}
	    parent.addView(mTextView);
   }
   
   
   private void AddExText( Context context, RelativeLayout parent )
   {
	    RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		wrapLp.addRule(RelativeLayout.LEFT_OF, button3ID);
		wrapLp.addRule(RelativeLayout.CENTER_VERTICAL);
		
	    //【Text】信息
		mExTextView = new TextView(context);
		mExTextView.setId(exTextID);
    	mResource.setToolbarProperty(mExTextView);
		mExTextView.setPadding(mResource.getImageBtnGap(), 0, mResource.getImageBtnGap(), 0);
    	mExTextView.setGravity(android.view.Gravity.CENTER_VERTICAL);
		mExTextView.setLayoutParams(wrapLp);
		
		//额外设置属性
		mExTextView.setSingleLine();

	    parent.addView(mExTextView);
   }
   
   private void initCellWindowBar(Context context)
   {
    	//使得内部的孩子留一点边界
    	this.setPadding(1, 0, 1, 1);
    	//【1.1】底色
    	mResource.setPlayWinBackground(this);
   	
	    //【容器】
		mBarBG = new RelativeLayout( getContext() );
		// The inner container fills the bar inside its padding, and all five child views go into
		// it rather than into the bar.
		RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mBarBG.setLayoutParams(wrapLp);
    	addView(mBarBG);

		/**
		 * [1.2]三个按钮
		 */
	    AddButton1(context, mBarBG);
		AddButton2(context, mBarBG);
		AddButton3(context, mBarBG);

		/**
		 * [1.3]单个Text信息
		 */
		AddText(context, mBarBG);
		AddExText(context, mBarBG);
   }
   
   
   public void reLoadResource()
   {  	
	   // Rebuilds both images of all three buttons through getResourceID, which yields 0 for each
	   // while the bar has no parent.
	   mButton1.setNormalSrc(CommonUtils.loadBitmap(getContext(), getResourceID(0, true)));
	   mButton1.setFocusSrc(CommonUtils.loadBitmap(getContext(), getResourceID(0, false)));
	   mButton2.setNormalSrc(CommonUtils.loadBitmap(getContext(), getResourceID(1, true)));
	   mButton2.setFocusSrc(CommonUtils.loadBitmap(getContext(), getResourceID(1, false)));
	   mButton3.setNormalSrc(CommonUtils.loadBitmap(getContext(), getResourceID(2, true)));
	   mButton3.setFocusSrc(CommonUtils.loadBitmap(getContext(), getResourceID(2, false)));
	   
       //【2.5】没选中的底色
	   mResource.setPlayWinBackground(this);
    }
    
    public void showDefaultView()
    {
    	//先清除所有的定时器
    	for ( int i=0; i<3; i++) 
 	    {  
			// Cancelling every slot stops all flashing before the buttons are reset; slots that
			// were never started are still null and are skipped.
			if ( mTimer[i] != null )
			{
				mTimer[i].cancel();
			}
 	    } 
    	mButton1.setNormalState();
    	mButton2.setNormalState();
    	mButton3.setNormalState();
    	
    	// Same title logic as refreshToolbar, except that the text style is not re-applied here.
    	int pos = mParentWin.getPosition();
    	if ( mParentWin.getPageHandle() != null )
    	{
	    	int winIndex = mParentWin.getPageHandle().getWinIndexByPostion(pos);
	    	mTextView.setText(mParentWin.getPageHandle().getToolbarText(winIndex));
    	}
    	else
    	{
    		mTextView.setText("");
    	}
    }
    
    
    protected void reInit(Context context, IResource iResource)
    {
    	// The new resource must be stored before reLoadResource and refreshToolbar run, since both
    	// read mResource.
    	mResource = iResource;
    	reLoadResource();
    	this.refreshToolbar();
    }
}
