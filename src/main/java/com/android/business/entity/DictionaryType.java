/*
 * String codes naming dictionary categories for plate colour, vehicle brand, type and colour,
 * non-motor vehicle type and colour, and clothing colour. Callers compare them as text.
 */
package com.android.business.entity;

public class DictionaryType
{
    /** 车牌颜色 */
    public static final String PLATE_COLOR = "22";

    /** 车辆品牌 */
    public static final String CAR_BRAND = "2016";

    /** 车辆类型 */
    public static final String CAR_TYPE = "2054";

    /** 车辆颜色 */
    public static final String CAR_COLOR = "2001";
    
    /** 非机动车类型 */
    public static final String NON_VECHILE_TYPE = "2052";
    /** 非机动车颜色 */
    public static final String NON_VECHILE_COLOR = "2053";
    
    /** 衣服颜色 */
    public static final String CLOTH_COLOR = "9041";
    
}
