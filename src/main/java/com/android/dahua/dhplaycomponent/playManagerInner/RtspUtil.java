/*
 * Maps RTSP client state codes, from -1 upward, onto the component's talk and play status enums
 * using two switch lookups that default to the unknown value. AudioTalkerListener uses the talk
 * mapping for RTSP and LC cameras.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.TalkResultType;

public class RtspUtil {
	static final int STATE_RTSP_REQ_ERROR = -1; // RTSP失败
	static final int STATE_PACKET_FRAME_ERROR = 0; // 组帧失败
	static final int STATE_RTSP_TEARDOWN_ERROR = 1; // RTSP断开失败
	static final int STATE_RTSP_DESCRIBE_READY = 2; // 拉流成功
	static final int STATE_RTSP_AUTHORIZATION_FAIL = 3; // 鉴权失败
	static final int STATE_RTSP_PLAY_READY = 4; // 播放就绪
	static final int STATE_RTSP_FILE_PLAY_OVER = 5; // 播放结束
	static final int STATE_RTSP_PAUSE_READY = 6; // 暂停成功
	static final int STATE_RTSP_KEY_MISMATCH = 7; // key不匹配
	static final int STATE_RTSP_SERVICE_UNAVAILABLE = 99; // 服务端拒绝 503
	static final int STATE_RTSP_USER_INFO_BASE_START = 100; // User info
																	// state
																	// base value

	public static TalkResultType changeTalkerStatus(int status) {
		// Only 0, 1 and 3 give eTalkFailed, and 4 gives eTalkSuccess. Code -1 has no case here, so
		// it comes back as eTalkUnknow, although changePlayStatus maps the same code to
		// ePlayFailed.
		TalkResultType eTalkerStatus = TalkResultType.eTalkUnknow;
		switch (status) {
		case STATE_PACKET_FRAME_ERROR:
		case STATE_RTSP_AUTHORIZATION_FAIL:
		case STATE_RTSP_TEARDOWN_ERROR:
			eTalkerStatus = TalkResultType.eTalkFailed;
			break;
		case STATE_RTSP_PLAY_READY:
			eTalkerStatus = TalkResultType.eTalkSuccess;
			break;
		default:
			break;
		}
		return eTalkerStatus;
	}
	
	/**
	 * Every unlisted code, including 99 and the user-info range from 100, gives eStatusUnknow.
	 */
	public static PlayStatusType changePlayStatus(int nRet) {
		PlayStatusType eType=PlayStatusType.eStatusUnknow;
		// Four codes (-1, 0, 1 and 3) merge into ePlayFailed, so a caller sees no difference
		// between an authorization failure and a framing error. Codes 2 and 7 fall to the default.
		switch (nRet) {
		case STATE_RTSP_REQ_ERROR:
		case STATE_PACKET_FRAME_ERROR:
		case STATE_RTSP_TEARDOWN_ERROR:
		case STATE_RTSP_AUTHORIZATION_FAIL:
			eType=PlayStatusType.ePlayFailed;
			break;
		case STATE_RTSP_PAUSE_READY:
			eType=PlayStatusType.eStatusPauseReady;
			break;
		case STATE_RTSP_PLAY_READY:
			eType=PlayStatusType.eStatusPlayReady;
			break;
		case STATE_RTSP_FILE_PLAY_OVER:
			eType=PlayStatusType.ePlayEnd;
			break;
		default:
			break;
		}
		return eType;
	}
	
}
