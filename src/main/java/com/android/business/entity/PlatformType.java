/*
 * Integer codes for how a platform is connected: 0, 1 and 2 name the known kinds and -1 is the
 * default for an unknown type. The class holds only these four constants.
 */
package com.android.business.entity;

public  class PlatformType {
    // 平台类型：0-dpsdk接入，1-空中走廊接入，2-智慧快建接入，-1-默认，未知的平台类型
    /**
     * 0-dpsdk接入
     */
    public static final int PLATFORM_TYPE_DPSDK = 0;
    /**
     * 1-空中走廊接入
     */
    public static final int PLATFORM_TYPE_CLOUD = 1;
    /**
     * 2-智慧快建接入
     */
    public static final int PLATFORM_TYPE_EXPRESS = 2;
    /**
     * -1-默认，未知的平台类型
     */
    public static final int PLATFORM_TYPE_DEFAULT = -1;
}
