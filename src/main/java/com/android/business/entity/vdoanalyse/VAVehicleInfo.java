package com.android.business.entity.vdoanalyse;

import com.android.business.entity.DataInfo;

/**
 * One captured motor vehicle; every code field has a paired name string for display.
 */
public class VAVehicleInfo extends DataInfo {

    /**
     * 抓拍时间戳
     */
    public long captureTime;
    /**
     * 车含背景图
     */
    public String pictureUrl;
    /**
     * 车Id
     */
    public String id;
    /**
     * 车通道Id
     */
    public String channelId;
    /**
     * 车身颜色  0:白色 1：银灰色(淡色) 2：灰色(深色) 3：黄色 4：粉色 5：红色 6：紫色 7：绿色 8：蓝色  9：棕色  10：黑色  11：其他
     */
    public int carColor;

    public String carColorName;



    /**
     * 车身品牌
     */
    public int carBrand;

    public String carBrandName;
    /**
     * 车牌号码
     */
    public String plate;
    /**
     * 车身类型 1：大型客车 2：中型汽车(含中型客车) 3：小型汽车(含小型轿车) 4：微型车  5：两轮摩托车  6：三轮摩托车  7：重型半挂牵引车  8：微型轮式农用车  9：中型全挂汽车  10：大型半挂车  11：小型轮式工程车  12：小型农用车  13：小型半挂车  14：外籍车  15：三轮轻型自卸货车
     */
    public int carType;

    public String carTypeName;
    /**
     * 车牌照片地址
     */
    public String plateImageUrl;
    /**
     * 车牌颜色： 99:无法识别 1:蓝色 2:黄色 3:白色 4:黑色 100:其他
     */
    public int plateColor;

    public String plateColorName;

    /**
     *车辆图像左位置
     */
    public int carImageLeft;
    /**
     * 车辆图像顶位置
     */
    public int carImageTop;
    /**
     * 车辆图像右位置
     */
    public int carImageRight;
    /**
     * 车辆图像底位置
     */
    public int carImageBottom;


}
