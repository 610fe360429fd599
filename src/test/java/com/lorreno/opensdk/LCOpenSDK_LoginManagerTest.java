/*
 * Drives the login manager singleton through one session against a local P2P address: init, adding
 * devices with login callbacks, port and handle queries, device state, the OZ and TUTK handle
 * calls, removal and uninit. The listener writes each login and disconnect callback into events as
 * one text line, so the asserts can check callback order and content as strings. The steps must
 * keep this order because later calls use the devices added earlier and depend on the TUTK init
 * state.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_LoginManagerTest {
    private final List<String> events = new ArrayList<String>();

    private final LCOpenSDK_LoginListener listener = new LCOpenSDK_LoginListener() {
        @Override
        public int onLoginResult(int loginId, String deviceId, int netSDKHandler, int errorCode, String connectInfo) {
            // The handler is logged only as non-zero and the connect info only by its local-host
            // prefix, so the line does not pin an exact handle or port.
            events.add("login " + loginId + " " + deviceId + " " + errorCode + " " + (netSDKHandler != 0) + " " + connectInfo.startsWith("127.0.0.1:"));
            return 1;
        }

        @Override
        public void onNetSDKDisconnect(String deviceId, int errorCode) {
            events.add("disconnect " + deviceId);
        }

        @Override
        public void onP2PLogInfo(String info) {
        }
    };

    @Test
    public void initAddQueryAndRemoveDevicesWithCallbacks() {
        LCOpenSDK_LoginManager mgr = LCOpenSDK_LoginManager.getInstance();
        assertEquals(0, mgr.initP2pSvrWithHost("127.0.0.1", 8800, "user", "key", false));
        mgr.setListener(listener);
        assertFalse(mgr.addDevices(""));   // refused before the native call
        // One payload with two serial numbers is expected to give two login callbacks, with login
        // id 1 and error 0, in payload order.
        assertTrue(mgr.addDevices("{\"devices\":[{\"Sn\":\"SN-A\"},{\"Sn\":\"SN-B\"}]}"));
        assertEquals("[login 1 SN-A 0 true true, login 1 SN-B 0 true true]", events.toString());

        // The port must fall in 20000..39999 and stay the same for repeated queries of one device,
        // while another device gets a different port.
        int port = mgr.getP2PPort("{\"Sn\":\"SN-A\", \"Type\":0}", 1000);
        assertTrue(port >= 20000 && port < 40000);
        assertEquals(port, mgr.getP2PPort("{\"Sn\":\"SN-A\", \"Type\":0}", 1000));
        assertNotEquals(port, mgr.getP2PPort("{\"Sn\":\"SN-B\", \"Type\":0}", 1000));
        assertNotEquals(0L, mgr.getNetSDKHandler("{\"Sn\":\"SN-A\", \"Type\":0}", false, 1000));

        byte[] state = new byte[16];
        int[] len = new int[1];
        // The return of 6 is the byte length of "online"; len[0] gets the same count, and state
        // must be large enough to hold it.
        assertEquals(6, mgr.getDevState("SN-A", state, len));
        assertEquals("online", new String(state, 0, len[0]));

        assertTrue(mgr.startOzP2P("SN-A"));
        assertNotEquals(0L, mgr.getNetSDKHandleByOZ("SN-A", "127.0.0.1", "admin", "pwd", 37777, 0, ""));
        assertEquals(0L, mgr.getNetSDKHandleByOZ("SN-X", "127.0.0.1", "admin", "pwd", 37777, 0, ""));
        assertTrue(mgr.destroyNetSDKHandleByOZ("SN-A"));
        assertEquals(0, mgr.initTUTKP2P(4));
        mgr.setTUTKP2PLogPath("/tmp", 1024);
        assertNotEquals(0L, mgr.getNetSDKHandlerByTUTK("SN-A", "admin", "pwd", 0, 0, 0, ""));
        assertEquals(0L, mgr.getNetSDKHandlerByTUTK("SN-X", "admin", "pwd", 0, 0, 0, ""));
        // After uninit, the same known device gives 0 again, so this handle depends on TUTK being
        // initialised.
        assertEquals(0, mgr.uninitTUTKP2P());
        assertEquals(0L, mgr.getNetSDKHandlerByTUTK("SN-A", "admin", "pwd", 0, 0, 0, ""));

        // Removing a device fires the disconnect recorded as the third event, and removing the
        // same serial number a second time fails.
        assertTrue(mgr.delDevices("SN-A"));
        assertFalse(mgr.delDevices("SN-A"));
        assertEquals("disconnect SN-A", events.get(2));
        mgr.unInit();
    }
}
