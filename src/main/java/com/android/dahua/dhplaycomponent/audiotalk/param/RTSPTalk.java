/*
 * Wraps an RTSPTalkParam. Serialization gives className "RTSPTalk" and the param under the
 * field-name key, which AudioTalker forwards unchanged.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RTSPTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class RTSPTalk extends AudioBaseTalk{
    RTSPTalkParam RTSPTalk = new RTSPTalkParam();

    public RTSPTalk(RTSPTalkParam rtspTalkParam) {
        this.className = "RTSPTalk";
        RTSPTalk = rtspTalkParam;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
