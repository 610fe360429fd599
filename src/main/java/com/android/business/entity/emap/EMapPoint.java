package com.android.business.entity.emap;

import com.android.business.entity.DataInfo;

/**
 * 地图上的点
 */
public class EMapPoint extends DataInfo {
}
