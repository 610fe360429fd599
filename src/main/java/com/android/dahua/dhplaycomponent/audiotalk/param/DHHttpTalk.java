package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DHHttpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

/**
 * The JSON key comes from the field name "dhHttpTalkParam"; a rename changes what the SDK
 * receives.
 */
public class DHHttpTalk extends AudioBaseTalk {
    DHHttpTalkParam dhHttpTalkParam = new DHHttpTalkParam();

    public DHHttpTalk(DHHttpTalkParam expressTalk) {
        this.className = "DHHttpTalk";
        dhHttpTalkParam = expressTalk;
    }
    @Override
    public String toJsonString() {
        // A null param is left out of the JSON by Gson's default settings.
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
