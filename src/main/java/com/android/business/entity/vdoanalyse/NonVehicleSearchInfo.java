/*
 * Non-vehicle search filter kept in public fields. Lists start empty and times start at 0 in
 * seconds, but riderNum starts null, unlike the lists.
 */
package com.android.business.entity.vdoanalyse;

import com.android.business.entity.DataInfo;

import java.util.ArrayList;
import java.util.List;

public class NonVehicleSearchInfo extends DataInfo {

    //车辆类型
    public List<String> carType = new ArrayList<>();

    //车辆颜色
    public List<String> carColor = new ArrayList<>();

    //开始时间（单位秒）
    public long startTime;

    //结束时间（单位秒）
    public long endTime;

    //骑行人数
    public String riderNum;

    //通道id
    public List<String> channelIds = new ArrayList<>();

}
