/*
 * Queries recorded video for camera channels through the shared CivilInterface client and turns
 * the replies into RecordInfo objects. queryRecord encodes source, event type, stream and time
 * window as query strings. convertRecordResultToBean decodes each returned record back into enums
 * and epoch seconds, and QueryAlarmRecord reuses that decoder for records tied to an alarm.
 * QueryRecordDate returns the reply's monthly status list as a comma-separated string. Each query
 * throws BusinessException(1) on a null response or a code other than 200, but a successful reply
 * with no data gives an empty result.
 */
package com.android.business.adapter.recordvc;

import android.text.TextUtils;

import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.TimeDataHelper;
import com.telberen.client.api.Storage.Record.StorageRecordGetAlarmRecords;
import com.telberen.client.api.Storage.Record.StorageRecordGetChannelMonthRecordStatus;
import com.telberen.client.api.Storage.Record.StorageRecordQueryChannelRecords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 功能描述：录像接口适配器实现类
 *
 *          通道录像查询(QUERY_RECORD)
 *          录像遮罩状态查询(QUERY_RECORD_MASK)
 *          告警录像查询(QUERY_ALARM_RECORD)
 */
public class RecordAdapterImpl implements RecordAdapterInterface
{
    private final String URI_QUERY_RECORD = "/videoService/record/records";
    private final String URI_QUERY_RECORD_MASK = "/videoService/record/records/daily";
    private final String URI_QUERY_ALARM_RECORD = "/videoService/record/records/alarm";

    /**
     * Client shared by every query in this class, taken once when the singleton is built.
     */
    private CivilInterface civil = CivilImpl.getInstance();

    /**
     * Holder class: the JVM creates the single instance on the first getInstance call, once and
     * thread-safely.
     */
    static class Instance
    {
        static RecordAdapterImpl instance = new RecordAdapterImpl();
    }

    public static RecordAdapterInterface getInstance()
    {
        return Instance.instance;
    }

    /**
     * 通道录像查询
     *
     * @param cameraId
     *            通道ID
     * @param recSource
     *            录像来源
     * @param recType
     *            录像类型
     * @param beginTime
     *            开始时间（秒）
     * @param endTime
     *            结束时间（秒）
     * @param streamType
     *            码流类型
     * @return 录像列表
     */
    @Override
    public List<RecordInfo> queryRecord(String cameraId, final RecordInfo.RecordResource recSource,
            final RecordInfo.RecordEventType recType, long beginTime, long endTime, final RecordInfo.StreamType streamType)
            throws BusinessException
    {
        // An empty string means no filter: All_Type, the All source and the All event type each
        // send an empty value. The other strings match those convertRecordResultToBean decodes, so
        // a returned record maps back to the filter that finds it.
        String streamTypeValue = "";
        String location = "";
        String recordType = "";
        switch (streamType)
        {
            case All_Type:
                streamTypeValue = "";
                break;
            case Main_Type:
                streamTypeValue = "main";
                break;
            case Assist_Type:
                streamTypeValue = "extra1";
                break;
            default:
                break;
        }

        switch (recSource)
        {
            case All:
                location = "";
                break;
            case Device:
                location = "device";
                break;
            case Platform:
                location = "cloud";
                break;
            default:
                break;
        }

        switch (recType)
        {
            case All:
                recordType = "";
                break;
            // 手动录像
            case Manual:
                recordType = "manual";
                break;
            // 告警录像
            case Alarm:
                recordType = "alarm";
                break;
            // 动检录像
            case Motion_Detect:
                recordType = "motionDetect";
                break;
            // 正常录像
            case Normal:
                recordType = "normal";
                break;
            default:
                break;
        }

        // Seconds become milliseconds for the date helper. The replaces turn a yyyy-MM-dd HH:mm:ss
        // UTC string into the compact yyyyMMddTHHmmssZ form, which convertRecordResultToBean
        // undoes by stripping T and Z.
        String begin = TimeDataHelper.getUTCTimeStr(TimeDataHelper.getDateEN(beginTime * 1000)).replace(" ", "T").replace("-", "").replace(":", "") + "Z";
        String end = TimeDataHelper.getUTCTimeStr(TimeDataHelper.getDateEN(endTime * 1000)).replace(" ", "T").replace("-", "").replace(":", "") + "Z";
        StorageRecordQueryChannelRecords.Response response = civil.storageRecordQueryChannelRecords(URI_QUERY_RECORD, cameraId, begin, end, location, recordType, "", streamTypeValue,
                1, 255, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);

        List<RecordInfo> recordInfos = new ArrayList<>();
        // A successful reply without data or records gives an empty list, not an error.
        if (response.data == null || response.data.records == null) return recordInfos;
        int channelSeq = response.data.channelSeq;
        for (StorageRecordQueryChannelRecords.ResponseData.RecordsElement element : response.data.records)
        {
            // Each result carries the requested cameraId, not a value from the reply.
            RecordInfo info = convertRecordResultToBean(element.beginTime, element.endTime, element.file, element.size, element.location, element.recordType, element.videoStream, cameraId);
            recordInfos.add(info);
        }

        // 录像列表排下序，按开始时间升序排
        Collections.sort(recordInfos, new MyRecordComparator());
        return recordInfos;
    }

    /**
     * 告警录像查询
     *
     * @param alarmId
     *            告警ID
     * @return 录像列表
     */
    @Override
    public List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException
    {
        StorageRecordGetAlarmRecords.Response response = civil.storageRecordGetAlarmRecords( URI_QUERY_ALARM_RECORD, alarmId, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);

        List<RecordInfo> recordInfos = new ArrayList<>();
        if (response.data == null || response.data.results == null) return recordInfos;
        // Results without records are skipped. Records stay in reply order and, unlike in
        // queryRecord, are not sorted.
        for (StorageRecordGetAlarmRecords.ResponseData.ResultsElement element : response.data.results)
        {
            if (element.records == null) continue;
            for (StorageRecordGetAlarmRecords.ResponseData.ResultsElement.RecordsElement recordsElement : element.records)
            {
                // Times, source and stream come from the record's own beginTime/endTime, location
                // and videoStream, converted as queryRecord converts its records.
                recordInfos.add(convertRecordResultToBean(recordsElement.beginTime, recordsElement.endTime, recordsElement.file,
                        recordsElement.size, recordsElement.location, "alarm", recordsElement.videoStream, element.channelCode));
            }
        }
        return recordInfos;
    }

    /**
     * 录像遮罩查询
     *
     * @param cameraId
     *            摄像机ID
     * @param recSource
     *            录像来源
     * @param eventType
     *            录像类型
     * @param beginTime
     *            开始时间（秒）
     * @param days
     *            天数
     * @return 录像遮罩列表（逗号分隔）
     */
    @Override
    public String QueryRecordDate(String cameraId, final RecordInfo.RecordResource recSource,
            final RecordInfo.RecordEventType eventType, long beginTime, int days)
            throws BusinessException
    {
        // 云端录像
        String location = "cloud";
        // All sends no location filter, as queryRecord does; Platform queries cloud records.
        if (recSource == RecordInfo.RecordResource.All) {
            location = "";
        }
        // Platform, like any source other than All and Device, keeps the cloud default.
        if (recSource == RecordInfo.RecordResource.Device) {
            // 设备录像
            location = "device";
        }

        // 开始日期
        String begin = TimeDataHelper.getDateYMD(beginTime * 1000);

        // The start is sent as a year-month-day date from getDateYMD on milliseconds, not as a
        // full time, and days is sent as a decimal string.
        StorageRecordGetChannelMonthRecordStatus.Response response = civil.storageRecordGetChannelMonthRecordStatus(URI_QUERY_RECORD_MASK, cameraId, begin, days + "", location, null);
        if (response == null || response.getCode() != 200) throw new BusinessException(1);
        List<Integer> monthLy = response.data == null ? null : response.data.monthly;
        // Joins the monthly values with commas: [1,0,1] gives "1,0,1". A missing data block or an
        // empty list gives "0".
        String maskListStr = "0";
        if (monthLy != null && monthLy.size() > 0)
        {
            maskListStr = monthLy.get(0) + "";
            for (int i = 1; i < monthLy.size(); i++)
            {
                int mask = monthLy.get(i);
                maskListStr = maskListStr + "," + mask;
            }
        }
        return maskListStr;
    }

    /**
     * Decodes one reply record. Times arrive as yyyyMMddTHHmmssZ; stripping T and Z leaves
     * yyyyMMddHHmmss, which is shifted from UTC to local time, turned into milliseconds and
     * divided by 1000 to match the seconds queryRecord takes. A null startTime or endTime throws
     * NullPointerException at replace.
     */
    private RecordInfo convertRecordResultToBean(String startTime, String endTime, String recordName, int fileLength, String location, String recordType, String videoStream, String channelId)
    {
        RecordInfo info = new RecordInfo();
        info.setStartTime(TimeDataHelper.getTimeStamp(TimeDataHelper.utc2Local(startTime.replace("T", "").replace("Z", ""), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")) / 1000);
        info.setEndTime(TimeDataHelper.getTimeStamp(TimeDataHelper.utc2Local(endTime.replace("T", "").replace("Z", ""), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")) / 1000);
        info.setFileName(recordName);
        info.setCameraId(channelId);
        info.setFileLength(fileLength);
        // 设置录像资源
        RecordInfo.RecordResource recordResource = RecordInfo.RecordResource.All;
        if (TextUtils.equals(location, "cloud"))
        {
            recordResource = RecordInfo.RecordResource.Platform;
        }
        if (TextUtils.equals(location, "device"))
        {
            recordResource = RecordInfo.RecordResource.Device;
        }
        info.setRecordResource(recordResource);

        // 设置录像类型
        RecordInfo.RecordEventType recordEventType = RecordInfo.RecordEventType.All;
        if (TextUtils.equals(recordType, "normal"))
        {
            recordEventType = RecordInfo.RecordEventType.Normal;
        }
        if (TextUtils.equals(recordType, "manual"))
        {
            recordEventType = RecordInfo.RecordEventType.Manual;
        }
        if (TextUtils.equals(recordType, "alarm"))
        {
            recordEventType = RecordInfo.RecordEventType.Alarm;
        }
        if (TextUtils.equals(recordType, "motionDetect"))
        {
            recordEventType = RecordInfo.RecordEventType.Motion_Detect;
        }
        info.setEventType(recordEventType);

        // 设置码流类型
        RecordInfo.StreamType streamType = RecordInfo.StreamType.All_Type;
        if (TextUtils.equals(videoStream, "main"))
        {
            streamType = RecordInfo.StreamType.Main_Type;
        }
        if (TextUtils.equals(videoStream, "extra1"))
        {
            streamType = RecordInfo.StreamType.Assist_Type;
        }
        info.setStreamType(streamType);
        return info;
    }

    /**
     * 录像文件时间点比较排序
     */
    class MyRecordComparator implements Comparator<RecordInfo>
    {
        @Override
        public int compare(RecordInfo o1, RecordInfo o2)
        {
            if (o1 == null || o2 == null) return -1;
            // Reduces the long difference to -1, 0 or 1 instead of casting it to int, which could
            // flip the sign for far-apart times. Start times 100 and 40 give 60 and so 1, which
            // sorts records by ascending start.
            long result = o1.getStartTime() - o2.getStartTime();
            if (result == 0)
            {
                return 0;
            }
            else
            {
                return result > 0 ? 1 : -1;
            }
        }
    }

}
