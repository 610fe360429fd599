/*
 * Translates integer status and talk codes from the DSS-style platform path into the component's
 * PlayStatusType and TalkResultType. Both methods are pure switch lookups that fall back to the
 * unknown value, so any code outside the listed constants, including 0 and negatives, yields
 * eStatusUnknow or eTalkUnknow.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.TalkResultType;

public class DssUtil {
    /**
     * Play status codes run from 1 to 10 and map one-to-one, in order, onto the PlayStatusType
     * constants with matching names.
     */
    static 	final int STATUS_ePlayFirstFrame=1;		//第一帧数据回调	
    static 	final int STATUS_ePlayEnd=2;				//播放结束
    static	final int STATUS_eNetworkaAbort=3;			//网络异常
    static	final int STATUS_ePlayFailed=4;			//播放失败	
    static	final int STATUS_eBadFile=5;				//坏文件	
    static	final int STATUS_eSeekFailed=6;			//seek失败
    static	final int STATUS_eSeekSuccess=7;			//seek成功
    static	final int STATUS_eSeekCrossBorder=8;		//seek越界
    static	final int STATUS_ePlayOver=9;				//流媒体数据发送完毕
    static	final int STATUS_ePlayNoPermission=10;	 	//没有播放权限
    /**
     * Talk codes reuse the values 1 to 6 from the play codes, so the same integer means different
     * things depending on which method reads it.
     */
    static 	final int PLATFORM_STARK_TALK_SUCCESS=1;	//语音对讲成功
    static 	final int PLATFORM_STARK_TALK_FAILED=2;	//语音对讲失败。
    static 	final int PLATFORM_RESTART_TALK=3;			//重新对讲
    static 	final int PLATFORM_STOP_TALK_FAILED=4;		//停止对讲失败
    static 	final int PLATFORM_STOP_TALK_SUCCESS=5;	//终止对讲
    static 	final int PLATFORM_TALK_EXPECTION=6;		//对讲异常
    public static PlayStatusType changePlayStatus(int status) {
        PlayStatusType ePlayStatus=PlayStatusType.eStatusUnknow;
        switch (status) {
            case STATUS_ePlayFirstFrame:
                ePlayStatus=PlayStatusType.ePlayFirstFrame;
                break;
            case STATUS_ePlayEnd:
                ePlayStatus=PlayStatusType.ePlayEnd;
                break;
            case STATUS_eNetworkaAbort:
                ePlayStatus=PlayStatusType.eNetworkaAbort;
                break;
            case STATUS_ePlayFailed:
                ePlayStatus=PlayStatusType.ePlayFailed;
                break;
            case STATUS_eBadFile:
                ePlayStatus=PlayStatusType.eBadFile;
                break;
            case STATUS_eSeekFailed:
                ePlayStatus=PlayStatusType.eSeekFailed;
                break;
            case STATUS_eSeekSuccess:
                ePlayStatus=PlayStatusType.eSeekSuccess;
                break;
            case STATUS_eSeekCrossBorder:
                ePlayStatus=PlayStatusType.eSeekCrossBorder;
                break;
            case STATUS_ePlayOver:
                ePlayStatus=PlayStatusType.ePlayOver;
                break;
            case STATUS_ePlayNoPermission:
                ePlayStatus=PlayStatusType.ePlayNoPermission;
                break;
            default:break;
        }
        return ePlayStatus;
    }

    /**
     * Codes 2 and 6 both give eTalkFailed, 1 gives eTalkSuccess and 3 gives eTalkReStart. Codes 4
     * and 5, the stop results, have no case and come back as eTalkUnknow. AudioTalkerListener
     * relies on the eTalkSuccess result from code 1 to decide whether to check its sampling flag.
     */
    public static TalkResultType changeTalkerStatus(int resultCode) {
        TalkResultType eTalkerStatus=TalkResultType.eTalkUnknow;
        switch (resultCode) {
            case PLATFORM_TALK_EXPECTION:
            case PLATFORM_STARK_TALK_FAILED:
                eTalkerStatus=TalkResultType.eTalkFailed;
                break;
            case PLATFORM_STARK_TALK_SUCCESS:
                eTalkerStatus=TalkResultType.eTalkSuccess;
                break;
            case PLATFORM_RESTART_TALK:
                eTalkerStatus=TalkResultType.eTalkReStart;
                break;
            default:break;
        }
        return eTalkerStatus;
    }

}
