package com.android.business.adapter.recordvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.android.business.adapter.PlatformLogin;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.RecordInfo.RecordEventType;
import com.android.business.entity.RecordInfo.RecordResource;
import com.android.business.entity.RecordInfo.StreamType;
import com.android.business.exception.BusinessException;
import com.android.business.utils.TimeDataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class RecordAdapterImplTest {
	private static final String CH = "1000001$1$0$0";
	// records start at 10:00 and 12:00 UTC on 1, 2 and 4 March 2024
	private static final long MAR_1 = 1709251200L; // 2024-03-01 00:00 UTC
	private final RecordAdapterInterface records = RecordAdapterImpl.getInstance();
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
	 * Reduces each record to name:source:event:stream, so a whole result compares as one string.
	 */
	private List<String> files(List<RecordInfo> list) {
		List<String> out = new ArrayList<>();
		for (RecordInfo r : list) {
			out.add(r.getFileName() + ":" + r.getRecordResource() + ":" + r.getEventType() + ":" + r.getStreamType());
		}
		return out;
	}

	@Test
	public void recordsOfTwoDaysInStartOrder() throws Exception {
		// 1 and 2 March only (MAR_1 + 172800); the device file d1 comes first because it starts at
		// 10:00.
		List<RecordInfo> all = records.queryRecord(CH, RecordResource.All, RecordEventType.All, MAR_1, MAR_1 + 2 * 86400, StreamType.All_Type);
		assertEquals("[d1.dav:Device:Alarm:Assist_Type, c1.dav:Platform:Normal:Main_Type, c2.dav:Platform:Alarm:Main_Type]", files(all).toString());
		// MAR_1 + 36000 is 10:00 UTC on 1 March.
		assertEquals(MAR_1 + 10 * 3600, all.get(0).getStartTime());
		try {
			records.queryRecord("no-such-channel", RecordResource.All, RecordEventType.All, MAR_1, MAR_1 + 86400, StreamType.All_Type);
			fail();
		} catch (BusinessException e) {
			// An unknown channel gives a BusinessException with code 1 rather than an empty list.
			assertEquals(1, e.errorCode);
		}
	}

	@Test
	public void recordFilters() throws Exception {
		// Four days reaches 4 March, which brings in the device file d4.
		long end = MAR_1 + 4 * 86400;
		assertEquals("[d1.dav:Device:Alarm:Assist_Type, d4.dav:Device:Manual:Main_Type]",
				files(records.queryRecord(CH, RecordResource.Device, RecordEventType.All, MAR_1, end, StreamType.All_Type)).toString());
		// Platform, alarm and main stream together leave only c2.
		assertEquals("[c2.dav:Platform:Alarm:Main_Type]",
				files(records.queryRecord(CH, RecordResource.Platform, RecordEventType.Alarm, MAR_1, end, StreamType.Main_Type)).toString());
		// the time range cuts: only what overlaps 12:10..12:20 on 1 March
		assertEquals(1, records.queryRecord(CH, RecordResource.All, RecordEventType.All, MAR_1 + 43800, MAR_1 + 44400, StreamType.All_Type).size());
	}

	@Test
	public void alarmRecordsKeepTheirSourceAndStream() throws Exception {
		assertEquals("[d1.dav:Device:Alarm:Assist_Type, c2.dav:Platform:Alarm:Main_Type]", files(records.QueryAlarmRecord("A1")).toString());
		// An unknown alarm gives an empty list, not null and not an exception.
		assertEquals(0, records.QueryAlarmRecord("no-such-alarm").size());
	}

	@Test
	public void recordDaysBySource() throws Exception {
		// Day flags are counted in local days, so the start is local midnight; getTimeStamp
		// returns milliseconds, hence the division by 1000.
		long localMar1 = TimeDataHelper.getTimeStamp("2024-03-01 00:00:00") / 1000;
		// One flag per day for 4 days: records on 1, 2 and 4 March, none on 3 March.
		assertEquals("1,1,0,1", records.QueryRecordDate(CH, RecordResource.All, RecordEventType.All, localMar1, 4));
		assertEquals("1,1,0,0", records.QueryRecordDate(CH, RecordResource.Platform, RecordEventType.All, localMar1, 4));
		assertEquals("1,0,0,1", records.QueryRecordDate(CH, RecordResource.Device, RecordEventType.All, localMar1, 4));
	}
}
