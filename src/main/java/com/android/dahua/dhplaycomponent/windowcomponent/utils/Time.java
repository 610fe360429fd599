package com.android.dahua.dhplaycomponent.windowcomponent.utils;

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
}
