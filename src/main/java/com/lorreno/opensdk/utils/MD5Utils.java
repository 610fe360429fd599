/*
 * Gives the utils package an MD5 entry point that hands the string straight to the api utils'
 * md5hex.
 */
package com.lorreno.opensdk.utils;

import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * 计算MD5摘要，返回小写十六进制字符串（与RunnableRest.encryptHex相同）
     */
    public static String getMD5(String src) throws NoSuchAlgorithmException {
        return com.lorreno.opensdk.api.utils.Utils.md5hex(src);
    }
}
