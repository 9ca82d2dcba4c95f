package com.belnelin.common_dear.utils;

/**
 * Toast 与键盘工具: the same helpers as UiUtils, under the name that most screens import.
 */
public class ToastUtil extends UiUtils {
}
