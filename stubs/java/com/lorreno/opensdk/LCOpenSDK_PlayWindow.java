// Stand-in for the vendor SDK's native player window (a renderer): a plain SurfaceView in its parent that keeps its window index and each player call's state, and answers through the window's LCOpenSDK_EventListener, and a fish-eye picture whose region outlines follow the fish-eye calls; no native player behind it.
package com.lorreno.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LCOpenSDK_PlayWindow {
    /** The render surface this window draws into. */
    private SurfaceView mSurfaceView;
    /** Window index the player reports its callbacks with. */
    private int mIndex;

    private LCOpenSDK_EventListener mListener;
    /** Callbacks come later on the main thread, as a player's would. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String mCameraJson;
    private String mClassName;
    private boolean bPlaying, bPaused, bRecording, bAudio;
    private float mSpeed = 1, mScale = 1, mTranslateX, mTranslateY;
    /** Play time in seconds since 1970 (0 for live). */
    private long mCurTime;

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

    public void setWindowListener(LCOpenSDK_EventListener listener) {
        mListener = listener;
    }

    /**
     * Result codes by the stream family of the camera class: {play, pause, seek, play type, failure}.
     * RTSP-style streams (play ready 4, pause ready 6, request error -1), cloud m3u records
     * (download begin 1, seek success 3, download failed 0), platform streams (first frame 1, seek
     * success 7, play failed 4); NONE: no answer.
     */
    private int[] codes() {
        if (mClassName.equals("CloudRTCamera") || mClassName.equals("CloudPBCamera")) {
            return new int[] {1, NONE, 3, 1, 0};
        }
        if (mClassName.startsWith("DPS") || mClassName.startsWith("Express") || mClassName.startsWith("CloudBase")
                || mClassName.startsWith("FinanceCloud") || mClassName.startsWith("CommunityCloud")) {
            return new int[] {1, NONE, 7, 2, 4};
        }
        return new int[] {4, 6, 4, 0, -1};
    }

    private static final int NONE = Integer.MIN_VALUE;

    /** Where each camera's JSON names the stream's address: URL, server, handle, device or file. */
    private static final String[] ADDRESS_KEYS = {"rtspURL", "httpURL", "m3uUrl", "dpHandle", "server_ip",
            "loginHandle", "deviceID", "deviceId", "filePath", "msppHandle"};

    private void post(Runnable r) {
        mHandler.post(r);
    }

    private void result(final int code) {
        if (code == NONE || mListener == null) {
            return;
        }
        final int index = mIndex;
        final int type = codes()[3];
        post(new Runnable() {
            public void run() {
                mListener.onPlayerResult(index, String.valueOf(code), type);
            }
        });
    }

    private void time() {
        final int index = mIndex;
        final long time = mCurTime * 1000;
        if (time > 0 && mListener != null) {
            post(new Runnable() {
                public void run() {
                    mListener.onPlayerTime(index, time);
                }
            });
        }
    }

    /**
     * Plays the camera's JSON ({"&lt;className&gt;":{...},"className":...}); a playback camera's
     * start/begin and end time (seconds), in its param or the param's playBackInfo (platform) or
     * httpExtInfo (HTTP), give the file time and the first play time. A camera that names no
     * address gets the failure result of its stream family.
     */
    public int play(String cameraJson) {
        final long begin, end;
        try {
            JSONObject camera = new JSONObject(cameraJson);
            mClassName = camera.getString("className");
            JSONObject param = camera.optJSONObject(mClassName) == null ? camera : camera.getJSONObject(mClassName);
            boolean address = false;
            for (String key : ADDRESS_KEYS) {
                address |= !param.optString(key).isEmpty();
            }
            if (!address) {
                bPlaying = false;
                result(codes()[4]);
                return 0;
            }
            JSONObject times = param.has("playBackInfo") ? param.getJSONObject("playBackInfo")
                    : param.has("httpExtInfo") ? param.getJSONObject("httpExtInfo") : param;
            begin = times.optLong("startTime", times.optLong("beginTime", 0));
            end = times.optLong("endTime", 0);
        } catch (JSONException e) {
            return -1;
        }
        mCameraJson = cameraJson;
        bPlaying = true;
        bPaused = false;
        mSpeed = 1;
        mCurTime = begin;
        final int index = mIndex;
        if (mListener != null) {
            post(new Runnable() {
                public void run() {
                    mListener.onPlayBegan(index);
                    if (end > begin) {
                        mListener.onFileTime(index, begin, end);
                    }
                }
            });
        }
        result(codes()[0]);
        time();
        return 0;
    }

    public int stop() {
        if (!bPlaying) {
            return -1;
        }
        if (bRecording) {
            stopRecord();
        }
        bPlaying = bPaused = bAudio = false;
        return 0;
    }

    public int pause() {
        if (!bPlaying || bPaused) {
            return -1;
        }
        bPaused = true;
        result(codes()[1]);
        return 0;
    }

    public int resume() {
        if (!bPaused) {
            return -1;
        }
        bPaused = false;
        result(codes()[0]);
        return 0;
    }

    public int seek(long seconds) {
        if (!bPlaying) {
            return -1;
        }
        mCurTime = seconds;
        result(codes()[2]);
        time();
        return 0;
    }

    public int setPlaySpeed(float speed) {
        if (!bPlaying) {
            return -1;
        }
        mSpeed = speed;
        return 0;
    }

    public float getPlaySpeed() {
        return mSpeed;
    }

    /** Writes the picture file: here the camera JSON of what is on screen. */
    private int write(String path, String head) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write((head + mCameraJson).getBytes(StandardCharsets.UTF_8));
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public int snapShot(String path) {
        return bPlaying ? write(path, "snapshot ") : -1;
    }

    /** type: 0 dav, 1 mp4. */
    public int startRecord(String path, int type) {
        if (!bPlaying || bRecording || write(path, type == 1 ? "mp4 " : "dav ") != 0) {
            return -1;
        }
        bRecording = true;
        return 0;
    }

    public int stopRecord() {
        if (!bRecording) {
            return -1;
        }
        bRecording = false;
        final int index = mIndex;
        if (mListener != null) {
            post(new Runnable() {
                public void run() {
                    mListener.onRecordStop(index, 0);
                }
            });
        }
        return 0;
    }

    public int playAudio() {
        if (!bPlaying) {
            return -1;
        }
        bAudio = true;
        return 0;
    }

    public int stopAudio() {
        if (!bAudio) {
            return -1;
        }
        bAudio = false;
        return 0;
    }

    public void scale(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    /** Moves the picture by (x, y) more. */
    public void translate(float x, float y) {
        mTranslateX += x;
        mTranslateY += y;
    }

    public float getTranslateX() {
        return mTranslateX;
    }

    public float getTranslateY() {
        return mTranslateY;
    }

    public void setIdentity() {
        mScale = 1;
        mTranslateX = mTranslateY = 0;
    }

    /** Seconds since 1970, -1 when not playing. */
    public long getCurTime() {
        return bPlaying ? mCurTime : -1;
    }

    public boolean isStreamPlayed() {
        return bPlaying;
    }

    public boolean isRecording() {
        return bRecording;
    }

    /** 0 stopped, 1 playing, 2 paused. */
    public int getPlayerStatus() {
        return !bPlaying ? 0 : bPaused ? 2 : 1;
    }

    // Fish-eye: the views of a correct mode lie in a grid; in the round original picture (0..8192)
    // each view's region is a circle on a ring, turned by the rotation, moved by drags and moves,
    // sized by extends.
    private int mFishEyeMode;
    private double mFishEyeRotation;
    private final double[][] mFishEyeRegion = new double[9][3];

    /** Views of the correct modes that have more than one. */
    private int fishEyeViews() {
        switch (mFishEyeMode) {
            case 4: case 5: return 2;
            case 9: return 3;
            case 7: case 8: return 4;
            case 10: case 11: return 5;
            case 12: return 7;
            case 13: case 14: return 9;
            default: return 1;
        }
    }

    /** installType (1 ceil, 2 wall, 3 floor) and correctMode (CorrectMode.getValue). */
    public boolean fishEyeSetOptInfo(int installType, int correctMode) {
        mFishEyeMode = correctMode;
        mFishEyeRotation = 0;
        for (double[] region : mFishEyeRegion) {
            region[0] = region[1] = region[2] = 0;
        }
        return true;
    }

    /** Fills the 160 outline points of a view's region, in 0..8192 of the original picture. */
    private boolean fishEyeOutline(int childId, int[][] coordinate) {
        if (childId < 0 || childId >= fishEyeViews()) {
            return false;
        }
        double a = 2 * Math.PI * childId / fishEyeViews() + Math.toRadians(mFishEyeRotation);
        double cx = 4096 + 2400 * Math.cos(a) + mFishEyeRegion[childId][0];
        double cy = 4096 + 2400 * Math.sin(a) + mFishEyeRegion[childId][1];
        double r = 900 * Math.exp(mFishEyeRegion[childId][2]);
        for (int i = 0; i < coordinate.length; i++) {
            coordinate[i][0] = (int) Math.round(cx + r * Math.cos(2 * Math.PI * i / coordinate.length));
            coordinate[i][1] = (int) Math.round(cy + r * Math.sin(2 * Math.PI * i / coordinate.length));
        }
        return true;
    }

    /**
     * Fills subWin with one row per view (child ID, x, y, width, height on a screen of the size
     * given) and coordinate with the outline of view value.
     */
    public boolean fishEyeGetOptInfo(int optType, int screenH, int screenW, int value, int[][] coordinate, int[][] subWin) {
        int n = fishEyeViews();
        int cols = (int) Math.ceil(Math.sqrt(n)), rows = (n + cols - 1) / cols;
        for (int i = 0; i < subWin.length; i++) {
            boolean view = i < n;
            subWin[i][0] = view ? i : 0;
            subWin[i][1] = view ? i % cols * (screenW / cols) : 0;
            subWin[i][2] = view ? i / cols * (screenH / rows) : 0;
            subWin[i][3] = view ? screenW / cols : 0;
            subWin[i][4] = view ? screenH / rows : 0;
        }
        fishEyeOutline(value, coordinate);
        return true;
    }

    /** Whether (x, y) of the original picture (0..8192) lies in view childId's region. */
    public boolean fishEyeCheckPointPosition(int childId, int x, int y) {
        int[][] outline = new int[160][2];
        if (!fishEyeOutline(childId, outline)) {
            return false;
        }
        double cx = (outline[0][0] + outline[80][0]) / 2.0, cy = (outline[40][1] + outline[120][1]) / 2.0;
        return Math.hypot(x - cx, y - cy) < (outline[0][0] - outline[80][0]) / 2.0;
    }

    /** Moves view childId's region by (dx, dy) in 0..8192. */
    public boolean fishEyeDragPic(int optType, int childId, int dx, int dy, int[][] coordinate) {
        if (childId < 0 || childId >= fishEyeViews()) {
            return false;
        }
        mFishEyeRegion[childId][0] += dx;
        mFishEyeRegion[childId][1] += dy;
        return fishEyeOutline(childId, coordinate);
    }

    /** direction: 0 left, 1 right, 2 down, 3 up. */
    public boolean fishEyeMove(int direction, int range, int childId, int[][] coordinate) {
        int dx = direction == 0 ? -range : direction == 1 ? range : 0;
        int dy = direction == 2 ? range : direction == 3 ? -range : 0;
        return fishEyeDragPic(0, childId, dx, dy, coordinate);
    }

    /** inOut 0 zooms in (the region shrinks), 1 out, by step sixteenths. */
    public boolean fishEyeExtend(int inOut, int step, int childId, int[][] coordinate) {
        if (childId < 0 || childId >= fishEyeViews()) {
            return false;
        }
        double f = Math.log(1 + step / 16.0);
        mFishEyeRegion[childId][2] += inOut == 0 ? -f : f;
        return fishEyeOutline(childId, coordinate);
    }

    /** Turns the picture by angle (1/128 degree). */
    public boolean fishEyeRotate(int angle, int mainId, int[][] coordinate) {
        mFishEyeRotation += angle / 128.0;
        return fishEyeOutline(mainId, coordinate);
    }
}
