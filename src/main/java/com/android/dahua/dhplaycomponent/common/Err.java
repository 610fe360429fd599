/*
 * Two integer result codes: OK is 0 and NG is 1.
 */
package com.android.dahua.dhplaycomponent.common;

public class Err {
    public static final int OK = 0;
    public static final int NG = 1;
}
