/*
 * Declares one play window: its view type, display SurfaceView and toolbar, show and hide pairs
 * for the refresh, open, replay and wait-progress controls, play and stop, and access to the
 * control ImageViews.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public interface IWindow
{
    public void setViewType(int viewType);

    public int getViewType();

    public SurfaceView getDispalyView();

    public RelativeLayout getToolBar();

    public void setToolBar(RelativeLayout toolBar);

    /**
     * Each control has its own show and hide call.
     */
    void showRefreshBtn();

    void hideRefreshBtn();

    void showOpenBtn();

    void hideOpenBtn();

    void showWaitProgress();

    void hideWaitProgress();

    void showReplayBtn();

    void hideReplayBtn();

    void playVideo();

    void stopVideo();

    /**
     * Sets a Bitmap as the window image.
     */
    public void setWindowImage(Bitmap bitmap);

    ImageView getRefreshView();

    ImageView getReplayView();

    ImageView getOpenView();
}
