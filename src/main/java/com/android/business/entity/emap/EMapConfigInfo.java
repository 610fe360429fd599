/*
 * Holds electronic map settings as a DataInfo subtype: map, satellite and terrain layer addresses
 * with their text layers, zoom limits, a start centre, engine and service types, and an online
 * flag. Every value except id is a String, including zoom levels, coordinates and coded flags, so
 * callers must parse or compare them as text. All members are private fields with plain accessors.
 * Nothing is validated or defaulted, so an unset string reads as null and id reads as 0.
 */
package com.android.business.entity.emap;

import com.android.business.entity.DataInfo;

/**
 * 电子地图信息
 */
public class EMapConfigInfo extends DataInfo {
	/**
	 * 地图最小缩放级别
	 */
	private String minScaleLevel;
	/**
	 * 地图服务类型： srs.WGS84，big.BD
	 */
	private String gisMode;
	/**
	 * 地形地址
	 */
	private String terrainUrl;
	/**
	 * 中心点纬度
	 */
	private String initLat;
	/**
	 * The only int field; if it is never set, it reads as 0.
	 */
	private int id;
	/**
	 * 卫星图地址
	 */
	private String photoUrl;
	/**
	 * 地图地址
	 */
	private String mapUrl;
	/**
	 * 中心点经度
	 */
	private String initLon;
	/**
	 * 地图初始缩放级别
	 */
	private String initScaleLevel;
	private String outnetTileIp;
	/**
	 * 地形文字标注地址
	 */
	private String terrainTextUrl;
	/**
	 * 地图文字标注地址
	 */
	private String mapTextUrl;
	/**
	 * 地图最大缩放级别
	 */
	private String maxScaleLevel;
	/**
	 * 卫星图文字标注地址
	 */
	private String photoTextUrl;
	/**
	 * 引擎类型(1:GoogleMap，2:BaiduMap，3:GoogleMapCnBaiduTile)
	 */
	private String gisEngine;
	/**
	 * 是否在线  0：离线   1：在线
	 */
	private String isOnline;

	/**
	 * Returned as text, so a caller needing a number must parse it and handle null or non-numeric
	 * content; the same applies to maxScaleLevel and initScaleLevel.
	 */
	public String getMinScaleLevel() {
		return minScaleLevel;
	}

	public void setMinScaleLevel(String minScaleLevel) {
		this.minScaleLevel = minScaleLevel;
	}

	public String getGisMode() {
		return gisMode;
	}

	public void setGisMode(String gisMode) {
		this.gisMode = gisMode;
	}

	public String getTerrainUrl() {
		return terrainUrl;
	}

	public void setTerrainUrl(String terrainUrl) {
		this.terrainUrl = terrainUrl;
	}

	/**
	 * Kept as a string and paired with initLon to form the starting centre point.
	 */
	public String getInitLat() {
		return initLat;
	}

	public void setInitLat(String initLat) {
		this.initLat = initLat;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getMapUrl() {
		return mapUrl;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;

	}

	public String getInitLon() {
		return initLon;
	}

	public void setInitLon(String initLon) {
		this.initLon = initLon;
	}

	public String getInitScaleLevel() {
		return initScaleLevel;
	}

	public void setInitScaleLevel(String initScaleLevel) {
		this.initScaleLevel = initScaleLevel;
	}

	public String getOutnetTileIp() {
		return outnetTileIp;
	}

	public void setOutnetTileIp(String outnetTileIp) {
		this.outnetTileIp = outnetTileIp;
	}

	public String getTerrainTextUrl() {
		return terrainTextUrl;
	}

	public void setTerrainTextUrl(String terrainTextUrl) {
		this.terrainTextUrl = terrainTextUrl;
	}

	public String getMapTextUrl() {
		return mapTextUrl;
	}

	public void setMapTextUrl(String mapTextUrl) {
		this.mapTextUrl = mapTextUrl;
	}

	public String getMaxScaleLevel() {
		return maxScaleLevel;
	}

	public void setMaxScaleLevel(String maxScaleLevel) {
		this.maxScaleLevel = maxScaleLevel;
	}

	public String getPhotoTextUrl() {
		return photoTextUrl;
	}

	public void setPhotoTextUrl(String photoTextUrl) {
		this.photoTextUrl = photoTextUrl;
	}

	public String getGisEngine() {
		return gisEngine;
	}

	public void setGisEngine(String gisEngine) {
		this.gisEngine = gisEngine;
	}

	/**
	 * Returns the code as stored, for example "1" for online per the field comment; any other text
	 * passes through unchanged.
	 */
	public String getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}
}
