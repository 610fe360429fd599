/*
 * Bean for a door status report: a channel code, an integer status and a long swip timestamp, each
 * with a plain getter and setter.
 */
package com.android.business.entity.ucs;

import com.android.business.entity.DataInfo;

public class DoorStatusInfo extends DataInfo {

    //通道Id
    private String channelCode;
    //刷脸状态
    private int doorStatus;

    private long swipDate;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    /**
     * Any int is stored; nothing limits it to known status values.
     */
    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public long getSwipDate() {
        return swipDate;
    }

    public void setSwipDate(long swipDate) {
        this.swipDate = swipDate;
    }
}
