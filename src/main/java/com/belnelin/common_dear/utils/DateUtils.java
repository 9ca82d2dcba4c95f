package com.belnelin.common_dear.utils;

/**
 * 日期工具: the same helpers as DateUtil, under the name that most screens import.
 */
public class DateUtils extends DateUtil {
}
