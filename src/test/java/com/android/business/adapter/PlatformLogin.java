package com.android.business.adapter;

import com.android.business.adapter.userevc.UserAdapterImp;
import com.android.business.entity.EnvironmentInfo;

import stubs.PlatformServer;

/** Starts the platform stand-in, gives the SDK its address the way an app does, and logs in. */
public class PlatformLogin {
	public static PlatformServer start(boolean login) throws Exception {
		PlatformServer platform = new PlatformServer(0);
		platform.start();
		EnvironmentInfo env = new EnvironmentInfo();
		env.setHost("127.0.0.1");
		env.setHttps(false);
		UserAdapterImp.getInstance().setEnvironmentInfo(env);
		// The port is read back after start() rather than fixed, so the SDK talks to whatever port
		// the server is on.
		UserAdapterImp.getInstance().setWebPort(platform.getPort());
		if (login) {
			UserAdapterImp.getInstance().login("system", "admin123", "127.0.0.1", "AA:BB");
		}
		return platform;
	}

	public static void stop(PlatformServer platform) throws Exception {
		// Logging out before the server stops lets the logout request still reach it.
		UserAdapterImp.getInstance().logout();
		platform.stop();
	}

	/** Wakes the keep-alive thread from its sleep, so a test needn't wait out the period. */
	public static void wakeHeartBeat() {
		// Matched by thread name. If the name changes, nothing is woken and tests wait the whole
		// period.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("dssVCloudHeartBeat")) {
				t.interrupt();
			}
		}
	}
}
