/*
 * Wraps a current and a previous DataInfo together with a visibility flag that starts false; it
 * neither compares nor copies the wrapped objects.
 */
package com.android.business.entity;

public class LoadDataInfo extends DataInfo{

    private boolean isShow = false;

    public void setIsShow(boolean show){
        isShow = show;
    }

    public boolean isShow(){
        return isShow;
    }

    private DataInfo dataInfo;

    public void setDataInfo(DataInfo dataInfo){
        this.dataInfo = dataInfo;
    }

    public DataInfo getDataInfo(){
        return dataInfo;
    }

    private DataInfo lastDataInfo;

    public void setLastDataInfo(DataInfo dataInfo){
        this.lastDataInfo = dataInfo;
    }

    public DataInfo getLastDataInfo(){
        return lastDataInfo;
    }
}
