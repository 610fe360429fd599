/*
 * Immutable alarm level for a time window, built from strings for the begin and end hour, minute
 * and second and a level. Each part is parsed once in the constructor, and the two timestamp
 * methods turn the begin or end parts into a count of seconds.
 */
package com.android.business.entity;

public class SchemeAlarmLevelPeriod extends DataInfo {
    public final long beginhour; // 起始 小时
    public final long beginmin; // 起始 分钟
    public final long beginsec; // 起始 秒
    public final long endhour; // 结束 小时
    public final long endmin; // 结束 分钟
    public final long endsec; // 结束 秒
    public final int level; // 报警等级
    /**
     * Each argument must be a decimal number; a null or non-numeric string makes the parse throw
     * NumberFormatException and no object is created.
     */
    public SchemeAlarmLevelPeriod(String beginhour, String beginmin, String beginsec, String endhour, String endmin, String endsec, String level){
        this.beginhour = Long.parseLong(beginhour);
        this.beginmin  = Long.parseLong(beginmin);
        this.beginsec  = Long.parseLong(beginsec);
        this.endhour   = Long.parseLong(endhour);
        this.endmin    = Long.parseLong(endmin);
        this.endsec    = Long.parseLong(endsec);
        this.level     = Integer.parseInt(level);
    }
    /**
     * Seconds from the hour, minute and second parts: 08:30:15 gives 8*3600 + 30*60 + 15 = 30615.
     * No range check is made.
     */
    public long getBeginTimeStamp(){
        return beginhour*3600+beginmin*60+beginsec;
    }
    public long getEndTimeStamp(){
        return endhour*3600+endmin*60+endsec;
    }
}
