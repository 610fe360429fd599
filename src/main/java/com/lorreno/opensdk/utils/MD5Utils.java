package com.lorreno.opensdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * 计算MD5摘要，返回小写十六进制字符串（与RunnableRest.encryptHex相同）
     */
    public static String getMD5(String src) throws NoSuchAlgorithmException {
        byte[] bmd5 = MessageDigest.getInstance("MD5").digest(src.getBytes());
        StringBuilder hexString = new StringBuilder(bmd5.length * 2);
        for (byte b : bmd5) {
            if ((b & 0xFF) < 0x10)
                hexString.append("0");
            hexString.append(Integer.toHexString(0xFF & b));
        }
        return hexString.toString();
    }
}
