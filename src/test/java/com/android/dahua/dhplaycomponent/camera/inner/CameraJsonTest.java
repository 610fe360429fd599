package com.android.dahua.dhplaycomponent.camera.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBRecordFileInfo;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CommunityCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CommunityCloudRTCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCameraParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.android.dahua.dhplaycomponent.common.RecordType;
import com.android.dahua.dhplaycomponent.common.RtspExtInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The JSON a camera gives the player: {"className":X, X:{params}, ...} with the keys the player reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraJsonTest {

    private static JsonObject json(Camera camera) {
        return JsonParser.parseString(GsonSingle.getGsonInstance().toJson(camera)).getAsJsonObject();
    }

    /** The params sit under the key that className names. */
    private static JsonObject params(JsonObject json) {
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
        assertFalse(j.has("isEnableLargePicAdjustment"));
        JsonObject p = params(j);
        assertEquals("rtsp://127.0.0.1:554/cam/realmonitor?channel=1&subtype=0", p.get("rtspURL").getAsString());
        assertEquals("admin", p.get("username").getAsString());
        assertEquals("pw", p.get("pwd").getAsString());
        assertTrue(p.get("isEncrypt").getAsBoolean());
        assertEquals("key", p.get("psk").getAsString());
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
        j = json(pbCam);
        assertTrue(j.get("isEnableLargePicAdjustment").getAsBoolean());
        p = params(j);
        assertEquals("rtsp://127.0.0.1:554/pb", p.get("rtspURL").getAsString());
        assertEquals("admin", p.get("username").getAsString());
        assertEquals(30, p.get("offsetTime").getAsInt());
        assertEquals(2, p.get("speed").getAsInt());
        assertTrue(p.get("isReverse").getAsBoolean());
    }

    @Test
    public void cloudAndPlatformPlaybackCarryAddressAndRecords() {
        M3uExtInfo ext = new M3uExtInfo();
        ext.setDeviceSN("SN1");
        ext.setRecordId("r1");
        CloudPBCameraParam cloud = new CloudPBCameraParam();
        cloud.setM3uUrl("http://127.0.0.1/a.m3u8?x=1&y=2");
        cloud.setSlicePrefix("http://127.0.0.1/s/");
        cloud.setStartTime(100);
        cloud.setSpeed(4);
        cloud.setPsk("k");
        cloud.setM3uExtInfo(ext);
        JsonObject p = params(json(new CloudPBCamera(cloud)));
        assertEquals("http://127.0.0.1/a.m3u8?x=1&y=2", p.get("m3uUrl").getAsString());
        assertEquals("http://127.0.0.1/s/", p.get("slicePrefix").getAsString());
        assertEquals(100, p.get("startTime").getAsInt());
        assertEquals(4, p.get("speed").getAsInt());
        assertEquals("k", p.get("psk").getAsString());
        assertEquals("r1", p.getAsJsonObject("m3uExtInfo").get("recordId").getAsString());

        DPSRecordFile file = new DPSRecordFile();
        file.setFileName("f.dav");
        file.setBeginTime(10);
        file.setEndTime(20);
        PlayBackInfo info = new PlayBackInfo();
        info.setRecordFileList(Collections.singletonList(file));
        DPSPBCameraParam dps = new DPSPBCameraParam();
        dps.setCameraID("1000001$1$0$0");
        dps.setDpHandle("7");
        dps.setPlayBackInfo(info);
        p = params(json(new DPSPBCamera(dps)));
        assertEquals("1000001$1$0$0", p.get("cameraID").getAsString());
        assertEquals("7", p.get("dpHandle").getAsString());
        JsonObject rec = p.getAsJsonObject("playBackInfo").getAsJsonArray("recordFileList").get(0).getAsJsonObject();
        assertEquals("f.dav", rec.get("fileName").getAsString());
        assertEquals(10, rec.get("beginTime").getAsInt());
        assertEquals(20, rec.get("endTime").getAsInt());

        LCPBRecordFileInfo lcRec = new LCPBRecordFileInfo();
        lcRec.setRecordId("cloud-1");
        LCPBCameraParam lc = new LCPBCameraParam();
        lc.setToken("t");
        lc.setDeviceID("d");
        lc.setIsCloud(true);
        lc.setRecordFilelist(Collections.singletonList(lcRec));
        p = params(json(new LCPBCamera(lc)));
        assertEquals("t", p.get("token").getAsString());
        assertTrue(p.get("isCloud").getAsBoolean());
        assertEquals("cloud-1", p.getAsJsonArray("recordFilelist").get(0).getAsJsonObject().get("recordId").getAsString());
    }

    @Test
    public void directAndFilePlaybackCarryLoginOrFileAndTimes() {
        DirectPBCameraParam direct = new DirectPBCameraParam();
        direct.setChannelId(3);
        direct.setLoginHandle("42");
        direct.setStartTime(1700000000L);
        direct.setEndTime(1700003600L);
        direct.setRecordType(1);
        DirectPBCamera cam = new DirectPBCamera(direct);
        cam.setEnableLargePicAdjustment(true);
        JsonObject j = json(cam);
        assertTrue(j.get("isEnableLargePicAdjustment").getAsBoolean());
        JsonObject p = params(j);
        assertEquals(3, p.get("channelId").getAsInt());
        assertEquals("42", p.get("loginHandle").getAsString());
        assertEquals(1700000000L, p.get("startTime").getAsLong());
        assertEquals(1700003600L, p.get("endTime").getAsLong());
        assertEquals(1, p.get("recordType").getAsInt());

        FileCameraParam file = new FileCameraParam();
        file.setFilePath("/sdcard/a.mp4");
        file.setFileType(RecordType.RECORDER_TYPE_MP4);
        file.setEncrypt(true);
        file.setPsk("k");
        p = params(json(new FileCamera(file)));
        assertEquals("/sdcard/a.mp4", p.get("filePath").getAsString());
        assertEquals(RecordType.RECORDER_TYPE_MP4, p.get("fileType").getAsInt());
        assertTrue(p.get("isEncrypt").getAsBoolean());
        assertEquals("k", p.get("psk").getAsString());
    }

    @Test
    public void communityCloudLiveCarriesPlatformAddressAndRoute() {
        CommunityCloudRTCameraParam param = new CommunityCloudRTCameraParam();
        param.setCameraID("cam1");
        param.setServerIp("127.0.0.1");
        param.setServerPort(8443);
        param.setUseHttps(1);
        param.setDpRestToken("tok");
        param.setRoute(true);
        param.setUserId("u");
        JsonObject j = json(new CommunityCloudRTCamera(param));
        assertEquals("CommunityCloudRTCamera", j.get("className").getAsString());
        JsonObject p = params(j);
        assertEquals("cam1", p.get("cameraID").getAsString());
        assertEquals("127.0.0.1", p.get("server_ip").getAsString());
        assertEquals(8443, p.get("server_port").getAsInt());
        assertEquals(1, p.get("isUseHttps").getAsInt());
        assertEquals("tok", p.get("dpRestToken").getAsString());
        assertTrue(p.get("isroute").getAsBoolean());
        assertEquals("u", p.get("userId").getAsString());
    }
}
