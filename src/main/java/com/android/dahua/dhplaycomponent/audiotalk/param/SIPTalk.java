/*
 * Reuses RtpoudpTalkParam as its payload but writes it under the key "SIPTalk", with className
 * "SIPTalk".
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class SIPTalk extends AudioBaseTalk {
    RtpoudpTalkParam SIPTalk = new RtpoudpTalkParam();

    public SIPTalk(RtpoudpTalkParam rtpoudpTalk) {
        this.className = "SIPTalk";
        SIPTalk = rtpoudpTalk;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
