/*
 * Declares a one-method callback that receives its result as a String.
 */
package com.android.business.callback;

public interface IMessageCallback {
    /**
     * 数据的获取方法或事件回调
     */
    public void callback(String result);
}
