/*
 * Checks how API request beans serialise through build: a POST to the pass URI whose JSON body
 * holds the method name and every bean field under params. A second test checks that numeric
 * fields stay JSON numbers while string fields stay strings.
 */
package com.lorreno.opensdk.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorreno.opensdk.api.bean.AddGroup;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.DeviceList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

    @Test
    public void apiBeansPostTheirFieldsUnderParamsToPass() throws Exception {
        DeviceList list = new DeviceList();
        list.data.token = "t";
        assertTrue(list.build(0));
        assertEquals("POST", list.getMethod());
        assertEquals("/openapi/pass", list.getUri());
        JSONObject body = new JSONObject(list.getBody());
        assertEquals(1, body.length());   // no id, no system block in "F" mode
        JSONObject params = body.getJSONObject("params");
        assertEquals("deviceList", params.getString("method"));
        assertEquals("t", params.getString("token"));
        assertEquals("", params.getString("queryRange"));   // unset fields go with their defaults
    }

    @Test
    public void numbersStayJsonNumbers() throws Exception {
        AddGroup group = new AddGroup();
        group.data.parentGroupId = 7;
        group.build(0);
        // Reading through Number accepts whichever numeric type the parser picked, but it fails if
        // parentGroupId came out as a string.
        assertEquals(7, ((Number) new JSONObject(group.getBody()).getJSONObject("params").get("parentGroupId")).intValue());

        ControlPTZ ptz = new ControlPTZ();
        ptz.data.h = 0.5;
        ptz.data.duration = "500";
        ptz.build(0);
        JSONObject params = new JSONObject(ptz.getBody()).getJSONObject("params");
        // A delta of 0 demands the exact double, so h must survive serialisation with no rounding.
        assertEquals(0.5, params.getDouble("h"), 0);
        // duration is a String field, so "500" must stay a string and must not be turned into a
        // number.
        assertEquals("500", params.get("duration"));
    }
}
