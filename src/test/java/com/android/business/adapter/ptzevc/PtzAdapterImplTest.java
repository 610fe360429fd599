package com.android.business.adapter.ptzevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.PlatformLogin;
import com.android.business.entity.ChannelInfo.PtzOperation;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.PtzPrePointInfo.PtzPrePointOperation;
import com.android.business.exception.BusinessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class PtzAdapterImplTest {
	private static final String CH = "1000001$1$0$0";
	private final PtzAdapterImpl ptz = PtzAdapterImpl.getInstance();
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		platform = PlatformLogin.start(true);
	}

	@After
	public void tearDown() throws Exception {
		PlatformLogin.stop(platform);
	}

	/**
	 * Assumes at least one call has been recorded since setUp; an empty list would throw.
	 */
	private String lastCall() {
		return platform.calls.get(platform.calls.size() - 1);
	}

	/**
	 * The whole call text serves as the failure message, so a mismatch shows what was actually
	 * sent.
	 */
	private void assertSent(String... parts) {
		for (String part : parts) {
			assertTrue(lastCall(), lastCall().contains(part));
		}
	}

	@Test
	public void moveZoomFocusIrisStartAndStop() throws Exception {
		// Speed 4 shows up as 0.5: leftUp gives pan -0.5 and tilt +0.5, and a start carries
		// duration 30000.
		assertEquals(0, ptz.operatePTZ(PtzOperation.leftUp, 4, CH, false));
		assertSent("\"pan\":-0.5", "\"tilt\":0.5", "\"zoom\":0.0", "\"duration\":30000");
		// A stop sends all-zero pan, tilt and zoom with duration 1, whatever the speed.
		assertEquals(0, ptz.operatePTZ(PtzOperation.zoomAdd, 8, CH, true));
		assertSent("\"pan\":0.0", "\"tilt\":0.0", "\"zoom\":0.0", "\"duration\":1");
		// focus and iris: a stop sends a zero change
		ptz.operatePTZ(PtzOperation.focusAdd, 4, CH, false);
		// Focus at speed 4 gives change 0.5 on the focus path.
		assertTrue(lastCall(), lastCall().startsWith("PUT /videoService/ptz/fi/focus/") && lastCall().contains("\"change\":0.5"));
		ptz.operatePTZ(PtzOperation.focusAdd, 4, CH, true);
		assertTrue(lastCall(), lastCall().contains("\"change\":0.0"));
		ptz.operatePTZ(PtzOperation.apertureReduce, 2, CH, false);
		// Iris at speed 2 gives -0.25, and the reduce direction makes the sign negative.
		assertTrue(lastCall(), lastCall().startsWith("PUT /videoService/ptz/fi/iris/") && lastCall().contains("\"change\":-0.25"));
		ptz.operatePTZ(PtzOperation.apertureReduce, 2, CH, true);
		assertTrue(lastCall(), lastCall().contains("\"change\":0.0"));
		// The area-zoom call is checked only for not throwing; its request is not inspected.
		ptz.operateSitPosition(CH, 100, 40, 300, 140, 800, 600, null);
		try {
			ptz.operatePTZ(PtzOperation.up, 4, "no-such-channel", false);
			fail();
		} catch (BusinessException e) {
			// An unknown channel draws a 404, passed on in the exception's description.
			assertTrue(e.errorDescription, e.errorDescription.startsWith("HTTP 404"));
		}
	}

	@Test
	public void presetsAreListedSetDeletedAndVisited() throws Exception {
		List<PtzPrePointInfo> presets = ptz.queryPtzPrePoints(CH);
		assertEquals(2, presets.size());
		assertEquals("Desk", presets.get(1).getName());
		// Setting index 5 as "Window" adds a third preset, as the next query confirms.
		assertEquals(0, ptz.operatePtzPrePoint(PtzPrePointOperation.Set, CH, 5, "Window", null));
		assertEquals(3, ptz.queryPtzPrePoints(CH).size());
		assertEquals(0, ptz.operatePtzPrePoint(PtzPrePointOperation.Goto, CH, 5, null, null));
		assertEquals(0, ptz.operatePtzPrePoint(PtzPrePointOperation.Delete, CH, 5, null, null));
		// Deleting index 5 takes the list back to its original two.
		assertEquals(2, ptz.queryPtzPrePoints(CH).size());
		try {
			ptz.operatePtzPrePoint(PtzPrePointOperation.Goto, CH, 5, null, null);
			fail("a deleted preset can't be visited");
		} catch (BusinessException e) {
			assertEquals(1, e.errorCode);
		}
	}
}
