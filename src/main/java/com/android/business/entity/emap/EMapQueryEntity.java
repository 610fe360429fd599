/*
 * Bundles the parameters of a map query: a map-coordinate box, window size and zoom, plus filter
 * fields whose defaults are set inline. A fresh instance therefore asks for clustered results
 * across all four listed types.
 */
package com.android.business.entity.emap;

public class EMapQueryEntity {
    public double minMapX;
    public double minMapY;
    public double maxMapX;
    public double maxMapY;
    public int windowWidth;
    public int windowHeight;
    public int zoom;

    /**
     * Defaults to true, so queries cluster unless a caller turns it off.
     */
    public boolean isCluster = true;
    public int counts = -1;
    public String type = "0,1,2,3";                      //0表示采样层通道 1表示编码器 2表示智能设备 3表示电子围栏
    public String mapId = null;
    public String orgType = "1";                        //"1" 传域名
    public String userId = "";                        //用户id
}
