/*
 * Checks two things on the CivilClient singleton. The first is how url() joins the scheme, host,
 * port, request URI, percent-encoded path segments and query for a built request. The second is
 * how requestWithTimeOut turns each kind of failure into BusinessException: a 401 becomes code 3
 * with the body unchanged, while another HTTP status, a builder that throws, and a port with
 * nothing listening each become code 1.
 */
package com.android.business.client.civilevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.exception.BusinessException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.api.Access.Ptz.AccessPtzGetPreset;
import com.telberen.client.api.Account.User.AccountUserGetAllMenus;
import com.telberen.client.api.Account.User.AccountUserKeepAlive;
import com.telberen.client.api.RAS.User.RASUserQueryDeptChildren;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class CivilClientTest {
	private final CivilClient client = CivilClient.instance();

	@Test
	public void urlJoinsServerUriPathSegmentsAndQuotedQuery() throws Exception {
		// The third argument selects https; with false, the URL below starts with http.
		client.setServer("127.0.0.1", 8443, true);
		AccountUserGetAllMenus menus = new AccountUserGetAllMenus();
		menus.setUri("/videoService/accounts/menu");
		menus.urlPathParam.userCode = "u 1";
		// url() reflects the params as of the last build(), so each change below is followed by
		// another build.
		menus.build();
		// The path param is added as its own segment, with the space encoded as %20.
		assertEquals("https://127.0.0.1:8443/videoService/accounts/menu/u%201", client.url(menus));

		RASUserQueryDeptChildren dept = new RASUserQueryDeptChildren();
		dept.setUri("/ras/dept");
		dept.urlParam.keyword = "a b\u00e9";
		dept.build();
		// The space becomes %20 rather than +, and é becomes its UTF-8 bytes %C3%A9.
		assertEquals("https://127.0.0.1:8443/ras/dept?keyword=a%20b%C3%A9", client.url(dept));
		dept.urlParam.keyword = "a&b=c";
		dept.build();
		// & and = are encoded, so the whole text stays one keyword value.
		assertEquals("https://127.0.0.1:8443/ras/dept?keyword=a%26b%3Dc", client.url(dept));

		client.setServer("127.0.0.1", 80, false);
		dept.urlParam.deptCode = "";
		dept.build();
		String url = client.url(dept);
		// An empty deptCode is still sent as "deptCode=", joined by & to the keyword left over
		// from before; the explicit port 80 stays in the URL.
		assertTrue(url, url.contains("deptCode=") && url.contains("&") && url.startsWith("http://127.0.0.1:80/ras/dept?"));
	}

	@Test
	public void failuresBecomeBusinessExceptions() throws Exception {
		// Port 0 lets the server pick a free port, which getPort reads back.
		PlatformServer platform = new PlatformServer(0);
		platform.start();
		int closedPort;
		// Takes a free port and closes the socket at once, so nothing listens on closedPort.
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		try {
			client.setServer("127.0.0.1", platform.getPort(), false);
			client.setToken("");
			// no token: 401 -> code 3 with the server's body as it came
			assertCode(3, "{\"error\":\"no live session for this token\"}", keepAlive());
			// unknown URI: the status is carried in the description
			AccountUserGetAllMenus nowhere = new AccountUserGetAllMenus();
			nowhere.setUri("/nowhere");
			assertCode(1, "HTTP 404: {\"error\":\"no such URI /nowhere\"}", nowhere);
			// a builder that throws
			AccessPtzGetPreset bad = new AccessPtzGetPreset();
			bad.setUri("/videoService/ptz/preset/channels");
			// A null element in the path list makes building fail; only the code is checked.
			bad.urlPathParam.paramList = Arrays.asList("ch1", null);
			assertCode(1, null, bad);
			// nothing listening
			client.setServer("127.0.0.1", closedPort, false);
			assertCode(1, null, keepAlive());
		} finally {
			// Stops the server even when an assertion has failed.
			platform.stop();
		}
	}

	private static AccountUserKeepAlive keepAlive() {
		AccountUserKeepAlive req = new AccountUserKeepAlive();
		req.setUri("/videoService/accounts/token/keepalive");
		req.data.token = "t";
		return req;
	}

	/**
	 * Sends with a 5000 ms timeout and expects an exception; a null description skips the
	 * description check.
	 */
	private void assertCode(int code, String description, ExpressApiRequest req) {
		try {
			client.requestWithTimeOut(req, 5000);
			fail("no exception for " + req.getUri());
		} catch (BusinessException e) {
			assertEquals(code, e.errorCode);
			if (description != null) {
				assertEquals(description, e.errorDescription);
			}
		}
	}
}
