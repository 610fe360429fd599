/*
 * Shares one Gson with HTML escaping off; the nested holder is initialised once, on the first
 * getGsonInstance call.
 */
package com.android.dahua.dhplaycomponent.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonSingle {

    private static class GsonHolder {
        private static final Gson INSTANCE = new GsonBuilder()
                .disableHtmlEscaping()//防止特殊字符发生变化
                .create();
    }

    public static Gson getGsonInstance() {
        return GsonHolder.INSTANCE;
    }
}
