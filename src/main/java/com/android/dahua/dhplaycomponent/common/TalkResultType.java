/*
 * Lists the outcomes passed to talk listeners, with eTalkUnknow as the fallback for codes that
 * have no mapping.
 */
package com.android.dahua.dhplaycomponent.common;

public enum TalkResultType {
	eTalkFailed,
	eTalkSuccess,
	eTalkReStart,
	eSampleAudioFailed,
	eTalkUnknow
}
