/*
 * Wraps an ExpressTalkParam. Serialization writes className "ExpressTalk" plus the param under the
 * key named by the field, which AudioTalker forwards to the SDK.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class ExpressTalk extends AudioBaseTalk {
    ExpressTalkParam ExpressTalk = new ExpressTalkParam();

    public ExpressTalk(ExpressTalkParam expressTalk) {
        this.className = "ExpressTalk";
        ExpressTalk = expressTalk;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
