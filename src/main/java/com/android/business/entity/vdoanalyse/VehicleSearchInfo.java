/*
 * Vehicle search filter kept in public fields. Brand, type, colour, plate and plate colour are
 * lists, so one search can name several values for each. Lists start empty and times start at 0,
 * counted in seconds.
 */
package com.android.business.entity.vdoanalyse;

import com.android.business.entity.DataInfo;

import java.util.ArrayList;
import java.util.List;

public class VehicleSearchInfo extends DataInfo {

    //车辆品牌
    public List<String> carBrand = new ArrayList<>();

    //数组：车辆类型
    public List<String> carType = new ArrayList<>();

    //车辆颜色
    public List<String> carColor = new ArrayList<>();

    //车牌号
    public List<String> plate = new ArrayList<>();

    //车牌颜色
    public List<String> plateColor = new ArrayList<>();

    //开始时间（单位秒）
    public long startTime;

    //结束时间（单位秒）
    public long endTime;

    //通道id
    public List<String> channelIds = new ArrayList<>();

}
