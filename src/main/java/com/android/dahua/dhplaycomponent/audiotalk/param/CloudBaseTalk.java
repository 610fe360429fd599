/*
 * Wraps a CloudBaseTalkParam for the SDK. Gson writes className plus the param under the key
 * "CloudBaseTalk", taken from the field name, and AudioTalker passes that text on unchanged.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.CloudBaseTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;

public class CloudBaseTalk extends AudioBaseTalk {
    /**
     * Renaming this field changes the JSON key.
     */
    CloudBaseTalkParam CloudBaseTalk = new CloudBaseTalkParam();

    public CloudBaseTalk(CloudBaseTalkParam cloudBaseTalk) {
        this.className = "CloudBaseTalk";
        CloudBaseTalk = cloudBaseTalk;
    }
    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
