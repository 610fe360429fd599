/*
 * Static entry points for downloading recordings, each queued on RunnableRest under the key index
 * + "Download" except the synchronous JSON variant. A queued start task loads the shared config
 * from LCOpenSDK_RestApiParameter into mBusiness, turns a DownloadParam into JSON and runs it
 * through mBusiness.prepare. When the prepared result has code "0" it goes to DownloadManager;
 * otherwise its code and type go straight to the registered listener. setListener must run before
 * any start call can hit that non-zero branch, since mListener is used without a check. Stopping
 * is queued under the same key as starting.
 */
package com.lorreno.opensdk;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.download.DownloadListener;
import com.lorreno.common.download.DownloadManager;
import com.lorreno.common.download.DownloadParam;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.media.MainThreadScheduler;
import com.lorreno.opensdk.media.RunnableRest;

import org.json.JSONException;
import org.json.JSONObject;

public class LCOpenSDK_Download {
    private static final String TAG = "LCOpenSDK_Download";
    private static LCOpenSDK_DownloadListener mListener;
    /**
     * One BusinessManager shared by every download; the static block creates its business once,
     * after Loader.init, before any method here can run.
     */
    private static BusinessManager mBusiness = new BusinessManager();
    //视频默认录像源
    private static final int ALARM_RECORD = 1000;

    static {
        Loader.init();
        mBusiness.createBusiness("");
    }

    /**
     * 开始下载
     *
     * @param index
     * @param storagePath
     * @param accesstoken
     * @param recordId
     * @param deviceId
     * @param channelNum
     */
    public static void startDownload(final int index, final String storagePath, final String accesstoken, final String recordId, final String deviceId, final String channelNum,final int timeout) {
        // Uses ALARM_RECORD (1000) as the record source.
        startDownload(index, storagePath, accesstoken, recordId, deviceId, channelNum, ALARM_RECORD,timeout);
    }

    /**
     * 云端录像下载
     *
     * @param index       下载通道下标
     * @param storagePath 录像存储路径
     * @param accesstoken
     * @param recordId    录像id
     * @param deviceId    设备id
     * @param channelNum  通道
     * @param type        录像源
     */
    public static void startDownload(final int index, final String storagePath, final String accesstoken, final String recordId, final String deviceId, final String channelNum, final int type,final int timeout) {
        // Passes deviceId as the key too, so the recording key defaults to the device id.
        startDownload(index, storagePath, accesstoken, recordId, deviceId, channelNum, deviceId, type,timeout);
    }

    /**
     * 按加密密钥下载录像
     *
     * @param index       下载通道索引
     * @param storagePath 录像存储路径
     * @param accesstoken
     * @param recordId    录像id
     * @param deviceId    设备id
     * @param channelNum  通道
     * @param key         录像加密密钥
     * @param type        录像类型
     */
    public static void startDownload(final int index, final String storagePath, final String accesstoken, final String recordId, final String deviceId, final String channelNum, final String key, final int type,final int timeout) {
        RunnableRest rest = new RunnableRest() {

            @Override
            public void run(long connectId) {
                Logger.d(TAG, "startDownload...");
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                // Runs on every task, so a config swapped in through setConfig after class load is
                // used by later tasks.
                mBusiness.initRestApi(config);
                // Integer.valueOf throws NumberFormatException for a null or non-numeric
                // channelNum, which the JSONException handler below does not catch.
                DownloadParam param = new DownloadParam(accesstoken, "", "", true, key, timeout, 0, deviceId, Integer.valueOf(channelNum), recordId, type, storagePath, 1);
                String jsonParam = param.toJsonString();
                String json = mBusiness.prepare(jsonParam);
                JSONObject jobj = null;
                try {
                    jobj = new JSONObject(json);
                    // A response without "code" throws JSONException, so neither DownloadManager
                    // nor the listener is told anything.
                    if (jobj.getString("code").equals("0")) {
                        DownloadManager.startDownloadWithJsonString(index, jobj.toString());
                    } else {
                        // Called on the task's own thread, not posted to the main thread like
                        // DownloadManager state events in setListener.
                        mListener.onDownloadState(index, jobj.getString("code"), jobj.getInt("type"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Index 3 gives the key "3Download", the same key stopDownload uses for that index.
        RunnableRest.addTask(rest, index + "Download", 1, 1);
    }


    /**
     * @param accesstoken   令牌
     * @param deviceID      设备id
     * @param index         下载通道下标
     * @param storagePath   存储路径
     * @param channelNum    通道（未使用）
     * @param decryptkey    解码key
     * @param startTime     起始时间
     * @param recordType    录像类型
     */
    public static void startDownload(final String accesstoken, final String deviceID, final int index, final String storagePath,
                                     final String channelNum, final String decryptkey, final int startTime,
                                     final int recordType, final float speed) {
        // Same prepare-then-dispatch flow as the recordId overload, but the download is described
        // by start time, speed and record type.
        RunnableRest rest = new RunnableRest() {

            @Override
            public void run(long connectId) {
                Logger.d(TAG, "startDownload...");
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                mBusiness.initRestApi(config);
                // Built on the start-time and speed constructor; channelNum is never passed, so any
                // value works.
                DownloadParam param = new DownloadParam(accesstoken, "", false, decryptkey, startTime, speed, "", "", deviceID, 0, 1, false, 0L, 0L, storagePath, recordType);
                String jsonParam = param.toJsonString();
                String json = mBusiness.prepare(jsonParam);
                JSONObject jobj = null;
                try {
                    jobj = new JSONObject(json);
                    if (jobj.getString("code").equals("0")) {
                        DownloadManager.startDownloadWithJsonString(index, jobj.toString());
                    } else {
                        mListener.onDownloadState(index, jobj.getString("code"), jobj.getInt("type"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        RunnableRest.addTask(rest, index + "Download", 1, 1);
    }


    /**
     * Runs on the caller's thread and sends param to prepare as given, with no DownloadParam. It
     * returns 0 on every path, including a non-zero code and a parse failure, so the result tells
     * nothing about the outcome.
     */
    public static int startDownloadWithJsonString(final int index, String param) {
        Logger.d(TAG, "startDownloadWithJsonString: ");
        RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
        mBusiness.initRestApi(config);
        String json = mBusiness.prepare(param);
        JSONObject jobj = null;
        try {
            jobj = new JSONObject(json);
            if (jobj.getString("code").equals("0")) {
                DownloadManager.startDownloadWithJsonString(index, jobj.toString());
            } else {
                mListener.onDownloadState(index, jobj.getString("code"), jobj.getInt("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 配置下载监听
     *
     * @param listener
     */
    public static void setListener(LCOpenSDK_DownloadListener listener) {
        // Each call installs a new adapter on DownloadManager; the adapter reads mListener when an
        // event arrives, so it always forwards to the latest listener.
        mListener = listener;
        DownloadManager.setListener(new DownloadListener() {

            @Override
            public void onDownloadState(final int index, final String code, final int type) {
                // State events are re-posted to the main thread, and mListener is read only when
                // the runnable runs.
                MainThreadScheduler.runOnMainThread(new Runnable() {

                    @Override
                    public void run() {
                        mListener.onDownloadState(index, code, type);
                    }
                });
            }

            @Override
            public void onDownloadReceiveData(int index, int length) {
                // Data and progress events are forwarded on the thread that delivers them, with no
                // rescheduling.
                mListener.onDownloadReceiveData(index, length);
            }

            @Override
            public void onDownloadProgress(int index, float code, int count) {
                mListener.onDownloadProgress(index, code, count);
            }
        });
    }

    /**
     * 获取当前监听
     *
     * @return
     */
    public static LCOpenSDK_DownloadListener getListener() {
        return mListener;
    }

    /**
     * 停止下载
     *
     * @param index 下载通道下标
     */
    public static void stopDownload(final int index) {
        RunnableRest rest = new RunnableRest() {
            @Override
            public void run(long connectId) {
                DownloadManager.stopDownload(index);
            }
        };
        // Passes 2 instead of the start tasks' 1 as the third argument, under the same key.
        RunnableRest.addTask(rest, index + "Download", 2, 1);
    }
}
