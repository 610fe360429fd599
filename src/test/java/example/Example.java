package example;

import com.android.business.VCSDK.Utils;
import com.android.business.adapter.groupevc.GroupDataAdapterImp;
import com.android.business.adapter.userevc.UserAdapterImp;
import com.android.business.adapter.userevc.UserAdapterInterface;
import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.GroupInfo;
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
			String signature = Utils.sign("system", "admin123", challenge.data.randomKey, challenge.data.realm);
			AccountUserSecondLogin.Response login = civil.accountUserSecondLogin(uri, "system", signature,
					challenge.data.randomKey, challenge.data.encryptType, "Android", "10.0.0.5", "AA:BB:CC:DD:EE:FF", 0, 0, null);
			System.out.println("second login -> " + login.getCode() + " " + gson.toJson(login.data));
			CivilClient.instance().setToken(login.data.token);
			System.out.println("keep-alive -> " + civil.accountUserKeepAlive("/videoService/accounts/token/keepalive",
					login.data.token, 300, null).getCode());
			System.out.println("logout -> " + civil.accountUserDeleteSession("/videoService/accounts/unauthorize",
					"system", login.data.token, null).getCode());

			// the same through the adapters: the app sets the address once, logs in, lists the tree
			UserAdapterInterface users = UserAdapterImp.getInstance();
			EnvironmentInfo env = new EnvironmentInfo();
			env.setHost("127.0.0.1");
			env.setHttps(false);
			users.setEnvironmentInfo(env);
			users.setWebPort(platform.getPort());
			System.out.println("adapter login -> user " + users.login("system", "admin123", "10.0.0.5", "AA:BB:CC:DD:EE:FF").userId);
			for (GroupInfo g : GroupDataAdapterImp.getInstance().queryGroup(null)) {
				GroupInfo detail = GroupDataAdapterImp.getInstance().queryGroupInfo(g.getGroupId());
				System.out.println("org " + g.getGroupName() + " devices " + detail.getDevList() + " channels " + detail.getChannelList());
			}
			users.logout();
		} finally {
			platform.stop();
		}
	}
}
