/*
 * Tests the user adapter singleton against a local platform server that is started before each
 * test and stopped after it. The tests cover password and OAuth login, the keep-alive heartbeat,
 * logout, refused logins, reporting of a lost session, and menu rights. The adapter keeps its
 * token and callback across tests, so tearDown clears the callback before the server stops.
 * Failures arrive as BusinessException: code 1 for a refused login or call, and code 3 once the
 * session is gone.
 */
package com.android.business.adapter.userevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.PlatformLogin;
import com.android.business.entity.MenuItem;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterImpTest {
	/**
	 * Module class name checked by hasMenuRight; the system user holds this right and the guest
	 * user does not.
	 */
	private static final String PLAY_BACK = "com.android.dahua.dhplaymodule.ability.DHPlayModuleAbility$PlayBack";
	/**
	 * One shared instance for every test, so its token and callback outlive a single test unless
	 * reset.
	 */
	private final UserAdapterInterface users = UserAdapterImp.getInstance();
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		platform = PlatformLogin.start(false);
	}

	@After
	public void tearDown() throws Exception {
		// A callback left on the singleton would keep adding to a finished test's list.
		users.setCallback(null);
		PlatformLogin.stop(platform);
	}

	/**
	 * Counts keep-alive PUTs among the calls the server recorded. It copies the list first,
	 * because the heartbeat may still be adding calls while the count runs.
	 */
	private int keepAlives() {
		int n = 0;
		for (String call : new ArrayList<>(platform.calls)) {
			n += call.startsWith("PUT /videoService/accounts/token/keepalive") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void loginStaysLoggedInAndLogsOut() throws Exception {
		// a session of 1 s outlives its duration only through keep-alives, which don't spin
		platform.getData().addProperty("duration", 1);
		UserInfo user = users.login("system", "admin123", "127.0.0.1", "AA:BB");
		assertEquals("1", user.userId);
		assertEquals(users.getToken(), user.getExtandAttributeValue("token"));
		assertEquals("/emap/index.html", user.getExtandAttributeValue("mapUrl"));
		// The heartbeat is woken, then the test waits 1.5 s, past the 1 s duration; the menu call
		// that follows succeeds only if a keep-alive renewed the session.
		PlatformLogin.wakeHeartBeat();
		Thread.sleep(1500);
		assertEquals(3, users.accountUserGetAllMenus().getMenuRights().size());
		int sent = keepAlives();
		// At least one keep-alive was needed to cover 1.5 s, and at most four in that time shows
		// the heartbeat does not loop without pausing.
		assertTrue("keep-alives sent: " + sent, sent >= 1 && sent <= 4);

		String token = users.getToken();
		assertTrue(users.logout());
		try {
			// After logout the old token names no session, so deleting it gives code 3.
			users.delUserSession("system", token);
			fail("the session is gone after logout");
		} catch (BusinessException e) {
			assertEquals(3, e.errorCode);
		}
	}

	@Test
	public void loginChallengeRefusals() {
		// a wrong password or an unknown user is a failed login, not a crash
		for (String[] login : new String[][] {{"system", "wrong"}, {"nobody", "admin123"}}) {
			try {
				users.login(login[0], login[1], "127.0.0.1", "AA:BB");
				fail(login[0]);
			} catch (BusinessException e) {
				// A wrong password and an unknown user both give code 1, with the server's 403
				// status at the start of the description.
				assertEquals(1, e.errorCode);
				assertTrue(e.errorDescription, e.errorDescription.startsWith("HTTP 403"));
			}
		}
	}

	@Test
	public void oauthLoginAndDeleteSession() throws Exception {
		UserInfo guest = users.oauthLogin("app", "Android", "guest", "", "127.0.0.1", "AA:BB", "oauth-guest");
		assertEquals("2", guest.userId);
		// Once the guest session is deleted, an OAuth login with a different code ("stolen") is
		// refused with code 1.
		users.delUserSession("guest", users.getToken());
		try {
			users.oauthLogin("app", "Android", "guest", "", "127.0.0.1", "AA:BB", "stolen");
			fail();
		} catch (BusinessException e) {
			assertEquals(1, e.errorCode);
		}
	}

	@Test
	public void lostSessionIsReportedToTheCallback() throws Exception {
		final List<String> told = new ArrayList<>();
		users.setCallback(told::add);
		users.login("system", "admin123", "127.0.0.1", "AA:BB");
		users.delUserSession("system", users.getToken()); // the platform drops the session
		// Waits at most 200 × 20 ms = 4 s, and stops as soon as the callback has been told
		// something.
		for (int i = 0; i < 200 && told.isEmpty(); i++) {
			PlatformLogin.wakeHeartBeat(); // skips the keep-alive period and the retry pauses
			Thread.sleep(20);
		}
		assertEquals(Arrays.asList("{\"cmd\":\"100011\"}"), told);
	}

	@Test
	public void menuRights() throws Exception {
		users.login("system", "admin123", "127.0.0.1", "AA:BB");
		assertEquals(Arrays.asList("002001", "002002", "003"), users.accountUserGetAllMenus().getMenuRights());
		assertTrue(users.hasMenuRight(PLAY_BACK));
		// A class name with no known menu still reports true; only a mapped module such as
		// PLAY_BACK can be refused.
		assertTrue(users.hasMenuRight("no.such.Module"));
		// only the app's menus
		List<MenuItem> mine = users.getMenuAllAuths();
		// Only two of the three menu codes belong to the app, with 002001 first.
		assertEquals(2, mine.size());
		assertEquals("002001", mine.get(0).getMenuCode());
		assertEquals(1, users.getUserMenuAuths("2").size());
		try {
			// The menu lookup for an unknown code "9" fails with a description instead of
			// returning an empty list.
			users.getUserMenuAuths("9");
			fail();
		} catch (BusinessException e) {
			assertNotNull(e.errorDescription);
		}
		users.logout();
		users.login("guest", "guest1", "127.0.0.1", "AA:BB");
		// Menus are fetched again for the guest before the check, so hasMenuRight sees the guest's
		// rights and not those of the previous user.
		users.accountUserGetAllMenus();
		assertFalse(users.hasMenuRight(PLAY_BACK));
	}
}
