package com.lorreno.opensdk.utils;

public class Utils {
    /**
     * 字符串是否为空（null或空串）
     */
    public static boolean checkNUll(String s) {
        return s == null || s.isEmpty();
    }
}
