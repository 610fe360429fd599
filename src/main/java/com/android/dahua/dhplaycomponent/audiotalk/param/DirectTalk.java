/*
 * Wraps a DirectTalkParam. The JSON carries className "DirectTalk" and the param under the
 * matching field-name key, then goes to the SDK through AudioTalker.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DirectTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class DirectTalk extends AudioBaseTalk {
    DirectTalkParam DirectTalk = new DirectTalkParam();

    public DirectTalk(DirectTalkParam directTalkParam) {
        this.className = "DirectTalk";
        DirectTalk = directTalkParam;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
