/*
 * Mutable bean for direct talk that DirectTalk serializes under "DirectTalk". It pairs a login
 * handle string with a channel choice and optional LoginExtInfo.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import com.android.dahua.dhplaycomponent.common.LoginExtInfo;

public class DirectTalkParam {
    private String loginHandle;
    /**
     * Defaults to false, and channelId defaults to 0, when the setters are not called.
     */
    private boolean isTalkWithChannel;
    private boolean isAutoDecideParam;
    private int channelId;
    /**
     * Nested object serialized inside the param when it is set.
     */
    private LoginExtInfo loginExtInfo;

    public void setLoginHandle(String loginHandle) {
        this.loginHandle = loginHandle;
    }

    public String getLoginHandle() {
        return loginHandle;
    }

    /**
     * The setter and getter drop the "is" prefix, but the JSON key stays "isTalkWithChannel".
     */
    public void setTalkWithChannel(boolean isTalkWithChannel) {
        this.isTalkWithChannel = isTalkWithChannel;
    }

    public boolean isTalkWithChannel() {
        return isTalkWithChannel;
    }

    public void setAutoDecideParam(boolean isAutoDecideParam) {
        this.isAutoDecideParam = isAutoDecideParam;
    }

    public boolean isAutoDecideParam() {
        return isAutoDecideParam;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setLoginExtInfo(LoginExtInfo loginExtInfo) {
        this.loginExtInfo = loginExtInfo;
    }

    public LoginExtInfo getLoginExtInfo() {
        return loginExtInfo;
    }
}
