package com.android.dahua.dhplaycomponent.windowcomponent;

import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * The player layer behind the play window.
 */
public interface IPlayerComponent {
    /**
     * Window winIndex now renders into a new play window.
     */
    void notifyWinConflictDeal(int winIndex, LCOpenSDK_PlayWindow newPlayWin);
}
