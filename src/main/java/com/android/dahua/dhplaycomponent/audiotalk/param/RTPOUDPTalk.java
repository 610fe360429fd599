/*
 * Wraps an RtpoudpTalkParam. The JSON holds className "RTPOUDPTalk" and the param under the
 * matching field key, and is passed whole to the SDK.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class RTPOUDPTalk extends AudioBaseTalk {
    RtpoudpTalkParam RTPOUDPTalk = new RtpoudpTalkParam();

    public RTPOUDPTalk(RtpoudpTalkParam rtpoudpTalk) {
        this.className = "RTPOUDPTalk";
        RTPOUDPTalk = rtpoudpTalk;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
