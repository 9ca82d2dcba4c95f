package com.belnelin.common_dear.utils;

/**
 * 日期工具: the same helpers as DateUtil, under another name.
 */
public class TimeUtil extends DateUtil {
}
