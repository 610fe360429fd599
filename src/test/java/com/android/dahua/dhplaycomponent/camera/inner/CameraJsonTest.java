/*
 * Checks the JSON that the shared Gson instance from GsonSingle writes for an RTSP live camera and
 * an RTSP playback camera. Each camera is serialized to a string and parsed back into a tree.
 * Top-level fields are then read directly, and parameter fields are read from the nested object
 * whose key the "className" value names. The live case shows that an unset large-picture flag is
 * left out entirely, while the playback case sets it and expects the key to be present.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCameraParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.android.dahua.dhplaycomponent.common.RtspExtInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The JSON a camera gives the player: {"className":X, X:{params}, ...} with the keys the player reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraJsonTest {

    /**
     * Going through a string means the assertions see exactly what Gson writes, including keys it
     * leaves out, rather than the in-memory fields.
     */
    private static JsonObject json(Camera camera) {
        return JsonParser.parseString(GsonSingle.getGsonInstance().toJson(camera)).getAsJsonObject();
    }

    /** The params sit under the key that className names. */
    private static JsonObject params(JsonObject json) {
        // This throws if "className" is absent, so every camera checked here must write it. For
        // example, a className of "RTSPRTCamera" selects the object stored under the key
        // "RTSPRTCamera".
        return json.getAsJsonObject(json.get("className").getAsString());
    }

    @Test
    public void rtspLiveAndPlaybackCarryUrlCredentialsAndExtInfo() {
        RtspExtInfo ext = new RtspExtInfo();
        ext.setDeviceSN("SN1");
        ext.setChannelId(2);
        RTSPRTCameraParam live = new RTSPRTCameraParam();
        live.setRtspURL("rtsp://127.0.0.1:554/cam/realmonitor?channel=1&subtype=0");
        live.setUserName("admin");
        live.setPwd("pw");
        live.setEncrypt(true);
        live.setPsk("key");
        live.setRtspExtInfo(ext);
        RTSPRTCamera rt = new RTSPRTCamera(live);
        rt.setStreamSaveDirectory("/sdcard/s");

        JsonObject j = json(rt);
        assertEquals("RTSPRTCamera", j.get("className").getAsString());
        assertEquals("/sdcard/s", j.get("streamSaveDirectory").getAsString());
        // The live camera never calls setEnableLargePicAdjustment, so the key must be missing
        // rather than written as false.
        assertFalse(j.has("isEnableLargePicAdjustment"));
        JsonObject p = params(j);
        assertEquals("rtsp://127.0.0.1:554/cam/realmonitor?channel=1&subtype=0", p.get("rtspURL").getAsString());
        // The setter is setUserName, but the JSON key is the lower-case "username", so renaming
        // either side breaks what the player reads.
        assertEquals("admin", p.get("username").getAsString());
        assertEquals("pw", p.get("pwd").getAsString());
        // setEncrypt is written under "isEncrypt", and setReverse on the playback camera likewise
        // appears as "isReverse" below.
        assertTrue(p.get("isEncrypt").getAsBoolean());
        assertEquals("key", p.get("psk").getAsString());
        // The ext info stays nested as its own object instead of being flattened into the params.
        assertEquals("SN1", p.getAsJsonObject("rtspExtInfo").get("deviceSN").getAsString());
        assertEquals(2, p.getAsJsonObject("rtspExtInfo").get("channelId").getAsInt());

        RTSPPBCameraParam pb = new RTSPPBCameraParam();
        pb.setRtspURL("rtsp://127.0.0.1:554/pb");
        pb.setUserName("admin");
        pb.setOffsetTime(30);
        pb.setSpeed(2);
        pb.setReverse(true);
        RTSPPBCamera pbCam = new RTSPPBCamera(pb);
        pbCam.setEnableLargePicAdjustment(true);
        // The same j and p are reused for the playback camera, whose password, psk and ext info
        // are left unset and not checked.
        j = json(pbCam);
        assertTrue(j.get("isEnableLargePicAdjustment").getAsBoolean());
        p = params(j);
        assertEquals("rtsp://127.0.0.1:554/pb", p.get("rtspURL").getAsString());
        assertEquals("admin", p.get("username").getAsString());
        assertEquals(30, p.get("offsetTime").getAsInt());
        assertEquals(2, p.get("speed").getAsInt());
        assertTrue(p.get("isReverse").getAsBoolean());
    }
}
