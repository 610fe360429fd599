/*
 * Builds one cell's video area as a stack: the render surface fills the layout, and the refresh,
 * open and replay images plus an optional progress view sit centered above it, all hidden at
 * first. Taps on the control images and the surface lifecycle calls are handed to the owning
 * cell's event handle. The cell's resource supplies the images and the open-button scaling.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * The video part of a cell: the render surface and the refresh/open/replay/progress overlays.
 */
public class CellPlayWindow extends RelativeLayout {

    /**
     * Owner cell; getCusResource and every callback go through it, so it is set before any child
     * is built.
     */
    private CellWindow mCellWin;

    private CellSurfaceView mSurfaceView;

    private ImageView mRefreshView, mOpenView, mReplayView;

    private View mProgressView;

    public CellPlayWindow(Context context, CellWindow cellWin, int index) {
        super(context);
        mCellWin = cellWin;
        // Added first: a RelativeLayout draws its children in add order, so the overlays added
        // after it draw above the video.
        mSurfaceView = new CellSurfaceView(context, this, index);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getSurfaceView().getHolder().addCallback(mSurfaceView.new SurfaceCallback(mSurfaceView));

        mRefreshView = addControlView(context, ResourceType.Reflash_Image, ControlType.Control_Reflash);
        mOpenView = addControlView(context, ResourceType.Open_Image, ControlType.Control_Open);
        mReplayView = addControlView(context, ResourceType.Replay_Image, ControlType.Control_Replay);
        // The resource may give no progress view; every later use checks for null.
        mProgressView = getCusResource().getProgressView();
        if (mProgressView != null) {
            addView(mProgressView, centerParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mProgressView.setVisibility(GONE);
        }
    }

    private static LayoutParams centerParams(int width, int height) {
        LayoutParams lp = new LayoutParams(width, height);
        lp.addRule(CENTER_IN_PARENT);
        return lp;
    }

    /**
     * Each control starts hidden and, when tapped, reports its ControlType together with the
     * owning cell to the event handle. Its image is chosen by ResourceType.
     */
    private ImageView addControlView(Context context, ResourceType resType, final ControlType type) {
        ImageView view = new ImageView(context);
        getCusResource().setControlImage(resType, view);
        view.setVisibility(GONE);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCellWin.getEventHandle().onControlClick(mCellWin, type);
            }
        });
        addView(view, centerParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public IResource getCusResource() {
        return mCellWin.getCusResource();
    }

    public CellSurfaceView getCellSurfaceView() {
        return mSurfaceView;
    }

    public LCOpenSDK_PlayWindow getLCPlayWindow() {
        return mSurfaceView.getLCPlayWindow();
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
        mCellWin.getEventHandle().onSurfaceCreated(mCellWin, holder);
    }

    public void onSurfaceChanged(SurfaceHolder holder, int width, int height) {
        mCellWin.getEventHandle().onSurfaceChanged(mCellWin, holder, 0, width);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        mCellWin.getEventHandle().onSurfaceDestroyed(mCellWin, holder);
    }

    public void playVideo() {
        mSurfaceView.playVideo();
    }

    public void stopVideo() {
        mSurfaceView.stopVideo();
    }

    /**
     * Render toggles used from CellWindow in the same package when the whole cell is shown or
     * hidden.
     */
    protected void showRender() {
        mSurfaceView.showCellWindow();
    }

    protected void hideRender() {
        mSurfaceView.hidePlayWindow();
    }

    public void setWindowImage(Bitmap bitmap) {
        // A null bitmap clears the background; otherwise the bitmap is wrapped in a drawable using
        // this view's resources.
        mSurfaceView.getSurfaceView().setBackground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    public ImageView getRefreshView() {
        return mRefreshView;
    }

    public ImageView getOpenView() {
        return mOpenView;
    }

    public ImageView getReplayView() {
        return mReplayView;
    }

    public void setProgressVisible(boolean visible) {
        // No-op when the resource gave no progress view.
        if (mProgressView != null) {
            mProgressView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * The open button is sized to the cell by the open-image scaling (0 keeps its own size).
     */
    public void restOpenImageView(int width, int height) {
        double scaling = getCusResource().getOpenImageScaling();
        // The square side is the shorter cell edge times the scaling: a 400 by 300 cell with
        // scaling 0.25 gets a 75 by 75 button, kept centered. A scaling of zero or below leaves
        // the current layout.
        if (scaling > 0) {
            int size = (int) (Math.min(width, height) * scaling);
            mOpenView.setLayoutParams(centerParams(size, size));
        }
    }
}
