package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import java.util.Calendar;

/**
 * A local date and time of a record file or of the player, to the second.
 */
public class Time {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    /** From seconds since 1970 (month 1..12). */
    public static Time fromSeconds(long seconds) {
        Calendar c = Calendar.getInstance();
        // Default time zone, so the fields are local time.
        c.setTimeInMillis(seconds * 1000);
        Time t = new Time();
        t.year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so January is stored as 1.
        t.month = c.get(Calendar.MONTH) + 1;
        t.day = c.get(Calendar.DAY_OF_MONTH);
        t.hour = c.get(Calendar.HOUR_OF_DAY);
        t.minute = c.get(Calendar.MINUTE);
        t.second = c.get(Calendar.SECOND);
        return t;
    }

    public long toSeconds() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds, so toSeconds(fromSeconds(s)) returns s in the same time
        // zone.
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis() / 1000;
    }
}
