/*
 * Human-capture search filter kept in public fields. Strings start empty and lists start as empty
 * ArrayLists, so callers can add values without null checks; the times default to 0 and count
 * seconds, so 90000 ms becomes 90.
 */
package com.android.business.entity.vdoanalyse;

import com.android.business.entity.DataInfo;

import java.util.ArrayList;
import java.util.List;

public class HumanSearchInfo extends DataInfo {

    //性别
    public String gender = "";
    //上衣
    public String coat = "";
    //背包
    public String bag = "";
    //上衣颜色
    public List<String> coatColor = new ArrayList<>();
    //帽子
    public String hat = "";
    //裤子
    public String trousers = "";
    //裤子颜色
    public List<String> trousersColor = new ArrayList<>();
    //开始时间（单位s）
    public long startTime;
    //结束时间（单位s）
    public long endTime;
    //通道id
    public List<String>channelIds = new ArrayList<>();

}
