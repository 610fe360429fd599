/*
 * Pins how RtspUtil.changePlayStatus maps raw status codes: 4 becomes eStatusPlayReady and 6
 * becomes eStatusPauseReady, so a pause-ready code is never reported as play-ready.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import static org.junit.Assert.assertEquals;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtspUtilTest {

    @Test
    public void pauseReadyIsNotPlayReady() {
        assertEquals(PlayStatusType.eStatusPlayReady, RtspUtil.changePlayStatus(4));
        assertEquals(PlayStatusType.eStatusPauseReady, RtspUtil.changePlayStatus(6));
    }
}
