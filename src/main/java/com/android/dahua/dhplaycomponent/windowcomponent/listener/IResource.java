/*
 * Declares the look of the window component: toolbar image and resource IDs, toolbar metrics and
 * position, background setters for surfaces and toolbars, and a few visual settings.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.View;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;

public interface IResource
{
    /**
     * The toolbar image chosen depends on the button index, an operation name and an on or off
     * state.
     */
    public int getToolbarImageID(int index, String playOperate, boolean isTrue);

    /**
     * Maps a ResourceType to a resource ID.
     */
    public int getResourceID(ResourceType resourceType);

    public int getToolbarHeight();

    /**
     * Button图片右边距
     */
    public int getImageBtnPaddingRight();

    /**
     * toolbar 文字距左距离
     */
    public int getTextPaddingLeft();

    /**
     * Button图片间距
     */
    public int getImageBtnGap();

    /**
     * Window-move setting given as an int; the shown code does not read it.
     */
    public int getWindowMoveFlag();

    public boolean getToolbarPosFlag();

    public boolean isToolbarTextMarquee();

    /**
     * These setters style a view passed in, letting each window switch between its normal and
     * focused looks.
     */
    public void setSurfaceNormalBackground(View view);

    public void setSurfaceFocusBackground(View view);

    public void setToolbarFocusBackground(View view);

    public void setToolbarNormalBackground(View view);

    public void setToolbarProperty(TextView view);

    public void setPlayWinBackground(View view);

    public void setControlImage(ResourceType resType, View view);

    /**
     * A scale factor used for the open image, given as a double.
     */
    public double getOpenImageScaling();

    public int getCellBorderColor();

    /**
     * Supplies the View shown as a progress indicator.
     */
    public View getProgressView();
}
