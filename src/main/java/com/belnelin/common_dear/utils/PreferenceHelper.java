package com.belnelin.common_dear.utils;

/**
 * sp工具类: getInstance() hands back the one SpUtils, under the name that some screens import.
 */
public class PreferenceHelper extends SpUtils {
}
