/*
 * Reads a play window's look from the layout's AttributeSet once, during construction, and serves
 * it through the IResource getters and view-styling methods. Each attribute string is first tried
 * as a resource name through Resources.getIdentifier. When that gives 0, many settings fall back
 * to a literal parsed from the same string: a color, an integer, a float, or a dp/dip size
 * converted to pixels. Those settings keep a resource-ID field and a literal field side by side,
 * and getInteger, getColor and getTextSize return the resource value whenever the ID is nonzero.
 * An image ID of 0 means the image is not configured, and the background setters then leave the
 * view unchanged.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonUtils;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.ControlColor;

import java.util.HashMap;
import java.util.Map;

public class PlayWindowResource implements IResource
{
	/**
	 * Resolved resource IDs filled in by the constructor's read methods; 0 means the attribute was
	 * absent or named no existing resource.
	 */
	int mReflash_Image = 0;
	int mReplay_Image = 0;
	int mOpen_Image = 0;
	/**
	 * Parsed from Open_Image_Scaling; stays 0 when the attribute is missing or not a number.
	 */
	double mOpen_Image_Scaling = 0;
	int mProgress_View = 0;
	
	
	int mCloud_LeftImage = 0;
	int mCloud_LeftUpImage = 0;
	int mCloud_LeftDownImage = 0;
	int mCloud_RightImage = 0;
	int mCloud_RightUpImage = 0;
	int mCloud_RightDownImage = 0;
	int mCloud_UpImage = 0;
	int mCloud_DownImage = 0;
	int mCloud_InImage = 0;
	int mCloud_OutImage = 0;
	// 文字属性
	int mIDTextString;
	int mIDTextColor = 0;
	/**
	 * Literal text color (opaque black), used only while mIDTextColor is 0.
	 */
	int mTextColor = 0xff000000;
	int mIDTextSize = 0;
	float mTextSize = 8.0f;

	/**
	 * Each mIDXxx/mXxx pair stores a resource ID and a literal fallback; getInteger picks the
	 * resource value when the ID is nonzero.
	 */
	int mIDToolbarHeight = 0;
	int mToolbarHeight = 22;
	int mIDBtnMarginRight = 0;
	int mBtnMarginRight = 0;
	int mIDTextMarginLeft = 0;
	int mTextMarginLeft = 0;
	int mIDBtnGap = 0;
	int mBtnGap = 0;

	/**
	 * Toolbar button images keyed by attribute name; the six DH_ImageBtn keys are always present
	 * after construction, holding 0 when unresolved.
	 */
	Map<String, Integer> mBtnimage;


	/**
	 * getResourceID and the parsing helpers resolve through this context, not through the context
	 * passed to them.
	 */
	Context mContext;

	/**
	 * Each ControlColor carries a normal and a focus background; setColor receives both attribute
	 * strings and a fallback color.
	 */
	ControlColor mSurfaceColor;
	ControlColor mToolbarColor;
	ControlColor mPlayWinColor;
	int mIDCellBorderColor;
	int mCellBorderColor;

	PlayWindowResource(Context context, AttributeSet attrs) {
		this.mToolbarColor = new ControlColor();
		this.mSurfaceColor = new ControlColor();
		this.mPlayWinColor = new ControlColor();
		// mContext must be assigned before any tryRead call, because getResourceID and the dp
		// conversions dereference it.
		this.mContext = context;
		// Created before tryReadToolbarImageProperty, which fills it.
		this.mBtnimage = new HashMap<String, Integer>();
		tryReadControlImageProperty(context, attrs);
		tryReadProgressViewProperty(context, attrs);
		tryReadCloudImageProperty(context, attrs);
		tryReadWinColorProperty(context, attrs);
		tryReadToolbarImageProperty(context, attrs);
		tryReadToolbarTextProperty(context, attrs);
		tryReadWindowPolicyProperty(context, attrs);
	}

	/**
	 * Field initializers run before the constructor body whatever their place in the class, so
	 * these defaults do not overwrite what tryReadWindowPolicyProperty reads.
	 */
	int mMovePolicy = 0;
	boolean mToolbarOnTop = false;

	public void tryReadWinColorProperty(Context context, AttributeSet attrs)
	{
		mSurfaceColor.setColor(context, CommonUtils.getAttrValue(attrs, "Normal_SurfaceBG"), CommonUtils.getAttrValue(attrs, "Focus_SurfaceBG"), Color.GRAY);
		mToolbarColor.setColor(context, CommonUtils.getAttrValue(attrs, "Normal_ToolbarBG"), CommonUtils.getAttrValue(attrs, "Focus_ToolbarBG"), Color.GRAY);
		// PlayWinBG is passed as both the normal and the focus value, so the play window has one
		// background.
		mPlayWinColor.setColor(context, CommonUtils.getAttrValue(attrs, "PlayWinBG"), CommonUtils.getAttrValue(attrs, "PlayWinBG"), Color.LTGRAY);
		String tmpStr = CommonUtils.getAttrValue(attrs, "CellBorderColor");
		this.mIDCellBorderColor = getResourceID(tmpStr, context);
		// A color literal is parsed only when the string is not a resource name; otherwise
		// getCellBorderColor reads the color resource.
		if(mIDCellBorderColor == 0)
		{
			this.mCellBorderColor = getColorByString(tmpStr, Color.rgb(0x38,0x95,0xfd));
		}
	}

	public void tryReadControlImageProperty(Context context, AttributeSet attrs)
	{
		String tmpStr = CommonUtils.getAttrValue(attrs, "Reflash_Image");
		mReflash_Image = getResourceID(tmpStr, context);

		tmpStr = CommonUtils.getAttrValue(attrs, "Open_Image");
		mOpen_Image = getResourceID(tmpStr, context);

		// A null, empty or unparsable value leaves the scaling at 0, and the catch absorbs the
		// parse error.
		tmpStr = CommonUtils.getAttrValue(attrs, "Open_Image_Scaling");
		if(tmpStr == null)
		{
			this.mOpen_Image_Scaling = 0;
		}
		else
		{
			try
			{
				double scaling = Double.parseDouble(tmpStr);
				this.mOpen_Image_Scaling = scaling;
			}
			catch (Exception e)
			{
				this.mOpen_Image_Scaling = 0;
			}
		}

		tmpStr = CommonUtils.getAttrValue(attrs, "Replay_Image");
		mReplay_Image = getResourceID(tmpStr, context);
	}
	public void tryReadProgressViewProperty(Context context, AttributeSet attrs)
	{
		String tmpStr = CommonUtils.getAttrValue(attrs, "Progress_View");
		mProgress_View = getResourceID(tmpStr, context);
	}
	public void tryReadCloudImageProperty(Context context, AttributeSet attrs)
	{
		String tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_LeftImage");
		mCloud_LeftImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_LeftUpImage");
		mCloud_LeftUpImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_LeftDownImage");
		mCloud_LeftDownImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_RightImage");
		mCloud_RightImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_RightUpImage");
		mCloud_RightUpImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_RightDownImage");
		mCloud_RightDownImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_UpImage");
		mCloud_UpImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_DownImage");
		mCloud_DownImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_InImage");
		mCloud_InImage = getResourceID(tmpStr, context);
		
		tmpStr = CommonUtils.getAttrValue(attrs, "Cloud_OutImage");
		mCloud_OutImage = getResourceID(tmpStr, context);
	}

	public void tryReadWindowPolicyProperty(Context context, AttributeSet attrs)
	{
		// Parsed like other integers, so a value such as "2.9" truncates to 2; missing or
		// unparsable gives 0.
		String tmpStr = CommonUtils.getAttrValue(attrs, "Win_MoveFlag");
		this.mMovePolicy = getIntByString(tmpStr, 0);

		tmpStr = CommonUtils.getAttrValue(attrs, "Win_ToolbarPos");
		// Only "top", in any letter case, sets the flag; null or any other text leaves it false.
		if(tmpStr == null || tmpStr.compareToIgnoreCase("top") != 0)
		{
			this.mToolbarOnTop = false;
		}
		else
		{
			this.mToolbarOnTop = true;
		}
	}

	@Override
	public int getWindowMoveFlag()
	{
		return this.mMovePolicy;
	}

	@Override
	public boolean getToolbarPosFlag()
	{
		return this.mToolbarOnTop;
	}



	/**
	 * Defaults to false here but is always reassigned by tryReadToolbarTextProperty during
	 * construction.
	 */
	boolean isToolbarMarquee = false;

	public void tryReadToolbarImageProperty(Context context, AttributeSet attrs)
	{
		// All six keys are put unconditionally, so getBtnImageID's default lookups always find an
		// entry to unbox.
		this.mBtnimage.put("DH_ImageBtn1_Normal", getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn1_Normal"), context));
		this.mBtnimage.put("DH_ImageBtn1_Focus", getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn1_Focus"), context));
		this.mBtnimage.put("DH_ImageBtn2_Normal", getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn2_Normal"), context));
		this.mBtnimage.put("DH_ImageBtn2_Focus", getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn2_Focus"), context));
		this.mBtnimage.put("DH_ImageBtn3_Normal", getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn3_Normal"), context));
		this.mBtnimage.put("DH_ImageBtn3_Focus", getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn3_Focus"), context));

		// Same resource-then-literal pattern as the text attributes: a literal such as "8dp" is
		// converted to pixels by getIntByString.
		String PaddingRight = CommonUtils.getAttrValue(attrs, "DH_ImageBtn_PaddingRight");
		this.mIDBtnMarginRight = getResourceID(PaddingRight, context);
		if (this.mIDBtnMarginRight == 0) {
			this.mBtnMarginRight = getIntByString(PaddingRight, 0);
		}
		
		String PaddingGap = CommonUtils.getAttrValue(attrs, "DH_ImageBtn_Gap");
		this.mIDBtnGap = getResourceID(PaddingGap, context);
		if (this.mIDBtnGap == 0) {
			this.mBtnGap = getIntByString(PaddingGap, 0);
		}
	}

	/**
	 * Adds or replaces a key; passing that key later to getToolbarImageID returns this ID in place
	 * of the defaults.
	 */
	public void setToolbarImage(String key, int nID)
	{
		this.mBtnimage.put(key, nID);
	}


	@Override
	public int getImageBtnPaddingRight()
	{
		return getInteger(this.mIDBtnMarginRight, this.mBtnMarginRight);
	}
	
	@Override
	public int getTextPaddingLeft()
	{
		return getInteger(this.mIDTextMarginLeft, this.mTextMarginLeft);
	}
	
	@Override
	public int getImageBtnGap()
	{
		return getInteger(this.mIDBtnGap, this.mBtnGap);
	}
	
	public void tryReadToolbarTextProperty(Context context, AttributeSet attrs)
	{
		String tmpStr = CommonUtils.getAttrValue(attrs, "DH_Text");
		mIDTextString = getResourceID(tmpStr, context);

		tmpStr = CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextColor");
		this.mIDTextColor = getResourceID(tmpStr, context);
		if (this.mIDTextColor == 0)
		{
			this.mTextColor = getColorByString(tmpStr, 0xff000000);
		}

		// Absent or unparsable height falls back to 22; a resource name instead makes
		// getToolbarHeight read an integer resource.
		tmpStr = CommonUtils.getAttrValue(attrs, "DH_Toolbar_Height");
		this.mIDToolbarHeight = getResourceID(tmpStr, context);
		if (this.mIDToolbarHeight == 0)
		{
			this.mToolbarHeight = getIntByString(tmpStr, 22);
		}

		tmpStr = CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextSize");
		this.mIDTextSize = getResourceID(tmpStr, context);
		if (this.mIDTextSize == 0)
		{
			this.mTextSize = getFloatByString(tmpStr, 8.0f);
		}

		tmpStr = CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextMarquee");
		// Missing attribute defaults to 1, so marquee is on unless a value at or below 0 is given;
		// "0.5" truncates to 0 and also turns it off.
		int tmpMarquee = getIntByString(tmpStr, 1);
		this.isToolbarMarquee = (tmpMarquee > 0);

		String PaddingLeft = CommonUtils.getAttrValue(attrs, "DH_Text_PaddingLeft");
		this.mIDTextMarginLeft = getResourceID(PaddingLeft, context);
		if (this.mIDTextMarginLeft == 0) {
			this.mTextMarginLeft = getIntByString(PaddingLeft, 0);
		}
	}

	/**
	 * getIdentifier is called with a null type, so the value must carry its type, for example
	 * "drawable/name"; an unknown name gives 0.
	 */
	public int getResourceID(String attrValue, Context context)
	{
		if (attrValue == null)
		{
			return 0;
		}
		int imageResource = mContext.getResources().getIdentifier(attrValue, null, mContext.getPackageName());

		return imageResource;
	}

	/**
	 * "true" in any case gives true, and so does an integer of 1 or more; "0", "-3", "false" or
	 * "abc" all give false, as does null.
	 */
	public boolean getResourceValue(String attrValue, Context context)
	{
		if (attrValue == null)
		{
			return false;
		}
		if (attrValue.compareToIgnoreCase("true") == 0)
		{
			return true;
		}
		try
		{
			int result = Integer.parseInt(attrValue);
			if (result < 1)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch (NumberFormatException ev)
		{
			return false;
		}
	}

	/**
	 * An explicit key found in the map wins; otherwise the normal or focus default for the button
	 * is used according to bNormal.
	 */
	private int getBtnImageID(String strKey, boolean bNormal,
							  String defaultNormal, String defaultFocus) {
		if (strKey != null && mBtnimage.containsKey(strKey)) {
			return (int) this.mBtnimage.get(strKey);
		}

		if (bNormal) {
			return (int) this.mBtnimage.get(defaultNormal);
		}

		return (int) this.mBtnimage.get(defaultFocus);
	}

	/**
	 * nBtn 0, 1 and 2 select buttons 1, 2 and 3; any other index returns 0 without a map lookup.
	 */
	@Override
	public int getToolbarImageID(int nBtn, String strKey, boolean bNormal)
	{
		if (nBtn == 0)
		{
			return getBtnImageID(strKey, bNormal, "DH_ImageBtn1_Normal", "DH_ImageBtn1_Focus");
		}
		else if (nBtn == 1)
		{
			return getBtnImageID(strKey, bNormal, "DH_ImageBtn2_Normal", "DH_ImageBtn2_Focus");
		}
		else if (nBtn == 2)
		{
			return getBtnImageID(strKey, bNormal, "DH_ImageBtn3_Normal", "DH_ImageBtn3_Focus");
		}
		return 0;
	}

	@Override
	public int getResourceID(ResourceType emType)
	{
		// Progress_View is handled here but not in setControlImage; enum values without a case
		// return 0.
		switch (emType)
		{
		case Reflash_Image:
			return mReflash_Image;
		case Replay_Image:
			return mReplay_Image;
		case Open_Image:
			return mOpen_Image;
		case Progress_View:
			return mProgress_View;
		case Cloud_LeftImage:
			return mCloud_LeftImage;
		case Cloud_LeftDownImage:
			return mCloud_LeftDownImage;
		case Cloud_LeftUpImage:
			return mCloud_LeftUpImage;
		case Cloud_RightImage:
			return mCloud_RightImage;
		case Cloud_RightUpImage:
			return mCloud_RightUpImage;
		case Cloud_RightDownImage:
			return mCloud_RightDownImage;
		case Cloud_UpImage:
			return mCloud_UpImage;
		case Cloud_DownImage:
			return mCloud_DownImage;
		case Cloud_InImage:
			return mCloud_InImage;
		case Cloud_OutImage:
			return mCloud_OutImage;
		default:
			return 0;
		}
	}
	/**
	 * Clearing the ID makes getInteger return the literal even if a height resource was
	 * configured.
	 */
	protected void setToolbarHeight(int nValu){
		this.mIDToolbarHeight = 0;
		this.mToolbarHeight = nValu;
	}
	@Override
	public int  getToolbarHeight(){
		return getInteger(mIDToolbarHeight,mToolbarHeight);
	}
	/**
	 * Each case applies the matching image as the view's background only if its ID is nonzero;
	 * Progress_View and unlisted types do nothing.
	 */
	@Override
	public void setControlImage(ResourceType emType, View view)
	{
		switch (emType)
		{
		case Reflash_Image:
		{
			setReflashImage(view);
			break;
		}
		case Replay_Image:
		{
			setReplayImage(view);
			break;
		}
		case Open_Image:
		{
			setOpenImage(view);
			break;
		}
		case Cloud_LeftImage:
		{
			setLeftImage(view);
			break;
		}
		case Cloud_LeftDownImage:
		{
			setLeftDownImage(view);
			break;
		}
		case Cloud_LeftUpImage:
		{
			setLeftUpImage(view);
			break;
		}
		case Cloud_RightImage:
		{
			setRightImage(view);
			break;
		}
		case Cloud_RightUpImage:
		{
			setRightUpImage(view);
			break;
		}
		case Cloud_RightDownImage:
		{
			setRightDownImage(view);
			break;
		}
		case Cloud_UpImage:
		{
			setUpImage(view);
			break;
		}
		case Cloud_DownImage:
		{
			setDownImage(view);
			break;
		}
		case Cloud_InImage:
		{
			setInImage(view);
			break;
		}
		case Cloud_OutImage:
		{
			setOutImage(view);
			break;
		}
		default:
			break;
		}
	}
	/**
	 * A nonzero ID must name an integer resource, since Resources.getInteger throws
	 * Resources.NotFoundException otherwise.
	 */
	private int getInteger(int resID, int valu){
		if(resID == 0){
			return valu;
		}
		else{
			return this.mContext.getResources().getInteger(resID);
		}
	}

	/**
	 * A zero ID returns the parsed literal; otherwise the color is read from resources.
	 */
	private int getColor(int resID, int valu){
		if(resID == 0){
			return valu;
		}
		else{
			return this.mContext.getResources().getColor(resID);
		}
	}

	private float getTextSize(int resID, float valu){
		if(resID == 0){
			return valu;
		}
		else{
			// A dimension resource is returned in pixels, so it is converted to sp here because
			// setToolbarProperty passes it to setTextSize, which treats it as sp.
			return this.mContext.getResources().getDimension(resID)
					/ this.mContext.getResources().getDisplayMetrics().scaledDensity;
		}
	}

	@Override
	public void setToolbarProperty(TextView view)
	{
		// The literal from getFloatByString and the converted dimension both reach setTextSize,
		// which reads them as sp.
		view.setTextSize(getTextSize(this.mIDTextSize, this.mTextSize));
		view.setTextColor(getColor(this.mIDTextColor, this.mTextColor));
	}

	@Override
	public void setSurfaceNormalBackground(View view){
		this.mSurfaceColor.setNormalBackground(view);
	}

	@Override
	public void setSurfaceFocusBackground(View view){
		this.mSurfaceColor.setFocusBackground(view);
	}

	@Override
	public void setToolbarFocusBackground(View view){
		this.mToolbarColor.setFocusBackground(view);
	}

	@Override
	public void setToolbarNormalBackground(View view){
		this.mToolbarColor.setNormalBackground(view);
	}
	@Override
	public void setPlayWinBackground(View view){
		this.mPlayWinColor.setNormalBackground(view);
	}
	/**
	 * A zero ID leaves the view's current background untouched rather than clearing it.
	 */
	private void setReflashImage(View view)
	{
		if (getResourceID(ResourceType.Reflash_Image) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Reflash_Image));
		}
	}

	private void setReplayImage(View view)
	{
		if (getResourceID(ResourceType.Replay_Image) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Replay_Image));
		}
	}

	private void setOpenImage(View view)
	{
		if (getResourceID(ResourceType.Open_Image) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Open_Image));
		}
	}

	private void setInImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_InImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_InImage));
		}
	}

	private void setOutImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_OutImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_OutImage));
		}
	}

	private void setLeftImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_LeftImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftImage));
		}
	}

	private void setLeftUpImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_LeftUpImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftUpImage));
		}
	}

	private void setLeftDownImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_LeftDownImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftDownImage));
		}
	}

	private void setRightImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_RightImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_RightImage));
		}
	}

	private void setRightUpImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_RightUpImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_RightUpImage));
		}
	}

	private void setRightDownImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_RightDownImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_RightDownImage));
		}
	}

	private void setUpImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_UpImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_UpImage));
		}
	}

	private void setDownImage(View view)
	{
		if (getResourceID(ResourceType.Cloud_DownImage) != 0)
		{
			view.setBackgroundResource(getResourceID(ResourceType.Cloud_DownImage));
		}
	}
	/**
	 * A "dip" or "dp" suffix returns pixels as a float, for example "1.5dp" at densityDpi 320
	 * gives 3.0; "sp" is only stripped, so "12sp" gives 12.0.
	 */
	protected float getFloatByString(String valu, float defaultValu){
		if(valu == null){
			return defaultValu;
		}

		// Float.valueOf in the dip and dp branches sits outside the try, so only the plain-number
		// parse falls back to defaultValu.
		if (valu.indexOf("dip") != -1) {
			valu = valu.replace("dip", "");
			return dip2px(mContext, Float.valueOf(valu));
		}
		if (valu.indexOf("dp") != -1) {
			valu = valu.replace("dp", "");
			// Float.valueOf is used here, so fractional dp values such as "1.5dp" are accepted,
			// as in getIntByString.
			return dp2px(mContext, Float.valueOf(valu));
		}
		if (valu.indexOf("sp") != -1) {
			valu = valu.replace("sp", "");
		}
		try
		{
			return Float.valueOf(valu);
		}
		catch (NumberFormatException e)
		{
			return defaultValu;
		}
	}
	/**
	 * Plain numbers are parsed as floats and truncated, so "22.7" gives 22; "sp" is not stripped
	 * here, so "12sp" fails to parse and returns defaultValu.
	 */
	protected int getIntByString(String valu, int defaultValu){
		if(valu == null){
			return defaultValu;
		}
		if (valu.indexOf("dip") != -1) {
			valu = valu.replace("dip", "");
			// Example: "10dip" at density 1.5 gives (int)(15 + 0.5) = 15.
			return dip2px(mContext, Float.valueOf(valu));
		}
		if (valu.indexOf("dp") != -1) {
			valu = valu.replace("dp", "");
			// Example: "10dp" at densityDpi 240 gives 10 * 1.5 = 15, truncated.
			return dp2px(mContext, Float.valueOf(valu));
		}
		try
		{
			return (int)Float.valueOf(valu).floatValue();
		}
		catch (NumberFormatException e)
		{
			return defaultValu;
		}
	}
	/**
	 * The string's format is judged by ControlColor.isColorValue; anything it rejects yields
	 * defaultColor.
	 */
	protected int getColorByString(String valu, int defaultColor){
		if(valu == null || !ControlColor.isColorValue(valu)){
			return defaultColor;
		}

		return ControlColor.getColorValue(valu);
	}
	/**
	 * Uses densityDpi / 160 and truncates: 1.3dp at densityDpi 240 gives 1.95, returned as 1.
	 */
	public int dp2px(Context context, float dp) {
		
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		float px = dp * (metrics.densityDpi / 160f);
		return (int) px;
	}
	/**
	 * Uses density and rounds by adding 0.5: 1.3 at density 1.5 gives 2.45, returned as 2.
	 */
	public int dip2px(Context context, float dpValue) {    
        final float scale = context.getResources().getDisplayMetrics().density;    
        return (int) (dpValue * scale + 0.5f);    
    }    
  
    /**
     * Inverse of dip2px with the same rounding: 30px at density 2.0 gives 15.
     */
    public int px2dip(Context context, float pxValue) {    
        final float scale = context.getResources().getDisplayMetrics().density;    
        return (int) (pxValue / scale + 0.5f);    
    }    

	@Override
	public boolean isToolbarTextMarquee() {
		return this.isToolbarMarquee;
	}

	@Override
	public double getOpenImageScaling() {
		return mOpen_Image_Scaling;
	}

	/**
	 * When no resource was named, returns the literal parsed at construction, which defaults to
	 * the blue given in tryReadWinColorProperty.
	 */
	@Override
	public int getCellBorderColor() {
		if(this.mIDCellBorderColor == 0)
		{
			return this.mCellBorderColor;
		}
		return getColor(this.mIDCellBorderColor, 0);
	}

	/**
	 * Inflates a new view on every call with no parent; returns null when Progress_View was not
	 * configured.
	 */
	@Override
	public View getProgressView() {
		if (getResourceID(ResourceType.Progress_View) != 0)
		{
			return LayoutInflater.from(mContext).inflate(getResourceID(ResourceType.Progress_View), null);
		}
		return null;
	}
}
