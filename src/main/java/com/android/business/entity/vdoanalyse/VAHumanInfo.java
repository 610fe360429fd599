package com.android.business.entity.vdoanalyse;

import com.android.business.entity.DataInfo;

/**
 * One detected person with body and face crops; the four edge fields of each crop are ints and
 * default to 0 when absent.
 */
public class VAHumanInfo extends DataInfo {
    /**
     * 人Id
     */
    public String id;
    /**
     * 通道Id
     */
    public String channelId;
    /**
     * 抓拍时间
     */
    public long captureTime;
    /**
     * 人含背景图
     */
    public String pictureUrl;
    /**
     * 人体图URL
     */
    public String humanImageUrl;
    /**
     * 人体图左位置
     */
    public int humanImageLeft;
    /**
     * 人体图顶位置
     */
    public int humanImageTop;
    /**
     * 人体图右位置
     */
    public int humanImageRight;
    /**
     * 人体图底位置
     */
    public int humanImageBottom;
    /**
     * 帽子 1:长帽子  2:短帽子  3:圆帽子  4:无帽子
     */
    public int hat;
    /**
     * 性别  0:女   1:男
     */
    public int gender;
    /**
     * 年龄 (岁)
     */
    public int age;
    /**
     * 衣服类型  1:上半身服装  2:长袖  3:短袖   4: 无袖
     */
    public int coat;
    /**
     * 长裤  1:长裤  2:短裤  3:裙子 4:背带裤
     */
    public int trousers;
    /**
     * 背包  1:登山包 2:双肩包 (书包) 3:单肩包 (斜挎包) 4:钱包 5:无包
     */
    public int bag;
    /**
     * 上衣颜色
     */
    public String coatColor;

    /**
     * Display names sit beside their codes and are filled separately, so a name can be null while
     * its code is set.
     */
    public String coatColorName;

    /**
     * 裤子颜色
     */
    public int trousersColor;

    public String trousersColorName;

    /**
     * 眼镜
     */
    public int glasses;
    /**
     * 口罩
     */
    public int mask;
    /**
     * 情绪
     */
    public int emotion;
    /**
     * 胡子
     */
    public int beard;
    /**
     * 人脸图url
     */
    public String faceImageUrl;
    /**
     * 人脸图的左位置
     */
    public int faceImageLeft;
    /**
     * 人脸图的顶位置
     */
    public int faceImageTop;
    /**
     * 人脸图的右位置
     */
    public int faceImageRight;
    /**
     * 人脸图的底位置
     */
    public int faceImageBottom;


}
