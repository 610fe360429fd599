package com.android.business.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time text conversions. "Local" is the JVM's default time zone; text that does not parse gives
 * "" (or 0 for getTimeStamp).
 */
public class TimeDataHelper {
    private static final String DATE_EN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_YMD = "yyyy-MM-dd";

    /**
     * Epoch milliseconds as local "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateEN(long millis) {
        // Takes milliseconds; RecordInfo's second-based times need multiplying by 1000 first.
        return format(new Date(millis), DATE_EN, TimeZone.getDefault());
    }

    /**
     * Epoch milliseconds as the local day "yyyy-MM-dd".
     */
    public static String getDateYMD(long millis) {
        return format(new Date(millis), DATE_YMD, TimeZone.getDefault());
    }

    /**
     * Local "yyyy-MM-dd HH:mm:ss" as the same text in UTC.
     */
    public static String getUTCTimeStr(String localTime) {
        // Example: with the default zone at UTC+8, "2020-01-01 08:00:00" becomes "2020-01-01
        // 00:00:00".
        return convert(localTime, DATE_EN, TimeZone.getDefault(), DATE_EN, TimeZone.getTimeZone("UTC"));
    }

    /**
     * UTC time text in inPattern as local time text in outPattern.
     */
    public static String utc2Local(String utcTime, String inPattern, String outPattern) {
        return convert(utcTime, inPattern, TimeZone.getTimeZone("UTC"), outPattern, TimeZone.getDefault());
    }

    /**
     * Local "yyyy-MM-dd HH:mm:ss" as epoch milliseconds.
     */
    public static long getTimeStamp(String localTime) {
        Date date = parse(localTime, DATE_EN, TimeZone.getDefault());
        // Unparsable text gives 0, which is also the epoch instant itself.
        return date == null ? 0 : date.getTime();
    }

    private static String convert(String time, String inPattern, TimeZone inZone, String outPattern, TimeZone outZone) {
        Date date = parse(time, inPattern, inZone);
        return date == null ? "" : format(date, outPattern, outZone);
    }

    private static Date parse(String time, String pattern, TimeZone zone) {
        if (time == null) {
            return null;
        }
        // A new SimpleDateFormat per call, since one instance is not safe to share between
        // threads. Locale.US keeps ASCII digits whatever the phone's language.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(zone);
        try {
            // Lenient by default and ignores trailing text. Example: "2020-13-01 00:00:00" reads
            // as 2021-01-01, and a trailing "xyz" is ignored.
            return sdf.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern, TimeZone zone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(zone);
        return sdf.format(date);
    }
}
