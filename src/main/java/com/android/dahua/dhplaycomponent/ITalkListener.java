package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.TalkResultType;

/**
 * Every callback is an empty default, so subclasses override only what they need.
 */
public class ITalkListener
{
    /**
     * 对讲结果回调
     * 
     * @param nWndIndex
     * @param talkResult
     * @param code
     *            对讲库上报的状态码
     * @param type
     */
    public void onTalkResult(int nWndIndex, TalkResultType talkResult, String code, int type)
    {
        
    }
}
