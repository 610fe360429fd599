/*
 * Maps HLS download and seek status codes 0 to 9 onto PlayStatusType with a single switch that
 * lists only five of them.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;

public class HlsUtil {
	static final int HLS_DOWNLOAD_FAILD = 0;
	// 下载开始，对应文件下载开始，HLS下载开始
	static final int HLS_DOWNLOAD_BEGIN = 1;
	// 下载结束，对应文件下载结束，HLS下载结束
	static final int HLS_DOWNLOAD_END = 2;
	// 拖动成功，对应seek成功，HLS seek成功
	static final int HLS_SEEK_SUCCESS = 3;
	// 拖动失败，对应seek失败，HLS seek失败
	static final int HLS_SEEK_FAILD = 4;
	// 停止播放完成，HLS RelaseHls成功
	static final int HLS_ABORT_DONE = 5;
	// 重新播放，HLS ResumeHls成功
	static final int HLS_RESUME_DONE = 6;
	// 下载超时
	static final int HLS_DOWNLOAD_TIMEOUT = 7;
	// 下载索引文件错误
	static final int HLS_DOWNLOAD_INDEX_FAILED = 8;
	// 切片完成
	static final int HLS_SLICE_DONE = 9;

	/**
	 * Code 0 gives ePlayFailed, 3 and 4 give the two seek results, and both 5 and 7 collapse to
	 * eNetworkaAbort. Codes 1, 2, 6, 8, 9 and any other value fall to eStatusUnknow, so those
	 * codes cannot be told apart in the result.
	 */
	public static PlayStatusType changePlayStatus(int status) {
		PlayStatusType eType = PlayStatusType.eStatusUnknow;
		switch (status) {
		case HLS_DOWNLOAD_FAILD:
			eType = PlayStatusType.ePlayFailed;
			break;
		case HLS_SEEK_SUCCESS:
			eType = PlayStatusType.eSeekSuccess;
			break;
		case HLS_SEEK_FAILD:
			eType = PlayStatusType.eSeekFailed;
			break;
		case HLS_ABORT_DONE:
			eType = PlayStatusType.eNetworkaAbort;
			break;
		case HLS_DOWNLOAD_TIMEOUT:
			eType = PlayStatusType.eNetworkaAbort;
			break;
		default:
			break;
		}
		return eType;
	}
	
}
