/*
 * Fisheye mount types with three conversions: constant to code (INVALID 0, CEIL 1, WALL 2, FLOOR
 * 3), list index to code, and code back to list index.
 */
package com.android.dahua.dhplaycomponent.common;

public enum InstallType {
    FISHEYEMOUNT_MODE_INVALID,
    FISHEYEMOUNT_MODE_CEIL,                 // CEIL
    FISHEYEMOUNT_MODE_WALL,                 // WALL
    FISHEYEMOUNT_MODE_FLOOR,                 // FLOOR
    FISHEYEMOUNT_MODE_NUM;


    /**
     * NUM has no case, reaches the default and returns 0 like INVALID.
     */
    public static int getValue(InstallType InstallType) {
        switch (InstallType) {
            case FISHEYEMOUNT_MODE_INVALID:
                return 0;
            case FISHEYEMOUNT_MODE_CEIL:
                return 1;                 // CEIL
            case FISHEYEMOUNT_MODE_WALL:
                return 2;                 // WALL
            case FISHEYEMOUNT_MODE_FLOOR:
                return 3;                 // FLOOR
            default:
                break;
        }
        return 0;
    }

    // 列表下标转安装方式的值
    public static int getValue(int index) {
        // Index 0, 1, 2 give codes 1, 2, 3; any other index returns 0.
        switch (index) {
            case 0:
                return getValue(FISHEYEMOUNT_MODE_CEIL);
            case 1:
                return getValue(FISHEYEMOUNT_MODE_WALL);
            case 2:
                return getValue(FISHEYEMOUNT_MODE_FLOOR);
        }

        return 0;
    }

    /**
     * Inverse of the index mapping; any unknown mode, 0 included, also yields index 0, so
     * getValue(getIndex(0)) returns 1, the CEIL code.
     */
    public static int getIndex(int mode) {
        switch (mode) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                break;
        }

        return 0;
    }
}
