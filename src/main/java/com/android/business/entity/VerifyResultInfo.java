/*
 * Holds a verification result: a return code, a database id and a text message.
 */
package com.android.business.entity;

public class VerifyResultInfo {
    public int retcode;
    public String dbid;
    public String text;
}
