/*
 * Extends EMapPoint with the data of a map cluster: how many points it groups, its range as both a
 * string and four min/max coordinate doubles, and whether all channels in that range are offline.
 * The string and the four doubles are set independently, and nothing here keeps them consistent.
 * Fields are package-private, so classes in this package can bypass the accessors.
 */
package com.android.business.entity.emap;

public class EMapClusterPoint extends EMapPoint {
    /**
     * 点集合包含子项（点）的数量。
     */
    int count;
    /**
     * 范围
     */
    String geomBBOX;
    /**
     * 范围内的最小经度值
     */
    double minGPSX;
    /**
     * 范围内的最小纬度值
     */
    double minGPSY;
    /**
     * 范围内的最大经度值
     */
    double maxGPSX;
    /**
     * 范围内的最大纬度值
     */
    double maxGPSY;

    /**
     * Defaults to false; the setter drops the "is" prefix, as in bean naming for boolean fields.
     */
    boolean isAllChannelsOffline;   //范围内的通道是否都不在线
    
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGeomBBOX() {
        return geomBBOX;
    }

    public void setGeomBBOX(String geomBBOX) {
        this.geomBBOX = geomBBOX;
    }

    /**
     * All four bounds default to 0.0, so a range that is never set reads as a zero-size box at
     * 0,0.
     */
    public double getMinGPSX() {
        return minGPSX;
    }

    public void setMinGPSX(double minGPSX) {
        this.minGPSX = minGPSX;
    }

    public double getMinGPSY() {
        return minGPSY;
    }

    public void setMinGPSY(double minGPSY) {
        this.minGPSY = minGPSY;
    }

    public double getMaxGPSX() {
        return maxGPSX;
    }

    public void setMaxGPSX(double maxGPSX) {
        this.maxGPSX = maxGPSX;
    }

    public double getMaxGPSY() {
        return maxGPSY;
    }

    public void setMaxGPSY(double maxGPSY) {
        this.maxGPSY = maxGPSY;
    }

    public boolean isAllChannelsOffline() {
        return isAllChannelsOffline;
    }

    public void setAllChannelsOffline(boolean allChannelsOffline) {
        isAllChannelsOffline = allChannelsOffline;
    }
}
