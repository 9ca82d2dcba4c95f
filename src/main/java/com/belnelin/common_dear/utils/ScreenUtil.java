package com.belnelin.common_dear.utils;

/**
 * 屏幕工具: the same helpers as ScreenUtils, under the name that some screens import.
 */
public class ScreenUtil extends ScreenUtils {
}
