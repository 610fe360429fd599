/*
 * Exercises LCOpenSDK_Api.request against an in-process OpenApiServer, created with port 0 before
 * each test and stopped after it. Each call fills a request bean's data fields with the token and
 * query values and sends it with the shared timeout. It gets back a typed Response whose HTTP
 * code, API return code and data are asserted. The expected counts and names come from the
 * server's seeded data. Several tests chain calls so that one result, such as a new group id or a
 * paging cursor, feeds the next request.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lorreno.opensdk.api.bean.AddGroup;
import com.lorreno.opensdk.api.bean.AddGroupDevice;
import com.lorreno.opensdk.api.bean.AddRole;
import com.lorreno.opensdk.api.bean.BindDevice;
import com.lorreno.opensdk.api.bean.CheckDeviceBindOrNot;
import com.lorreno.opensdk.api.bean.DeviceAuthInfo;
import com.lorreno.opensdk.api.bean.DeviceList;
import com.lorreno.opensdk.api.bean.GetAlarmMessage;
import com.lorreno.opensdk.api.bean.GroupDeviceList;
import com.lorreno.opensdk.api.bean.GroupList;
import com.lorreno.opensdk.api.bean.QueryCloudRecordNum;
import com.lorreno.opensdk.api.bean.QueryCloudRecords;
import com.lorreno.opensdk.api.bean.RoleList;
import com.lorreno.opensdk.api.bean.ShareDeviceList;
import com.lorreno.opensdk.api.bean.UnBindDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.OpenApiServer;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_ApiTest {
    private static final int TIMEOUT = 5000;
    /**
     * Every request carries this same token.
     */
    private static final String TOKEN = "tok-1";
    private OpenApiServer server;

    @Before
    public void start() throws Exception {
        server = new OpenApiServer(0);
        // Set before each test so that the static API sends that test's requests to its own server
        // instance.
        LCOpenSDK_Api.setHost(server.host());
    }

    @After
    public void stop() {
        // Stopping after each test means the next test's new server starts from its seeded state.
        server.stop();
    }

    /**
     * Shared helper that requests the first ten devices ("1-10"). The bind and unbind test calls
     * it repeatedly to see the list after each change.
     */
    private DeviceList.Response deviceList() throws Exception {
        DeviceList req = new DeviceList();
        req.data.token = TOKEN;
        req.data.queryRange = "1-10";
        return LCOpenSDK_Api.request(req, TIMEOUT);
    }

    @Test
    public void listsDevicesWithTheirChannels() throws Exception {
        DeviceList.Response rsp = deviceList();
        // Both levels are checked: 200 is the HTTP status and "0" is the API's own success code.
        assertEquals(200, rsp.getCode());
        assertEquals("0", rsp.getApiRetCode());
        assertEquals(2, rsp.data.count);
        // Devices come back in seeded order; the second one carries four channels, and its channel
        // at index 1 has id 1.
        assertEquals("4M0A1B2PAZ", rsp.data.devices.get(0).deviceId);
        assertEquals(1, rsp.data.devices.get(0).channels.size());
        assertEquals(4, rsp.data.devices.get(1).channels.size());
        assertEquals("Dock", rsp.data.devices.get(1).channels.get(1).channelName);
        assertEquals(1, rsp.data.devices.get(1).channels.get(1).channelId);
    }

    @Test
    public void bindsAndUnbindsADevice() throws Exception {
        CheckDeviceBindOrNot check = new CheckDeviceBindOrNot();
        check.data.token = TOKEN;
        check.data.deviceId = "6K0E5F6PAZ";
        CheckDeviceBindOrNot.Response checked = LCOpenSDK_Api.request(check, TIMEOUT);
        // The device starts out unbound, which is why the bind below raises the count from 2 to 3.
        assertFalse(checked.data.isBind);

        BindDevice bind = new BindDevice();
        bind.data.token = TOKEN;
        bind.data.deviceId = "6K0E5F6PAZ";
        bind.data.code = "GRDN01";
        assertEquals("0", LCOpenSDK_Api.request(bind, TIMEOUT).getApiRetCode());
        assertEquals(3, deviceList().data.count);
        // The newly bound device is appended last, at index 2, with two channels.
        assertEquals(2, deviceList().data.devices.get(2).channels.size());

        UnBindDevice unbind = new UnBindDevice();
        unbind.data.token = TOKEN;
        unbind.data.deviceId = "4M0A1B2PAZ";
        assertEquals("0", LCOpenSDK_Api.request(unbind, TIMEOUT).getApiRetCode());
        DeviceList.Response left = deviceList();
        assertEquals(2, left.data.count);
        // Unbinding the first device moves the former second one to index 0.
        assertEquals("5F0C3D4PAZ", left.data.devices.get(0).deviceId);
    }

    @Test
    public void refusedCallCarriesTheServerCode() throws Exception {
        BindDevice bind = new BindDevice();
        bind.data.token = TOKEN;
        bind.data.deviceId = "0NO0SUCH0DEV";
        bind.data.code = "X";
        BindDevice.Response rsp = LCOpenSDK_Api.request(bind, TIMEOUT);
        assertEquals(200, rsp.getCode());
        // A refused call still returns HTTP 200. The failure shows only in the API return code and
        // message, and data is null, so callers must check getApiRetCode before reading data.
        assertEquals(OpenApiServer.NO_DEVICE, rsp.getApiRetCode());
        assertEquals("device not exist", rsp.getApiRetMsg());
        assertNull(rsp.data);
    }

    @Test
    public void countsAndListsCloudRecords() throws Exception {
        QueryCloudRecordNum num = new QueryCloudRecordNum();
        num.data.token = TOKEN;
        num.data.deviceId = "4M0A1B2PAZ";
        num.data.channelId = "0";
        num.data.beginTime = "2024-05-01 00:00:00";
        num.data.endTime = "2024-05-01 23:59:59";
        QueryCloudRecordNum.Response count = LCOpenSDK_Api.request(num, TIMEOUT);
        // Three records match the day; the list call below asks for range "2-3" and receives two
        // records.
        assertEquals(3, count.data.recordNum);

        QueryCloudRecords list = new QueryCloudRecords();
        list.data.token = TOKEN;
        list.data.deviceId = "4M0A1B2PAZ";
        list.data.channelId = "0";
        list.data.beginTime = "2024-05-01 00:00:00";
        list.data.endTime = "2024-05-01 23:59:59";
        list.data.queryRange = "2-3";
        QueryCloudRecords.Response records = LCOpenSDK_Api.request(list, TIMEOUT);
        assertEquals(2, records.data.records.size());
        assertEquals("2024-05-01 09:30:00", records.data.records.get(0).beginTime);
        assertEquals("2024-05-01 13:05:00", records.data.records.get(1).endTime);
        // Record size comes back as a string, not a number.
        assertEquals("30720", records.data.records.get(0).size);
    }

    @Test
    public void pagesThroughAlarmMessages() throws Exception {
        GetAlarmMessage req = new GetAlarmMessage();
        req.data.token = TOKEN;
        req.data.deviceId = "4M0A1B2PAZ";
        req.data.channelId = "0";
        req.data.beginTime = "2024-05-01 00:00:00";
        req.data.endTime = "2024-05-01 23:59:59";
        req.data.count = "2";
        // A cursor of "-1" fetches the first page. Each response returns the cursor for the next
        // page, and it returns "-1" again once no alarms remain.
        req.data.nextAlarmId = "-1";
        GetAlarmMessage.Response first = LCOpenSDK_Api.request(req, TIMEOUT);
        assertEquals(2, first.data.alarms.size());
        assertEquals(9001L, first.data.alarms.get(0).alarmId);
        assertEquals("9002", first.data.nextAlarmId);

        // Reusing the same request with only the cursor changed fetches the last of the three
        // alarms.
        req.data.nextAlarmId = first.data.nextAlarmId;
        GetAlarmMessage.Response second = LCOpenSDK_Api.request(req, TIMEOUT);
        assertEquals(1, second.data.alarms.size());
        assertEquals("Alarm input", second.data.alarms.get(0).name);
        assertEquals("-1", second.data.nextAlarmId);
    }

    @Test
    public void createsAGroupAndPutsChannelsInIt() throws Exception {
        AddGroup add = new AddGroup();
        add.data.token = TOKEN;
        add.data.groupName = "Night";
        AddGroup.Response added = LCOpenSDK_Api.request(add, TIMEOUT);
        // The server-assigned id is needed both for the member adds and for the group-device query
        // below.
        long groupId = added.data.groupId;

        for (String ch : new String[]{"2", "3"}) {
            AddGroupDevice member = new AddGroupDevice();
            member.data.token = TOKEN;
            member.data.groupId = groupId;
            member.data.deviceId = "5F0C3D4PAZ";
            member.data.channelId = ch;
            assertEquals("0", LCOpenSDK_Api.request(member, TIMEOUT).getApiRetCode());
        }

        GroupList groups = new GroupList();
        groups.data.token = TOKEN;
        GroupList.Response listed = LCOpenSDK_Api.request(groups, TIMEOUT);
        // Two groups are seeded, so the new group is the third one, at index 2.
        assertEquals(3, listed.data.groups.size());
        assertEquals("Night", listed.data.groups.get(2).groupName);

        GroupDeviceList members = new GroupDeviceList();
        members.data.token = TOKEN;
        members.data.groupId = groupId;
        GroupDeviceList.Response inGroup = LCOpenSDK_Api.request(members, TIMEOUT);
        assertEquals(1, inGroup.data.devices.size());
        // Both channels added to the group come back under one device entry rather than as two
        // devices.
        assertEquals(2, inGroup.data.devices.get(0).channels.size());
        assertEquals("Office", inGroup.data.devices.get(0).channels.get(1).channelName);
    }

    @Test
    public void readsSharesAndManagesRoles() throws Exception {
        DeviceAuthInfo auth = new DeviceAuthInfo();
        auth.data.token = TOKEN;
        auth.data.deviceId = "4M0A1B2PAZ";
        auth.data.channelId = "0";
        DeviceAuthInfo.Response shares = LCOpenSDK_Api.request(auth, TIMEOUT);
        assertEquals(2, shares.data.shareInfos.size());
        assertEquals(3, shares.data.leftShareCount);

        ShareDeviceList shared = new ShareDeviceList();
        shared.data.token = TOKEN;
        ShareDeviceList.Response toMe = LCOpenSDK_Api.request(shared, TIMEOUT);
        assertEquals(1, toMe.data.devices.size());
        assertEquals("Street", toMe.data.devices.get(0).channels.get(0).channelName);

        AddRole add = new AddRole();
        add.data.token = TOKEN;
        add.data.roleName = "Guard";
        // Function names are joined with "|" and come back unchanged in the role list.
        add.data.authFunctions = "RealMonitor|AlarmMsg";
        AddRole.Response added = LCOpenSDK_Api.request(add, TIMEOUT);

        RoleList roles = new RoleList();
        roles.data.token = TOKEN;
        roles.data.count = 2;
        RoleList.Response page1 = LCOpenSDK_Api.request(roles, TIMEOUT);
        assertEquals(2, page1.data.roles.size());
        // With a page size of 2 over three roles (two seeded plus the one just added), the second
        // page holds only the new role.
        roles.data.nextRoleId = page1.data.nextRoleId;
        RoleList.Response page2 = LCOpenSDK_Api.request(roles, TIMEOUT);
        assertEquals(1, page2.data.roles.size());
        assertEquals(added.data.roleId, page2.data.roles.get(0).roleId);
        assertEquals("RealMonitor|AlarmMsg", page2.data.roles.get(0).authFunctions);
    }
}
