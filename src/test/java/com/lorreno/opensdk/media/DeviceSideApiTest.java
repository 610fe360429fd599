/*
 * Drives device-side calls end to end through LCOpenSDK_Api.request against an OpenApiServer stub
 * that is created before each test, installed with LCOpenSDK_Api.setHost, and stopped after it.
 * Small builders fill request beans with a shared token, a device id and channel "0". Each test
 * sends them and reads getApiRetCode, where "0" means success and any other code comes back from
 * the server or the device. One test covers success on the direct device, one covers the cloud
 * route and refusal codes, and one calls RunnableRest.queryLocalRecordNum directly.
 */
package com.lorreno.opensdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryLocalRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.UpgradeDevice;
import com.lorreno.opensdk.api.client.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.OpenApiServer;

/** Device-side calls through LCOpenSDK_Api.request: a direct device (platForm 1) is asked over P2P and NetSDK. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSideApiTest {
    /**
     * The stub answers DIRECT as a direct device and CLOUD as a cloud one; any id the stub doesn't
     * know fails with OpenApiServer.NO_DEVICE.
     */
    private static final String DIRECT = "8D0I9J0PAZ";
    private static final String CLOUD = "4M0A1B2PAZ";
    /**
     * A new server is created in start, so anything the stub holds, such as a changed password or
     * an alarm state, starts over in each test.
     */
    private OpenApiServer server;

    @Before
    public void start() throws Exception {
        server = new OpenApiServer(0);
        LCOpenSDK_Api.setHost(server.host());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a record-count request for channel "0"; begin and end take the "yyyy-MM-dd HH:mm:ss"
     * strings the tests pass in.
     */
    private QueryLocalRecordNum recordNum(String device, String begin, String end) {
        QueryLocalRecordNum req = new QueryLocalRecordNum();
        req.data.token = "tok-d";
        req.data.deviceId = device;
        req.data.channelId = "0";
        req.data.beginTime = begin;
        req.data.endTime = end;
        return req;
    }

    /**
     * ptz(-3, 0) is accepted, while ptz(0, 0) is refused with NT00007 in the refusal test.
     */
    private ControlPTZ ptz(double h, double v) {
        ControlPTZ req = new ControlPTZ();
        req.data.token = "tok-d";
        req.data.deviceId = DIRECT;
        req.data.channelId = "0";
        req.data.h = h;
        req.data.v = v;
        req.data.duration = "5";
        return req;
    }

    private ModifyDeviceAlarmStatus alarm(boolean enable) {
        ModifyDeviceAlarmStatus req = new ModifyDeviceAlarmStatus();
        req.data.token = "tok-d";
        req.data.deviceId = DIRECT;
        req.data.channelId = "0";
        req.data.enable = enable;
        return req;
    }

    @Test
    public void directDeviceAnswersRecordsPtzAlarmPasswordAndUpgrade() throws Exception {
        // With hourly records, 08:30 to 11:10 touches the 08, 09, 10 and 11 o'clock hours, which
        // gives 4.
        QueryLocalRecordNum.Response num = LCOpenSDK_Api.request(recordNum(DIRECT, "2024-05-01 08:30:00", "2024-05-01 11:10:00"), 5000);
        assertEquals("0", num.getApiRetCode());
        assertEquals(4, num.data.recordNum);
        // ten days and an hour of hourly records: more than one query of 200 holds
        num = LCOpenSDK_Api.request(recordNum(DIRECT, "2024-05-01 00:00:00", "2024-05-11 00:00:00"), 5000);
        // The end hour is counted just as 11:10 was above, so 240 whole hours plus the record at
        // the end gives 241.
        assertEquals(241, num.data.recordNum);

        QueryLocalRecords list = new QueryLocalRecords();
        list.data.token = "tok-d";
        list.data.deviceId = DIRECT;
        list.data.channelId = "0";
        list.data.beginTime = "2024-05-01 08:30:00";
        list.data.endTime = "2024-05-01 11:10:00";
        // "2-3" picks the second and third of those four records, counting from 1. The assertions
        // below show these are the 09:00 and 10:00 hours.
        list.data.queryRange = "2-3";
        QueryLocalRecords.Response records = LCOpenSDK_Api.request(list, 5000);
        assertEquals("0", records.getApiRetCode());
        assertEquals(2, records.data.records.size());
        assertEquals("2024-05-01 09:00:00", records.data.records.get(0).beginTime);
        assertEquals("2024-05-01 10:59:59", records.data.records.get(1).endTime);

        // PTZ and alarm calls are checked only by their return code. Arming first leaves the alarm
        // in a state that can then be disarmed.
        assertEquals("0", LCOpenSDK_Api.<BaseResponse>request(ptz(-3, 0), 5000).getApiRetCode());
        assertEquals("0", LCOpenSDK_Api.<BaseResponse>request(alarm(true), 5000).getApiRetCode());
        assertEquals("0", LCOpenSDK_Api.<BaseResponse>request(alarm(false), 5000).getApiRetCode());

        ModifyDevicePwd pwd = new ModifyDevicePwd();
        pwd.data.token = "tok-d";
        pwd.data.deviceId = DIRECT;
        // The stub's starting password is "pw-" followed by the device id. The second change
        // passes newSecret1 as the old password, so it succeeds only if the first change was kept.
        pwd.data.oldPwd = "pw-" + DIRECT;
        pwd.data.newPwd = "newSecret1";
        assertEquals("0", LCOpenSDK_Api.<BaseResponse>request(pwd, 5000).getApiRetCode());
        pwd.data.oldPwd = "newSecret1";
        pwd.data.newPwd = "newSecret2";
        assertEquals("0", LCOpenSDK_Api.<BaseResponse>request(pwd, 5000).getApiRetCode());

        UpgradeDevice up = new UpgradeDevice();
        up.data.token = "tok-d";
        up.data.deviceId = DIRECT;
        assertEquals("0", LCOpenSDK_Api.<BaseResponse>request(up, 5000).getApiRetCode());
    }

    /**
     * Expected codes are either OpenApiServer constants or the device's own NT00007, each passed
     * back unchanged in getApiRetCode.
     */
    @Test
    public void cloudDeviceGoesToTheCloudAndDeviceRefusalsCarryTheirCodes() throws Exception {
        // platForm 2 is not direct: the request reaches the open-API server, which serves no local records
        assertEquals(OpenApiServer.NO_METHOD, LCOpenSDK_Api.<BaseResponse>request(recordNum(CLOUD, "2024-05-01 08:30:00", "2024-05-01 11:10:00"), 5000).getApiRetCode());
        // an unknown device fails at the device status step with the server's code
        assertEquals(OpenApiServer.NO_DEVICE, LCOpenSDK_Api.<BaseResponse>request(recordNum("NOPE", "2024-05-01 08:30:00", "2024-05-01 11:10:00"), 5000).getApiRetCode());
        // the device refuses an end before the begin, and a PTZ move without speed
        assertEquals("NT00007", LCOpenSDK_Api.<BaseResponse>request(recordNum(DIRECT, "2024-05-01 11:00:00", "2024-05-01 08:00:00"), 5000).getApiRetCode());
        assertEquals("NT00007", LCOpenSDK_Api.<BaseResponse>request(ptz(0, 0), 5000).getApiRetCode());
        // nor records of a channel the one-channel device doesn't have
        QueryLocalRecordNum ch5 = recordNum(DIRECT, "2024-05-01 08:30:00", "2024-05-01 11:10:00");
        ch5.data.channelId = "5";
        assertEquals("NT00007", LCOpenSDK_Api.<BaseResponse>request(ch5, 5000).getApiRetCode());
        // disarming an alarm that was never armed
        assertNotEquals("0", LCOpenSDK_Api.<BaseResponse>request(alarm(false), 5000).getApiRetCode());
    }

    /** The device writes the count into the Integer it is handed, not into the shared boxed -1. */
    @Test
    public void localRecordCountLeavesTheBoxedMinusOneAlone() {
        // An anonymous subclass with an empty run is enough to call queryLocalRecordNum directly,
        // without going through LCOpenSDK_Api.request.
        RunnableRest rest = new RunnableRest() {
            @Override
            public void run(long id) {
            }
        };
        // This is the same window as the first test, so the count is again 4.
        assertEquals(4, rest.queryLocalRecordNum("tok-d", DIRECT, "0", "2024-05-01 08:30:00", "2024-05-01 11:10:00", 0));
        // Integer.valueOf(-1) returns the shared cached instance, because Java caches at least
        // -128 to 127. If the count had been written into that object, this would read 4 instead
        // of -1.
        assertEquals(-1, Integer.valueOf(-1).intValue());
    }
}
