package com.android.dahua.dhplaycomponent.common;

/**
 * Record file metadata with public mutable fields and no validation.
 */
public class RecordFileInfo {
    public int ch; // 通道配置
    public int recType; // 录像类型
    public int importantReCId; // 录像锁定ID
    public int hint; // 从此文件中检索录像时hint传递给dhplay_openstream():如果是私有码流，则hint为文件绝对偏移量KB，如果是标准流,则为时间偏移量ms
    public String fileName; // 录像文件名称
    public int driveNo; //保留，暂无意义
    public int startCluster; //保留，暂无意义
    /**
     * Per the note, 2 marks cyclic recording and 0 or 1 mark timed recording; other values are not
     * described.
     */
    public int recordFileType;//周期线路与定时录像的区别  2:周期录像 0/1:定时录像
    /**
     * beginTime and endTime are in seconds, so duration is endTime - beginTime; for example 3600 -
     * 3000 = 600 s.
     */
    public int beginTime; //开始时间(second)
    public int endTime;//结束时间(second)
    public int size;//文件大小(KB)
    public int frameNum = 0;//暂时废弃
}
