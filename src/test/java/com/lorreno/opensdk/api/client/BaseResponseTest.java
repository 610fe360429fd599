/*
 * Checks response parsing: setBody stores the raw JSON, and parse(id) reads code, msg, an optional
 * page and the data object under result into the bean. The parse helper asserts success, so each
 * test starts from a parsed response. The last test covers the request id check: a body whose id
 * differs from the expected one is refused and leaves the code unset.
 */
package com.lorreno.opensdk.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorreno.opensdk.api.bean.DeviceList;
import com.lorreno.opensdk.api.bean.GroupList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    /**
     * Parses the body for the given request id, fails the test at once if parsing is refused, and
     * returns the filled bean.
     */
    private static DeviceList.Response parse(String body, int id) {
        DeviceList.Response rsp = new DeviceList.Response();
        rsp.setBody(body);
        assertTrue(rsp.parse(id));
        return rsp;
    }

    @Test
    public void readsCodeMessageAndDataIntoTheBean() {
        DeviceList.Response rsp = parse("{\"result\":{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"count\":\"2\","
                + "\"devices\":[{\"deviceId\":\"D1\",\"channels\":[{\"channelId\":0},{\"channelId\":1}]},{\"deviceId\":\"D2\"}]}}}", 0);
        assertEquals("0", rsp.getApiRetCode());
        assertEquals("ok", rsp.getApiRetMsg());
        assertEquals(2, rsp.data.count);                       // a string number is coerced
        assertEquals(2, rsp.data.devices.get(0).channels.size());
        assertEquals("", rsp.data.devices.get(1).name);        // a missing key keeps the default
        // A device with no channels key ends up with an empty list rather than null.
        assertEquals(0, rsp.data.devices.get(1).channels.size());
    }

    @Test
    public void pageInsideResultIsReadAndDataStillParsed() {
        GroupList.Response rsp = new GroupList.Response();
        rsp.setBody("{\"result\":{\"code\":\"0\",\"msg\":\"ok\",\"page\":{\"size\":1,\"total\":3},"
                + "\"data\":{\"groups\":[{\"groupId\":4,\"groupName\":\"g\"}]}}}");
        assertTrue(rsp.parse(0));
        // page sits beside data inside result and is read into getPage() without stopping the data
        // from being parsed.
        assertEquals(1, rsp.getPage().size);
        assertEquals(3, rsp.getPage().total);
        assertEquals(4, rsp.data.groups.get(0).groupId);
    }

    @Test
    public void answerForAnotherRequestIdIsRejected() {
        DeviceList.Response rsp = new DeviceList.Response();
        rsp.setBody("{\"id\":\"5\",\"result\":{\"code\":\"0\",\"msg\":\"ok\",\"data\":{}}}");
        assertFalse(rsp.parse(0));
        assertNull(rsp.getApiRetCode());
        // With the matching id 5 the same body parses, even though it carries no data object.
        assertTrue(parse("{\"id\":\"5\",\"result\":{\"code\":\"0\",\"msg\":\"ok\"}}", 5).getApiRetCode().equals("0"));
    }
}
