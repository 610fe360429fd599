/*
 * Integer recording format codes: 0 for dav and 1 for mp4.
 */
package com.android.dahua.dhplaycomponent.common;

public class RecordType {

    /**
     * dav
     */
    public static final int RECORDER_TYPE_DAV = 0;
    /**
     * mp4
     */
    public static final int RECORDER_TYPE_MP4 = 1;
}
