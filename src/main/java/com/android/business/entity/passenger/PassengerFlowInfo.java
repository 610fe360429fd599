/*
 * Carries passenger-flow statistics for a chart. Five string lists hold the entered, exited and
 * held counts, the shown dates, the raw dates and the channel names, and two strings hold the
 * entered and exited totals. Nothing here ties the lists together, so whoever fills them must keep
 * them the same length and in the same index order. Every field starts null until its setter runs.
 */
package com.android.business.entity.passenger;

import com.android.business.entity.DataInfo;

import java.util.List;

public class PassengerFlowInfo extends DataInfo {

    /**
     * 入内分别
     * */
    private List<String> enteredSubtotalList;

    /**
     * 送出分类
     * */
    private List<String> exitedSubtotalList;

    /**
     * 在内总数
     * */
    private List<String> holdTotalList;

    /***
     * 日期List（X轴）
     * */
    private List<String> dateList;

    /***
     * 原始日期List（X轴）
     * */
    private List<String> recordDateList;

    /**
     * 通道名List（X轴）
     * */
    private List<String> channelNameList;

    /**
     *入内总数
     * */
    private String enteredTotal;

    /**
     * 送出总数
     * */
    private String exitedTotal;

    public List<String> getEnteredSubtotalList() {
        return enteredSubtotalList;
    }

    /**
     * The list reference is stored as is, so later changes by the caller show through the getter,
     * and changes made through the getter reach the caller.
     */
    public void setEnteredSubtotalList(List<String> enteredSubtotalList) {
        this.enteredSubtotalList = enteredSubtotalList;
    }

    public List<String> getExitedSubtotalList() {
        return exitedSubtotalList;
    }

    public void setExitedSubtotalList(List<String> exitedSubtotalList) {
        this.exitedSubtotalList = exitedSubtotalList;
    }

    public List<String> getHoldTotalList() {
        return holdTotalList;
    }

    public void setHoldTotalList(List<String> holdTotalList) {
        this.holdTotalList = holdTotalList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public List<String> getRecordDateList() {
        return recordDateList;
    }

    public void setRecordDateList(List<String> recordDateList) {
        this.recordDateList = recordDateList;
    }

    public List<String> getChannelNameList() {
        return channelNameList;
    }

    public void setChannelNameList(List<String> channelNameList) {
        this.channelNameList = channelNameList;
    }

    public String getEnteredTotal() {
        return enteredTotal;
    }

    /**
     * Totals are strings, so they must be parsed before any sum or comparison; an entry like "12"
     * must become 12 before adding.
     */
    public void setEnteredTotal(String enteredTotal) {
        this.enteredTotal = enteredTotal;
    }

    public String getExitedTotal() {
        return exitedTotal;
    }

    public void setExitedTotal(String exitedTotal) {
        this.exitedTotal = exitedTotal;
    }
}
