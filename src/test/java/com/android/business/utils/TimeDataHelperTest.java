/*
 * Checks TimeDataHelper's conversions between epoch milliseconds, local text and UTC text. The
 * default zone is fixed at UTC+8 for each test and restored afterwards. The outputs show these
 * methods use the default zone: local text runs 8 hours ahead of UTC text. Text that does not
 * parse gives "" or 0 instead of an exception.
 */
package com.android.business.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeDataHelperTest {
    private TimeZone saved;

    @Before
    public void useUtcPlus8() {
        saved = TimeZone.getDefault();
        // A fixed offset with no daylight saving, so every date here is exactly 8 hours ahead of
        // UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void restoreZone() {
        // Puts back the zone the JVM had, so later tests are not run at UTC+8.
        TimeZone.setDefault(saved);
    }

    /** 2020-01-02 03:04:05 UTC, 11:04:05 local at UTC+8. */
    private static final long SECONDS = 1577934245L;

    @Test
    public void epochSecondsBecomeTheUtcQueryTextAndBack() {
        String local = TimeDataHelper.getDateEN(SECONDS * 1000);
        assertEquals("2020-01-02 11:04:05", local);
        // 11:04:05 local minus 8 hours gives 03:04:05 UTC.
        assertEquals("2020-01-02 03:04:05", TimeDataHelper.getUTCTimeStr(local));

        String back = TimeDataHelper.utc2Local("20200102030405", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2020-01-02 11:04:05", back);
        // getTimeStamp returns milliseconds; dividing by 1000 gives back the epoch seconds used at
        // the start.
        assertEquals(SECONDS, TimeDataHelper.getTimeStamp(back) / 1000);
    }

    @Test
    public void dayTextIsTheLocalDay() {
        // 2020-01-01 20:00:00 UTC is already 2020-01-02 at UTC+8
        assertEquals("2020-01-02", TimeDataHelper.getDateYMD(1577908800000L));
    }

    @Test
    public void textThatDoesNotParseGivesEmptyOrZero() {
        // "2020" is too short for yyyyMMddHHmmss, so the result is "" and not a partly parsed
        // date.
        assertEquals("", TimeDataHelper.utc2Local("2020", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("", TimeDataHelper.getUTCTimeStr(null));
        assertEquals(0, TimeDataHelper.getTimeStamp(""));
    }
}
