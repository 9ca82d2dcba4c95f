package com.belnelin.common_dear.utils;

/**
 * 日志工具: the same logger as LogUtils, under the name that the task screens import.
 */
public class LogUtil extends LogUtils {
}
