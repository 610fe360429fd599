package com.android.business.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidJsonUtils {

    /**
     * Returns null when the text is null or not a JSON object.
     */
    public static JSONObject parseObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Valid JSON that is not an object, such as an array, also throws JSONException and so
            // gives null.
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns null when the key is absent or its value is not an object.
     */
    public static JSONObject getSubObject(JSONObject parent, String key) {
        // A null parent is allowed, so lookups can be chained on an earlier null result.
        return parent == null ? null : parent.optJSONObject(key);
    }
}
