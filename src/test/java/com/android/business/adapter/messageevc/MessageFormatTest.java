/*
 * Checks MessageFormat, which turns a platform push body into one or more command JSON strings.
 * Known methods map to their PushMessageCode command, with selected info fields renamed. A device
 * batch becomes one command per device, joined with SPLIT_ARRAY_SYMBOL. Unknown methods, and
 * alarms while alarm subscription is off, pass through whole as the general command. Ignored
 * kinds, non-JSON, missing info and null give null.
 */
package com.android.business.adapter.messageevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.business.common.PushMessageCode;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFormatTest {

    /**
     * setSubscribeAlarm is static state, so it is reset after each test to keep the unsubscribed
     * case from leaking into the others.
     */
    @After
    public void restoreAlarmSubscription() {
        MessageFormat.setSubscribeAlarm(true);
    }

    @Test
    public void formatsEachKnownKindIntoItsCommand() throws Exception {
        // addOrg renames orgCode to group and parentCode to parentGroup.
        JSONObject org = new JSONObject(MessageFormat.format(
                "{\"method\":\"vms.addOrg\",\"info\":{\"orgCode\":\"001\",\"parentCode\":\"000\"}}"));
        assertEquals(PushMessageCode.DPSDK_CMD_MESSAGE_ADD_ORG.getValue(), org.getInt("cmd"));
        assertEquals("001", org.getString("group"));
        assertEquals("000", org.getString("parentGroup"));

        JSONObject status = new JSONObject(MessageFormat.format(
                "{\"method\":\"vms.notifyDeviceStatus\",\"info\":{\"deviceCode\":\"d1\",\"onlineStatus\":0}}"));
        assertEquals(PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue(), status.getInt("cmd"));
        // An onlineStatus of 0 in the push comes out as status 2.
        assertEquals(2, status.getInt("status"));
        assertEquals("d1", status.getString("deviceId"));

        JSONObject alarm = new JSONObject(MessageFormat.format(
                "{\"method\":\"vms.alarm.msg\",\"info\":{\"alarmCode\":\"a9\"}}"));
        assertEquals(PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue(), alarm.getInt("cmd"));
        // The alarm keeps its alarmCode key under the same name.
        assertEquals("a9", alarm.getString("alarmCode"));

        JSONObject picture = new JSONObject(MessageFormat.format(
                "{\"method\":\"vms.notifyAlarmPicture\",\"info\":{\"alarmCode\":\"a9\",\"alarmDate\":1600000000,\"picture\":\"p.jpg\"}}"));
        assertEquals(PushMessageCode.DPSDK_CMD_REPORT_ALARM_PICTURE.getValue(), picture.getInt("cmd"));
        // For pictures, alarmCode becomes alarmID, alarmDate becomes a long time, and picture
        // becomes message.
        assertEquals("a9", picture.getString("alarmID"));
        assertEquals(1600000000L, picture.getLong("time"));
        assertEquals("p.jpg", picture.getString("message"));
    }

    @Test
    public void batchMessagesAreJoinedWithTheSplitSymbol() throws Exception {
        String out = MessageFormat.format("{\"method\":\"vms.deleteDev\",\"info\":{\"devices\":["
                + "{\"orgCode\":\"o1\",\"deviceCode\":\"d1\"},{\"orgCode\":\"o2\",\"deviceCode\":\"d2\"}]}}");
        // String.split takes a regex, so the symbol gets a backslash in front to match it
        // literally.
        String[] parts = out.split("\\" + MessageFormat.SPLIT_ARRAY_SYMBOL);
        // Two devices in the batch give two commands, each with its own org and device.
        assertEquals(2, parts.length);
        JSONObject second = new JSONObject(parts[1]);
        assertEquals(PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_DEVICE.getValue(), second.getInt("cmd"));
        assertEquals("o2", second.getString("group"));
        assertEquals("d2", second.getString("device"));
    }

    @Test
    public void unknownMethodsAndUnsubscribedAlarmsGoOutWholeAsGeneralCommand() throws Exception {
        JSONObject other = new JSONObject(MessageFormat.format("{\"method\":\"vms.other\",\"x\":1}"));
        // The general command keeps the original fields, such as x, next to the added cmd.
        assertEquals(PushMessageCode.DPSDK_CMD_SENDDATATOMDL.getValue(), other.getInt("cmd"));
        assertEquals(1, other.getInt("x"));

        MessageFormat.setSubscribeAlarm(false);
        // With subscription off, even a known alarm method goes out as the general command, method
        // included.
        JSONObject alarm = new JSONObject(MessageFormat.format("{\"method\":\"vms.alarm.msg\",\"info\":{}}"));
        assertEquals(PushMessageCode.DPSDK_CMD_SENDDATATOMDL.getValue(), alarm.getInt("cmd"));
        assertEquals("vms.alarm.msg", alarm.getString("method"));
    }

    @Test
    public void ignoredKindsAndNonJsonBodiesGiveNull() {
        assertNull(MessageFormat.format("{\"method\":\"vms.addUser\",\"info\":{}}"));
        assertNull(MessageFormat.format("not json"));
        // A known method with no info object yields null, not an empty command.
        assertNull(MessageFormat.format("{\"method\":\"vms.addOrg\"}"));
        assertNull(MessageFormat.format(null));
    }
}
