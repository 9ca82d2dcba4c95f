package com.belnelin.common_dear.utils;

/**
 * 数字工具: the same BigDecimal helpers as DecimalUtils, under another name.
 */
public class NumberUtils extends DecimalUtils {

    public static java.math.BigDecimal fromString(String value) {
        return parseDecimal(value);
    }

    public static java.math.BigDecimal fromString(float value) {
        return fromFloat(value);
    }
}
