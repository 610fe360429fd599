// Stand-in for the vendor SDK's native player window (a renderer): a plain SurfaceView in its parent that keeps its window index; no native player behind it.
package com.lorreno.opensdk;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class LCOpenSDK_PlayWindow {
    /** The render surface this window draws into. */
    private SurfaceView mSurfaceView;
    /** Window index the player reports its callbacks with. */
    private int mIndex;

    public LCOpenSDK_PlayWindow() {
    }

    public void initPlayWindow(Context context, ViewGroup parent, int index) {
        mIndex = index;
        mSurfaceView = new SurfaceView(context);
        parent.addView(mSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getWindowView() {
        return mSurfaceView;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
