package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DHHttpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

/**
 * The field name "DHHttpTalk" becomes the JSON key of the param, matching className.
 */
public class DHHttpTalk extends AudioBaseTalk {
    DHHttpTalkParam DHHttpTalk = new DHHttpTalkParam();

    public DHHttpTalk(DHHttpTalkParam expressTalk) {
        this.className = "DHHttpTalk";
        DHHttpTalk = expressTalk;
    }
    @Override
    public String toJsonString() {
        // A null param is left out of the JSON by Gson's default settings.
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
