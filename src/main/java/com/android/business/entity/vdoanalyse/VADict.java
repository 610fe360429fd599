/*
 * Groups attribute codes for video analysis as int constants in nested static classes, one class
 * per attribute: gender, cloth colour, glasses, mask, emotion and plate colour. They are plain
 * ints, not enums, so nothing stops an out-of-range value from being stored or compared.
 */
package com.android.business.entity.vdoanalyse;

public class VADict {
    /**
     * 性别
     */
    public static class Gender {
        /**
         * Zero means unknown, so an int field left at its default reads as unknown rather than as
         * either gender.
         */
        public static final int GD_Unknown = 0;
        public static final int GD_Man = 1;
        public static final int GD_Women = 2;
    }


    /**
     * 衣服颜色
     */
    public static class ClothColor {
        /**
         * Codes run from 0 to 11 with no gaps, and 0 marks a colour that could not be recognised.
         */
        public static final int ClothColor_UnKnown = 0;    //无法识别
        public static final int ClothColor_White = 1;      //白色
        public static final int ClothColor_Orange = 2;     //橙色
        public static final int ClothColor_Pink = 3;       //粉色
        public static final int ClothColor_Black = 4;      //黑色
        public static final int ClothColor_Red = 5;        //红色
        public static final int ClothColor_Yellow = 6;     //黄色
        public static final int ClothColor_Gray = 7;       //灰色
        public static final int ClothColor_Blue = 8;       //蓝色
        public static final int ClothColor_Green = 9;      //绿色
        public static final int ClothColor_Purple = 10;    //紫色
        public static final int ClothColor_Brown = 11;     //棕色
    }

    /**
     * 眼镜
     */
    public static class Glasses {
        public static final int GLS_NotWear = 0;               //不戴眼镜
        public static final int GLS_Reading = 1;               //戴普通眼镜
        public static final int GLS_Sun = 2;                   //戴墨镜
    }

    /**
     * 口罩
     */
    public static class Mask {
        /**
         * Both 0 and 1 mean there is no usable result, so a check for wearing a mask must test for
         * 3, and a check for not wearing one must test for 2.
         */
        public static final int MASK_Unknown = 0;              //未知状态，或无法检测
        public static final int MASK_Unrecognize = 1;          //不能识别
        public static final int MASK_NotWeared = 2;            //没有佩戴口罩
        public static final int MASK_WEARED = 3;               //戴口罩
    }

    /**
     * 情绪
     */
    public static class Emotion {
        /**
         * Zero is Smile, not Normal, so an int left at its default of 0 reads as Smile; the
         * neutral code is 6.
         */
        public static final int EMT_Smile = 0;                 //微笑
        public static final int EMT_Angry = 1;                 //愤怒
        public static final int EMT_Sad = 2;                   //悲伤
        public static final int EMT_Hate = 3;                  //厌恶
        public static final int EMT_Scared = 4;                //恐惧
        public static final int EMT_Surprise = 5;              //惊讶
        public static final int EMT_Normal = 6;                //常态
        public static final int EMT_Laugh = 7;                 //咧嘴笑
        public static final int EMT_Happy = 8;                 //愉快
        public static final int EMT_Confused = 9;              //困惑
        public static final int EMT_Scream = 10;               //尖叫
    }


    /**
     * 车牌颜色
     */
    public static class PlateColor {
        /**
         * Codes start at 1, so 0 has no name here, and 99 and 100 sit apart from the 1 to 4 range.
         */
        public static final int PlateClr_Blue = 1;             //蓝色
        public static final int PlateClr_Yellow = 2;           //黄色
        public static final int PlateClr_White = 3;            //白色
        public static final int PlateClr_Black = 4;            //黑色
        public static final int PlateClr_Unrecognize = 99;     //无法识别
        public static final int PlateClr_Other = 100;          //其他
    }


}
