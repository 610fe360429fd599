/*
 * Playback status values, from stream request and first frame through seek results, timeout, end
 * and no-permission; none carries an explicit code.
 */
package com.android.dahua.dhplaycomponent.common;

public enum PlayStatusType {
    eStreamStartRequest,
    eStreamPlayed,
    ePlayFirstFrame,
    ePlayEnd,
    eNetworkaAbort,
    ePlayFailed,
    eBadFile,
    eSeekFailed,
    eSeekSuccess,
    eSeekCrossBorder,
    eStatusUnknow,
    eStatusTimeOut,
    eStatusPlayReady,
    eStatusPauseReady,
    ePlayOver,//录像播完
    ePlayNoPermission,//无权限

}
