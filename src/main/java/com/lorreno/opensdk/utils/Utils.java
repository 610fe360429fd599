/*
 * String helpers: an empty check, and escaping of a string for use inside a JSON string literal.
 */
package com.lorreno.opensdk.utils;

public class Utils {
    /**
     * 字符串是否为空（null或空串）
     */
    public static boolean checkNUll(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * 转义JSON字符串值中的引号、反斜杠和控制字符；null原样返回
     */
    public static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // A quote or a backslash gets a backslash before it, so a"b becomes a\"b.
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
