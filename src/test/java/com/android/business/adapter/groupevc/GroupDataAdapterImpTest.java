package com.android.business.adapter.groupevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.PlatformLogin;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class GroupDataAdapterImpTest {
	private final GroupDataAdapterImp groups = GroupDataAdapterImp.getInstance();
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		// Logs in before each test, so every adapter call carries a session.
		platform = PlatformLogin.start(true);
	}

	@After
	public void tearDown() throws Exception {
		// Logs out and stops the server, so the next test's login starts fresh.
		PlatformLogin.stop(platform);
	}

	@Test
	public void organisationTree() throws Exception {
		// A null parent returns the root and its child together as one list, root first.
		List<GroupInfo> all = groups.queryGroup(null);
		assertEquals(2, all.size());
		assertEquals("001", all.get(0).getGroupId());
		assertEquals(true, all.get(0).isHasChild());
		assertEquals("001", all.get(1).getGroupParentId());
		// The child org holds only a device, so it reports no children of its own.
		assertEquals(false, all.get(1).isHasChild());   // holds a device, no org
		// Queried by the root id, the same call gives null rather than an empty list.
		assertNull(groups.queryGroup("001"));
		assertEquals("001", new GroupTreeLoader().queryRoot().getGroupId());
	}

	@Test
	public void groupDetailReadsEveryPageOfTheTree() throws Exception {
		// 6 nodes below the root, the platform pages them 4 at a time
		GroupInfo root = groups.queryGroupInfo("001");
		assertEquals("Head office", root.getGroupName());
		// Devices come back in the order the platform's pages list them, not sorted by id.
		assertEquals(Arrays.asList("1000002", "1000001"), root.getDevList());
		assertEquals(Arrays.asList("1000002$1$0$0", "1000001$1$0$0", "1000001$1$0$1"), root.getChannelList());
		assertEquals(Arrays.asList("1000002$1$0$0"), groups.queryGroupInfo("001001").getChannelList());
		// An unknown org gives null, while an empty id below throws with error code 17.
		assertNull(groups.queryGroupInfo("no-such-org"));
		try {
			groups.queryGroupInfo("");
			fail();
		} catch (BusinessException e) {
			assertEquals(17, e.errorCode);
		}
	}

	@Test
	public void devicesAndChannelsForIds() throws Exception {
		List<String> both = Arrays.asList("1000001", "1000002");
		DeviceWithChannelList all = groups.getDeviceList(both);
		assertEquals(2, all.getDevList().size());
		// Two devices hold three channels between them; index 1 is the second channel of 1000001,
		// numbered 1.
		assertEquals(3, all.getChannelList().size());
		assertEquals("1000001", all.getChannelList().get(1).getDeviceUuid());
		assertEquals(1, all.getChannelList().get(1).getNum());
		// within one org
		DeviceWithChannelList east = groups.getDeviceList("001001", both);
		assertEquals("1000002", east.getDevList().get(0).getSnCode());
		assertEquals(1, east.getDevList().size());
		// by channel: the device that holds it; unknown channels are dropped
		DeviceWithChannelList byChannel = groups.getDeviceListByChannelList(Arrays.asList("1000002$1$0$0", "nope"));
		assertEquals("Gate camera", byChannel.getDevList().get(0).getName());
		assertEquals(1, byChannel.getDevList().size());
		// When no channel is known the result is null, yet an empty device id below gives an empty
		// list.
		assertNull(groups.getDeviceListByChannelList(Collections.singletonList("nope")));
		assertEquals(0, groups.getDeviceList(Collections.singletonList("")).getDevList().size());
	}
}
