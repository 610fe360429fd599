/*
 * Extends RtpoudpTalkParam with a dpHandle string, so one object carries all the RTP-over-UDP
 * fields plus that handle.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class SIPTalkParam extends RtpoudpTalkParam {

    private String dpHandle;

    public String getDpHandle() {
        return dpHandle;
    }

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }
}
