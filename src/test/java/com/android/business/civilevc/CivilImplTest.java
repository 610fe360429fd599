package com.android.business.civilevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.android.business.VCSDK.Utils;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Account.User.AccountUserFirstLogin;
import com.telberen.client.api.Account.User.AccountUserGetAllMenus;
import com.telberen.client.api.Account.User.AccountUserSecondLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class CivilImplTest {
	private static final String LOGIN = "/videoService/accounts/authorize";
	private final CivilInterface civil = CivilImpl.getInstance();
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		platform = new PlatformServer(0);
		platform.start();
		CivilClient.instance().setServer("127.0.0.1", platform.getPort(), false);
		CivilClient.instance().setToken("");
	}

	@After
	public void tearDown() {
		platform.stop();
	}

	@Test
	public void loginKeepAliveMenusLogoutGoOverHttp() throws Exception {
		AccountUserFirstLogin.Response first = new AccountUserFirstLogin.Response();
		try {
			civil.accountUserFirstLogin(LOGIN, "system", "Android", "127.0.0.1", "AA:BB", 0, null);
			fail("first login step must answer with a challenge");
		} catch (BusinessException e) {
			assertEquals(3, e.errorCode);
			first.parseData(e.errorDescription);
		}
		AccountUserFirstLogin.ResponseData ch = first.data;
		String sig = Utils.sign("system", "admin123", ch.randomKey, ch.realm);
		AccountUserSecondLogin.Response login = civil.accountUserSecondLogin(LOGIN, "system", sig, ch.randomKey,
				ch.encryptType, "Android", "127.0.0.1", "AA:BB", 0, 0, null);
		assertEquals(200, login.getCode());
		assertEquals("1", login.data.userId);
		assertEquals(300, login.data.duration);
		String token = login.data.token;
		CivilClient.instance().setToken(token);

		assertEquals(200, civil.accountUserKeepAlive("/videoService/accounts/token/keepalive", token, 300, null).getCode());
		AccountUserGetAllMenus.Response menus = civil.accountUserGetAllMenus("/videoService/accounts/menu", "1", null);
		assertEquals(3, menus.data.totalCount);
		assertEquals("002001", menus.data.results.get(0).menuCode);
		assertEquals(200, civil.accountUserDeleteSession("/videoService/accounts/unauthorize", "system", token, null).getCode());

		// the session is gone: the token no longer opens anything
		try {
			civil.accountUserKeepAlive("/videoService/accounts/token/keepalive", token, 300, null);
			fail();
		} catch (BusinessException e) {
			assertEquals(3, e.errorCode);
		}
	}
}
