/*
 * Enumerates fisheye correction display modes and converts each to the integer code returned by
 * getValue. The switch gives INVALID 0 and each following constant the next integer, up to NUM at
 * 32, so every code equals the constant's declaration position. Because the codes are written out
 * rather than taken from ordinal(), moving a constant in the list does not change its code. Adding
 * a constant without its own case sends it to the default branch and code 0, the same as INVALID.
 */
package com.android.dahua.dhplaycomponent.common;

public enum CorrectMode {
    /**
     * Maps to 0, which is also what the default branch returns, so a result of 0 cannot tell
     * INVALID apart from a constant that has no case.
     */
    FISHEYECALIBRATE_MODE_INVALID,
    FISHEYECALIBRATE_MODE_OFF,                                              // 关闭矫正
    FISHEYECALIBRATE_MODE_ORIGINAL,                                      // 原始模式
    FISHEYECALIBRATE_MODE_PANORAMA,                                         // 全景模式
    FISHEYECALIBRATE_MODE_PANORAMA_PLUS_ONE_EPTZ,                 // 全景加一路局部放大
    /**
     * DOUBLE_PANORAMA is code 5, while TWO_EPTZ_REGION further down, with similar wording in its
     * comment, is a separate constant at code 19.
     */
    FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA,                                         // 二分屏
    FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_DOUBLE_PANORAMA,                                         // 原始+二分屏
    FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION,                                         // 原始+三分屏
    FISHEYECALIBRATE_MODE_PANORAMA_PLUS_THREE_EPTZ_REGION, 				    // 全景+三分屏
    /**
     * Its trailing comment matches the one on ORIGINAL_PLUS_DOUBLE_PANORAMA, yet the two stay
     * separate constants with codes 6 and 9.
     */
    FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_TWO_EPTZ_REGION, 				    // 原始+二分屏
    FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_FOUR_EPTZ_REGION,                                      // 原始+四分屏
    FISHEYECALIBRATE_MODE_PANORAMA_PLUS_FOUR_EPTZ_REGION,                                      // 全景+四分屏
    FISHEYECALIBRATE_MODE_PANORAMA_PLUS_SIX_EPTZ_REGION, 				    // 全景+六分屏
    FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION,                                      // 原始+八分屏
    FISHEYECALIBRATE_MODE_PANORAMA_PLUS_EIGHT_EPTZ_REGION, 				    // 全景+八分屏
    /**
     * This and the following constants whose comments mention resolution ordering occupy codes 15
     * through 21, between PANORAMA_PLUS_EIGHT_EPTZ_REGION (14) and USER_DEFINED (22).
     */
    FISHEYECALIBRATE_MODE_TWO_EPTZ_REGION_WITH_ORIGINAL,                             // 原始+二分屏（分辨率丛小到大）
    FISHEYECALIBRATE_MODE_FOUR_EPTZ_REGION_WITH_ORIGINAL,                          // 原始+四分屏（分辨率丛小到大）
    FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA_WITH_ORIGINAL,                          // 原始+两半球(蝴蝶模式)（分辨率从小到大）
    FISHEYECALIBRATE_MODE_FOUR_EPTZ_REGION_WITH_PANORAMA,                          // 全景+四分屏（分辨率从小到大）
    FISHEYECALIBRATE_MODE_TWO_EPTZ_REGION,                                         // 二分屏（分辨率从小到大）
    FISHEYECALIBRATE_MODE_SINGLE,                                         // 单画面（分辨率从小到大）
    FISHEYECALIBRATE_MODE_FOUR_EPTZ_REGION,                                      // 四分屏（分辨率从小到大）
    FISHEYECALIBRATE_MODE_USER_DEFINED,                                         // 用户自定义
    FISHEYECALIBRATE_MODE_PHONE,                                         // 手机展开形式
    FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_ONE_EPTZ_REGION,                                      // 原始+一路局部放大
    FISHEYECALIBRATE_MODE_ONE_EPTZ_REGION,                                      // 一路局部放大
    FISHEYECALIBRATE_MODE_SEMI_SPHERE,                                                   //  半球
    FISHEYECALIBRATE_MODE_CYLINDER,                                                   //  圆柱
    FISHEYECALIBRATE_MODE_LITTLE_PLANET,                                               //  小行星
    FISHEYECALIBRATE_MODE_DOUBLE_SPHERE,                                               //  双球(分屏，两半球左右放置)
    FISHEYECALIBRATE_MODE_DOUBLE_CYLINDER,                                              //  双圆柱（分屏，两半球左右放置）
    FISHEYECALIBRATE_MODE_DOUBLE_360,                                              //  双全景（分屏，两半球左右放置）
    /**
     * NUM maps to 32, which equals the number of constants declared before it.
     */
    FISHEYECALIBRATE_MODE_NUM;


    /**
     * Returns the code for a constant through one explicit case per constant. The parameter shares
     * the type's name, so inside the method CorrectMode refers to the argument; a null argument
     * makes the switch throw NullPointerException before any case runs. Example:
     * FISHEYECALIBRATE_MODE_PANORAMA_PLUS_FOUR_EPTZ_REGION hits the case that sets 11, breaks, and
     * 11 is returned. Since each code equals the position, values()[code] gives back the constant
     * for any code from 0 to 32.
     */
    public static int getValue(CorrectMode CorrectMode) {
        int correctMode = 0;
        switch (CorrectMode) {
            case FISHEYECALIBRATE_MODE_INVALID:
                // Written out even though it equals the default result, so INVALID is mapped
                // explicitly rather than by falling to default.
                correctMode = 0;
                break;
            case FISHEYECALIBRATE_MODE_OFF:
                correctMode = 1;                                              // 关闭矫正
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL:
                correctMode = 2;                                      // 原始模式
                break;
            case FISHEYECALIBRATE_MODE_PANORAMA:
                // Each case sets the code and breaks, so no case falls through into the next one's
                // assignment.
                correctMode = 3;                                          // 全景模式
                break;
            case FISHEYECALIBRATE_MODE_PANORAMA_PLUS_ONE_EPTZ:
                correctMode = 4;                                        // 全景加一路局部放大
                break;
            case FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA:
                correctMode = 5;                                          // 二分屏
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_DOUBLE_PANORAMA:
                correctMode = 6;                                          // 原始+二分屏
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION:
                correctMode = 7;                                          // 原始+三分屏
                break;
            case FISHEYECALIBRATE_MODE_PANORAMA_PLUS_THREE_EPTZ_REGION:
                correctMode = 8;                                          // 全景+三分屏
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_TWO_EPTZ_REGION:
                correctMode = 9;                                          // 原始+二分屏
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_FOUR_EPTZ_REGION:
                correctMode = 10;                                      // 原始+四分屏
                break;
            case FISHEYECALIBRATE_MODE_PANORAMA_PLUS_FOUR_EPTZ_REGION:
                correctMode = 11;                                      // 全景+四分屏
                break;
            case FISHEYECALIBRATE_MODE_PANORAMA_PLUS_SIX_EPTZ_REGION:
                correctMode = 12;                                      // 全景+六分屏
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION:
                correctMode = 13;                                      // 原始+八分屏
                break;
            case FISHEYECALIBRATE_MODE_PANORAMA_PLUS_EIGHT_EPTZ_REGION:
                correctMode = 14;                                      // 全景+八分屏
                break;
            case FISHEYECALIBRATE_MODE_TWO_EPTZ_REGION_WITH_ORIGINAL:
                correctMode = 15;                             // 原始+二分屏（分辨率丛小到大）
                break;
            case FISHEYECALIBRATE_MODE_FOUR_EPTZ_REGION_WITH_ORIGINAL:
                correctMode = 16;                          // 原始+四分屏（分辨率丛小到大）
                break;
            case FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA_WITH_ORIGINAL:
                correctMode = 17;                          // 原始+两半球(蝴蝶模式)（分辨率从小到大）
                break;
            case FISHEYECALIBRATE_MODE_FOUR_EPTZ_REGION_WITH_PANORAMA:
                correctMode = 18;                          // 全景+四分屏（分辨率从小到大）
                break;
            case FISHEYECALIBRATE_MODE_TWO_EPTZ_REGION:
                correctMode = 19;                          // 二分屏(分辨率从小到大的排序)
                break;
            case FISHEYECALIBRATE_MODE_SINGLE:
                correctMode = 20;                          // 单画面（分辨率从小到大）
                break;
            case FISHEYECALIBRATE_MODE_FOUR_EPTZ_REGION:
                correctMode = 21;                          // 四分屏（分辨率从小到大）
                break;
            case FISHEYECALIBRATE_MODE_USER_DEFINED:
                correctMode = 22;                          // 用户自定义
                break;
            case FISHEYECALIBRATE_MODE_PHONE:
                correctMode = 23;                          // 手机展开形式
                break;
            case FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_ONE_EPTZ_REGION:
                correctMode = 24;                          // 原始+一路局部放大
                break;
            case FISHEYECALIBRATE_MODE_ONE_EPTZ_REGION:
                correctMode = 25;                          // 一路局部放大
                break;
            case FISHEYECALIBRATE_MODE_SEMI_SPHERE:
                correctMode = 26;                          // 半球
                break;
            case FISHEYECALIBRATE_MODE_CYLINDER:
                correctMode = 27;                          // 圆柱
                break;
            case FISHEYECALIBRATE_MODE_LITTLE_PLANET:
                correctMode = 28;                          // 小行星
                break;
            case FISHEYECALIBRATE_MODE_DOUBLE_SPHERE:
                // DOUBLE_SPHERE, DOUBLE_CYLINDER and DOUBLE_360 take 29 to 31, the last three
                // codes before NUM.
                correctMode = 29;                          // 双球
                break;
            case FISHEYECALIBRATE_MODE_DOUBLE_CYLINDER:
                correctMode = 30;                          // 双圆柱
                break;
            case FISHEYECALIBRATE_MODE_DOUBLE_360:
                correctMode = 31;                          // 双全景
                break;
            case FISHEYECALIBRATE_MODE_NUM:
                correctMode = 32;
                break;

            // No constant of the current list reaches this branch, since each has its own case; it
            // only matters for a constant added without a case.
            default:
                correctMode = 0;

                break;
        }

        // The single return after the switch relies on every branch breaking with correctMode
        // already set.
        return correctMode;
    }
}
