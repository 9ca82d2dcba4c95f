package com.belnelin.common_dear.utils;

/**
 * 字符串工具: the same helpers as StringUtils, under the name that most screens import.
 */
public class StringUtil extends StringUtils {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
