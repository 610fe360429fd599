/*
 * Wraps a DPSTalkParam. Serialization yields className "DPSTalk" and the param object under a key
 * spelled like the field name. AudioTalker forwards this text to playTalkWithJsonString.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DPSTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class DPSTalk extends AudioBaseTalk{
    DPSTalkParam DPSTalk = new DPSTalkParam();

    public DPSTalk(DPSTalkParam dpsTalkParam) {
        this.className = "DPSTalk";
        DPSTalk = dpsTalkParam;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
