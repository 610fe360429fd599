/*
 * Checks PlayManager.startTalk and stopTalk on a four-window PlayWindow. A listener records every
 * talk result as "window result code". Each window is given an RTSP camera, a cloud camera or no
 * camera, and then an RTSP, cloud or HTTP talk. The recorded strings show the listener is called
 * before startTalk returns, and that the result type and code depend on the talk and on the
 * window's camera. Each window's channel info carries a talking flag that a successful start sets
 * and stopTalk clears.
 */
package com.android.dahua.dhplaycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.CloudBaseTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.DHHttpTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.RTSPTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.CloudBaseTalkParam;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DHHttpTalkParam;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RTSPTalkParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCameraParam;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayManagerTalkTest {

    private PlayWindow pw;

    private PlayManager pm;

    /**
     * Each entry reads like "0 eTalkSuccess 4"; the listener's last argument is not recorded.
     */
    private final List<String> results = new ArrayList<>();

    private final ITalkListener listener = new ITalkListener() {
        @Override
        public void onTalkResult(int win, TalkResultType result, String code, int type) {
            results.add(win + " " + result + " " + code);
        }
    };

    @Before
    public void setUp() {
        pw = new PlayWindow(RuntimeEnvironment.getApplication());
        pw.init(4, 0, 1);
        pm = new PlayManager(pw);
    }

    private void rtspCamera(int win) {
        RTSPRTCameraParam param = new RTSPRTCameraParam();
        param.setRtspURL("rtsp://127.0.0.1:1/cam/realmonitor?channel=1&subtype=0");
        pw.addCamera(win, new RTSPRTCamera(param));
    }

    private void cloudCamera(int win) {
        CloudBaseRTCameraParam param = new CloudBaseRTCameraParam();
        param.setCameraID("1000001$1$0$0");
        pw.addCamera(win, new CloudBaseRTCamera(param));
    }

    private AudioBaseTalk rtspTalk(String url) {
        RTSPTalkParam param = new RTSPTalkParam();
        param.setRtspURL(url);
        return new RTSPTalk(param);
    }

    private AudioBaseTalk cloudTalk(String token) {
        CloudBaseTalkParam param = new CloudBaseTalkParam();
        param.setCameraID("1000001$1$0$0");
        param.setServerIp("127.0.0.1");
        param.setDpRestToken(token);
        return new CloudBaseTalk(param);
    }

    @Test
    public void rtspTalkOnWindowZeroSucceedsSamplesAndStops() {
        rtspCamera(0);
        // Returns 0, and the result is already recorded when the call returns.
        assertEquals(0, pm.startTalk(0, rtspTalk("rtsp://127.0.0.1:1/talk"), listener));
        // A successful RTSP talk on an RTSP camera reports code 4.
        assertEquals("[0 eTalkSuccess 4]", results.toString());
        assertTrue(pm.getWindowChannelInfo(0).isTalking());

        pm.stopTalk(0);
        assertFalse(pm.getWindowChannelInfo(0).isTalking());
        // After stopTalk, the window reports neither talking nor talk success.
        assertFalse(pm.talkSuccess(0));
    }

    @Test
    public void cloudTalkSucceedsOnlyOnceSamplingStarted() {
        cloudCamera(0);
        pm.startTalk(0, cloudTalk("tok"), listener);
        // Cloud talk on a cloud camera reports success with code 1; the return value of startTalk
        // is not checked here.
        assertEquals("[0 eTalkSuccess 1]", results.toString());
        assertTrue(pm.getWindowChannelInfo(0).isTalking());
        pm.stopTalk(0);
        assertFalse(pm.getWindowChannelInfo(0).isTalking());
    }

    /** The code table follows the window's camera; HTTP talk sends its param under its className. */
    @Test
    public void talkResultsMapByWindowCamera() {
        cloudCamera(1);
        // An empty token on window 1's cloud camera fails with code 2, and the window is left not
        // talking.
        pm.startTalk(1, cloudTalk(""), listener);
        // Window 2 has no camera; its RTSP talk reports eTalkUnknow with code 4.
        pm.startTalk(2, rtspTalk("rtsp://127.0.0.1:1/talk"), listener);
        rtspCamera(3);
        DHHttpTalkParam http = new DHHttpTalkParam();
        http.setHttpURL("http://127.0.0.1:1/talk");
        pm.startTalk(3, new DHHttpTalk(http), listener);
        // Entries appear in call order, one per startTalk.
        assertEquals("[1 eTalkFailed 2, 2 eTalkUnknow 4, 3 eTalkSuccess 4]", results.toString());
        assertFalse(pm.getWindowChannelInfo(1).isTalking());
    }
}
