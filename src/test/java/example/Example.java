package example;

import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.exception.BusinessException;
import com.google.gson.Gson;
import com.telberen.client.api.Account.User.AccountUserFirstLogin;
import com.telberen.client.api.Account.User.AccountUserSecondLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.PlatformServer;

/** Runs the SDK's jobs against the stand-ins on this machine and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		Gson gson = new Gson();
		PlatformServer platform = new PlatformServer(0);
		platform.start();
		try {
			CivilClient.instance().setServer("127.0.0.1", platform.getPort(), false);
			CivilInterface civil = CivilImpl.getInstance();
			String uri = "/videoService/accounts/authorize";

			// platform: two-step login, keep-alive, logout
			AccountUserFirstLogin.Response challenge = new AccountUserFirstLogin.Response();
			try {
				civil.accountUserFirstLogin(uri, "system", "Android", "10.0.0.5", "AA:BB:CC:DD:EE:FF", 0, null);
			} catch (BusinessException e) {
				System.out.println("first login -> code " + e.errorCode + ", challenge " + e.errorDescription);
				challenge.parseData(e.errorDescription);
			}
			String signature = PlatformServer.signature("system", "admin123", challenge.data.randomKey, challenge.data.realm);
			AccountUserSecondLogin.Response login = civil.accountUserSecondLogin(uri, "system", signature,
					challenge.data.randomKey, challenge.data.encryptType, "Android", "10.0.0.5", "AA:BB:CC:DD:EE:FF", 0, 0, null);
			System.out.println("second login -> " + login.getCode() + " " + gson.toJson(login.data));
			CivilClient.instance().setToken(login.data.token);
			System.out.println("keep-alive -> " + civil.accountUserKeepAlive("/videoService/accounts/token/keepalive",
					login.data.token, 300, null).getCode());
			System.out.println("logout -> " + civil.accountUserDeleteSession("/videoService/accounts/unauthorize",
					"system", login.data.token, null).getCode());
		} finally {
			platform.stop();
		}
	}
}
