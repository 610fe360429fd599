package com.android.business.adapter.shareevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.android.business.adapter.PlatformLogin;
import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.exception.BusinessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class ShareAdapterImpTest {
	private final ShareAdapterInterface shares = ShareAdapterImp.getInstance();
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		platform = PlatformLogin.start(true);
	}

	@After
	public void tearDown() throws Exception {
		PlatformLogin.stop(platform);
	}

	@Test
	public void listAddCancel() throws Exception {
		List<VideoShareDataInfo> mine = shares.accessVideoShareList(1, 10, "1", 1, 0, "createTime", "desc");
		assertEquals(2, mine.size());
		assertEquals("Gate", mine.get(0).getChannelName());
		// An empty result comes back as null rather than as an empty list.
		assertNull(shares.accessVideoShareList(1, 10, "1", 2, 0, "createTime", "desc")); // none shared with "1"

		VideoShareUserInfo guest = new VideoShareUserInfo();
		guest.setSharedCode("2");
		guest.setSharedName("guest");
		VideoShareChannelInfo hall = new VideoShareChannelInfo();
		hall.setChannelCode("1000001$1$0$1");
		hall.setChannelName("Lobby hall");
		// The added record returns the channel name that was sent, and its code is used below to
		// cancel it.
		List<VideoShareAddInfo> added = shares.accessVideoShareAdd(Collections.singletonList(guest), Collections.singletonList(hall), 1, "1", "hall");
		assertEquals("Lobby hall", added.get(0).getChannelName());
		// The guest's listing now holds three entries, the new one among them.
		assertEquals(3, shares.accessVideoShareList(1, 10, "2", 2, 1, "createTime", "asc").size());

		// The add returns the share code as a string, so it is parsed to the int that cancel
		// takes.
		shares.accessVideoShareCancel(Integer.parseInt(added.get(0).getCode()));
		List<VideoShareDataInfo> cancelled = shares.accessVideoShareList(1, 10, "1", 0, 2, "createTime", "asc");
		assertEquals("Lobby hall", cancelled.get(0).getChannelName());
		// After the cancel, the cancelled listing holds only the share just withdrawn.
		assertEquals(1, cancelled.size());
		// one per page, newest first
		assertEquals("Lobby door", shares.accessVideoShareList(3, 1, "1", 1, 0, "createTime", "desc").get(0).getChannelName());
	}

	@Test
	public void refusedShares() throws Exception {
		VideoShareUserInfo guest = new VideoShareUserInfo();
		guest.setSharedCode("2");
		try {
			// A null channel list is refused with error code 1.
			shares.accessVideoShareAdd(Collections.singletonList(guest), null, 1, "1", "no channel");
			fail();
		} catch (BusinessException e) {
			assertEquals(1, e.errorCode);
		}
		try {
			// An unknown share id is refused with the same code, 1.
			shares.accessVideoShareCancel(99);
			fail();
		} catch (BusinessException e) {
			assertEquals(1, e.errorCode);
		}
	}
}
