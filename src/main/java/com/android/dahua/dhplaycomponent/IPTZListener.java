/*
 * Empty PTZ callbacks for a listener to override: one for an operation with stop and long-press
 * flags, and one for zooming with its factor and state.
 */
package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;

public class IPTZListener
{
    
    
    public void onPTZControl(int nWndIndex, PtzOperation eOptType, boolean bStop, boolean bLongPress)
    {
    }
    
    /**
     * @param nWndIndex
     * @param zoomValue
     *            倍率
     * @param eOptType 
     * @param state 
     */
    public void onPTZZooming(int nWndIndex, float zoomValue, PtzOperation eOptType, PtzZoomState state)
    {
    }
}
