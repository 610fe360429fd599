/*
 * Builds player, talker and download parameter objects through their different constructors, calls
 * toJsonString on each, and parses the result with org.json to prove it is valid JSON with the
 * expected shape. The constructor overload chosen decides the camera or task kind. That kind
 * appears both as the "className" value and as the key of the nested parameter object. The
 * stream-save directory on LCOpenSDK_Utils is global, so the first test clears it at the end.
 */
package com.lorreno.common.play;

import static org.junit.Assert.assertEquals;

import com.lorreno.common.download.DownloadParam;
import com.lorreno.common.talk.TalkerParam;
import com.lorreno.opensdk.LCOpenSDK_Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Player, talker and download parameters give valid JSON for each camera kind. */
@RunWith(RobolectricTestRunner.class)
public class ParamJsonTest {

    @Test
    public void everyCameraKindGivesValidJson() throws Exception {
        // The talker JSON below is expected to copy this directory into its top-level
        // "streamSaveDirectory".
        LCOpenSDK_Utils.setStreamSaveDirectory("/sdcard/streams");
        String[] players = {
                new PlayerParam("/sdcard/a.dav", 1, false, "").toJsonString(),
                new PlayerParam("tok", "rtsp://127.0.0.1:20001/cam/playback", "admin", "pw", true, "psk", 60, false, 1, "SN1", 0, 1, false, 1L, 2L, "f1").toJsonString(),
                new PlayerParam("tok", "rtsp://127.0.0.1:20001/cam/realmonitor", "admin", "pw", false, "", 60, "SN1", 0, 1, false).toJsonString(),
                new PlayerParam("tok", "http://h/r.m3u8", "http://h/", false, "", 0, 60, 2, 1, "SN1", 0, "rec", 5).toJsonString(),
                new PlayerParam("tok", 0, 1, 77L, "SN1", "admin", "pw").toJsonString(),
                new PlayerParam("tok", 0, 1, 77L, "SN1", "admin", "pw", 1L, 2L, 0).toJsonString(),
        };
        // Matched by index to players, so the i-th constructor must give the i-th class name; for
        // example, the four-argument file constructor gives "FileCamera".
        String[] kinds = {"FileCamera", "RTSPPBCamera", "RTSPRTCamera", "CloudPBCamera", "DirectRTCamera", "DirectPBCamera"};
        for (int i = 0; i < players.length; i++) {
            JSONObject j = new JSONObject(players[i]);
            // The raw JSON string serves as the failure message, so a mismatch prints the whole
            // document.
            assertEquals(players[i], kinds[i], j.getString("className"));
        }

        JSONObject rtspTalk = new JSONObject(new TalkerParam("tok", "rtsp://127.0.0.1:20001/talk", "SN1", false, "psk").toJsonString());
        assertEquals("/sdcard/streams", rtspTalk.getString("streamSaveDirectory"));
        assertEquals("rtsp://127.0.0.1:20001/talk", rtspTalk.getJSONObject("RTSPTalk").getString("rtspURL"));
        // The long login handle 77 must read back as "77" from the nested DirectTalk object.
        assertEquals("77", new JSONObject(new TalkerParam("tok", 77L, "SN1", "admin", "pw", true, 0, true).toJsonString())
                .getJSONObject("DirectTalk").getString("loginHandle"));

        JSONObject hls = new JSONObject(new DownloadParam("tok", "", "", true, "SN1", 60, 0, "SN1", 2, "rec-9", 1000, "/sdcard/r.dav", 1).toJsonString());
        assertEquals("rec-9", hls.getJSONObject("HLSDownload").getJSONObject("m3uExtInfo").getString("recordId"));
        // An empty m3u URL is still written as an empty string rather than being left out.
        assertEquals("", hls.getJSONObject("HLSDownload").getString("m3uUrl"));
        JSONObject rtsp = new JSONObject(new DownloadParam("tok", "", false, "key", 0, 1f, "", "", "SN1", 0, 1, false, 0L, 0L, "/sdcard/r.dav", 14).toJsonString());
        assertEquals(14, rtsp.getJSONObject("RTSPDownload").getInt("recordType"));
        assertEquals("SN1", rtsp.getJSONObject("RTSPDownload").getJSONObject("playbackExtInfo").getString("deviceSN"));
        // Resets the global directory so later tests see the default empty value.
        LCOpenSDK_Utils.setStreamSaveDirectory("");
    }

    /**
     * Values containing a quote or backslash must be escaped by toJsonString, or parsing fails or
     * the value comes back altered.
     */
    @Test
    public void quotesAndBackslashesInValuesStayValidJson() throws Exception {
        JSONObject direct = new JSONObject(new PlayerParam("tok", 0, 1, 77L, "SN1", "admin", "p\"w\\").toJsonString());
        assertEquals("p\"w\\", direct.getJSONObject("DirectRTCamera").getJSONObject("loginExtInfo").getString("pwd"));
        JSONObject talk = new JSONObject(new TalkerParam("t\"k", "rtsp://127.0.0.1:20001/talk", "SN\"1", false, "psk").toJsonString());
        assertEquals("SN\"1", talk.getJSONObject("RTSPTalk").getJSONObject("rtspExtInfo").getString("deviceSN"));
        JSONObject rtsp = new JSONObject(new DownloadParam("tok", "", false, "key", 0, 1f, "admin", "p\"w", "SN1", 0, 1, false, 0L, 0L, "/sdcard/r.dav", 14).toJsonString());
        assertEquals("p\"w", rtsp.getJSONObject("RTSPDownload").getString("pwd"));
    }
}
