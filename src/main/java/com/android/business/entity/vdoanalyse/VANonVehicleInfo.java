package com.android.business.entity.vdoanalyse;

import com.android.business.entity.DataInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One detected non-motor vehicle together with the faces of its riders.
 */
public class VANonVehicleInfo extends DataInfo {
    /**
     * 抓拍时间戳
     */
    public long captureTime;
    /**
     * 无含背景图
     */
    public String pictureUrl;

    /**
     * 骑行人数
     */
    public int riderNum;
    /**
     * 车Id
     */
    public String id ;
    /**
     * 车通道Id
     */
    public String channelId ;
    /**
     * 车辆类型  2：自行车 1：摩托车
     */
    public int carType ;

    public String carTypeName;

    /**
     * 车辆颜色:  1：白色 2：橙色 3：粉色 4：黑色 5：红色 6：黄色 7：灰色 8：蓝色 9：绿色 10：紫色 11：棕色 12：银色  13：粉红色
     */
    public int carColor ;

    public String carColorName;


    /**
     * 车辆url
     */
    public String carImageUrl ;
    /**
     * 车辆图像左位置
     */
    public int carImageLeft ;
    /**
     * 车辆图像顶位置
     */
    public int carImageTop ;
    /**
     * 车辆图像右位置
     */
    public int carImageRight ;
    /**
     * 车辆图像底位置
     */
    public int carImageBottom ;


    /**
     * Can be null when no faces were returned; its length need not equal riderNum.
     */
    public List<RiderFaceInfo> faceInfos;

    /**
     * Implements Serializable on its own, so the nested objects serialize along with the outer
     * record.
     */
    public static class RiderFaceInfo implements Serializable {

        /**
         * 人脸Id
         */
        public String id ;
        /**
         * 人脸序号
         */
        public String faceOrder ;
        /**
         * 人脸url
         */
        public String faceUrl ;

        /**
         * 0-未识别 1-男 2-女
         */
        public int sex;

        /**
         * 0-黄种人 1-白种人 2-黑种人
         */
        public int complexion;

        /**
         * 0-未识别 1-戴口罩 2-未戴口罩
         */
        public int mask;

        /**
         * 0-未识别 1-戴眼镜 2-未戴眼镜
         */
        public int glass;

        /**
         * 0-未识别 1-闭嘴 2-张嘴
         */
        public int mouth;

    }


}
