/*
 * Wraps an LCOpenTalkParam. The field name makes the JSON key "LCOpenTalk", which sends
 * AudioTalker.startTalk down its separate token, deviceID and encryptKey path.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.LCOpenTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class LCOpenTalk extends AudioBaseTalk{
    LCOpenTalkParam LCOpenTalk = new LCOpenTalkParam();

    public LCOpenTalk(LCOpenTalkParam dpsTalkParam) {
        this.className = "LCOpenTalk";
        LCOpenTalk = dpsTalkParam;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
