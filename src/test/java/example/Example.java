/*
 * Runs one full session of the business layer against local servers created with port 0: platform
 * login, keep-alive, the group tree, a record query and PTZ, then a cloud device list, then a
 * four-cell play window playing an RTSP camera. Results are printed, not asserted, so the run
 * fails only on an exception. The real platform port is read back through getPort, and both
 * servers are stopped in finally so a failing step does not leave them running.
 */
package example;

import com.android.business.adapter.groupevc.GroupDataAdapterImp;
import com.android.business.adapter.ptzevc.PtzAdapterImpl;
import com.android.business.adapter.recordvc.RecordAdapterImpl;
import com.android.business.adapter.userevc.UserAdapterImp;
import com.android.business.adapter.userevc.UserAdapterInterface;
import com.android.business.civilevc.CivilImpl;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.ChannelInfo.PtzOperation;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.RecordInfo;
import com.android.dahua.dhplaycomponent.IMediaPlayListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCameraParam;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.api.bean.DeviceList;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.OpenApiServer;
import stubs.PlatformServer;

/** Runs the SDK's jobs against the stand-ins on this machine and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		PlatformServer platform = new PlatformServer(0);
		OpenApiServer cloud = new OpenApiServer(0);
		platform.start();
		try {
			// the platform: the app sets its address once, logs in, lists the tree, records and PTZ
			UserAdapterInterface users = UserAdapterImp.getInstance();
			// Host, HTTPS off and web port are set before login so the login request goes to the
			// local platform server.
			EnvironmentInfo env = new EnvironmentInfo();
			env.setHost("127.0.0.1");
			env.setHttps(false);
			users.setEnvironmentInfo(env);
			users.setWebPort(platform.getPort());
			System.out.println("login -> user " + users.login("system", "admin123", "127.0.0.1", "AA:BB:CC:DD:EE:FF").userId);
			// The keep-alive sends the token that CivilClient holds after the login above.
			System.out.println("keep-alive -> " + CivilImpl.getInstance().accountUserKeepAlive(
					"/videoService/accounts/token/keepalive", CivilClient.instance().getToken(), 300, null).getCode());
			// Passing null asks for the top of the tree, and each group is then queried again for
			// its device and channel lists.
			for (GroupInfo g : GroupDataAdapterImp.getInstance().queryGroup(null)) {
				GroupInfo detail = GroupDataAdapterImp.getInstance().queryGroupInfo(g.getGroupId());
				System.out.println("org " + g.getGroupName() + " devices " + detail.getDevList() + " channels " + detail.getChannelList());
			}
			// One channel id, passed unchanged to both the record query and PTZ.
			String channel = "1000001$1$0$0";
			for (RecordInfo r : RecordAdapterImpl.getInstance().queryRecord(channel, RecordInfo.RecordResource.All,
					RecordInfo.RecordEventType.All, 1709251200L, 1709251200L + 2 * 86400, RecordInfo.StreamType.All_Type)) {
				System.out.println("record " + r.getStartTime() + " - " + r.getEndTime());
			}
			// The same operation is sent twice with 4; only the second call has true as its last
			// argument, and that is the one printed as stop.
			System.out.println("ptz up -> " + PtzAdapterImpl.getInstance().operatePTZ(PtzOperation.up, 4, channel, false)
					+ ", stop -> " + PtzAdapterImpl.getInstance().operatePTZ(PtzOperation.up, 4, channel, true));
			// Logs out before the cloud part, which does not use the platform session.
			users.logout();

			// the cloud open API
			LCOpenSDK_Api.setHost(cloud.host());
			DeviceList list = new DeviceList();
			list.data.token = "tok";
			list.data.queryRange = "1-10";
			// The response type is given explicitly because request is generic; the list holds
			// each device with its channels.
			for (DeviceList.ResponseData.DevicesElement d : LCOpenSDK_Api.<DeviceList.Response>request(list, 5000).data.devices) {
				System.out.println("cloud device " + d.deviceId + " with " + d.channels.size() + " channels");
			}

			// a play window of 4 cells, playing a channel in window 0
			PlayWindow window = new PlayWindow(RuntimeEnvironment.getApplication());
			window.init(4, 0, 1);
			// Measuring and laying out at an exact 800x600 gives the window real sizes before a
			// camera is added and played.
			window.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
			window.layout(0, 0, 800, 600);
			new PlayManager(window).setOnMediaPlayListener(new IMediaPlayListener() {
				@Override
				public void onPlayeStatusCallback(int win, PlayStatusType status, int code) {
					System.out.println("window " + win + ": " + status);
				}
			});
			RTSPRTCameraParam param = new RTSPRTCameraParam();
			param.setRtspURL("rtsp://127.0.0.1:554/cam/realmonitor?channel=1&subtype=0");
			window.addCamera(0, new RTSPRTCamera(param));
			int played = window.play(0);
			// Runs the main looper's queued tasks so posted play callbacks reach the listener
			// before the state is printed.
			ShadowLooper.idleMainLooper();
			System.out.println("play window: " + window.getPageCellNumber() + " cells, play(0) -> " + played
					+ ", playing " + window.isStreamPlayed(0));
		} finally {
			// Both servers are stopped even when a step above throws.
			platform.stop();
			cloud.stop();
		}
	}
}
