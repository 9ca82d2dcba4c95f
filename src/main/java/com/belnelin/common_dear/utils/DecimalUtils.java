/*
 * Static BigDecimal helpers for summing, parsing and formatting amounts. Sums start from zero, add
 * each value exactly, then round once with HALF_DOWN and strip trailing zeros through
 * setScaleHalfDown. Float inputs go through fromFloat, which converts via Float.toString so the
 * short decimal form is kept.
 */
package com.belnelin.common_dear.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils{

    public static String formatPlain(BigDecimal value) {
        if (value == null) {
            return "0";
        }

        return value.toPlainString();
    }

    public static BigDecimal sumWithScale(final int scale, BigDecimal... values) {
        BigDecimal result = new BigDecimal(0);
        for (BigDecimal value : values) {
            // A null element throws NullPointerException here; an empty varargs call yields zero.
            result = result.add(value);
        }
        return setScaleHalfDown(result, scale);
    }

    public static BigDecimal sum(BigDecimal... values) {
        return sumWithScale(2, values);
    }

    public static BigDecimal fromFloat(Float value) {
        // Converting through Float.toString keeps the short decimal form: 0.1f becomes 0.1,
        // whereas new BigDecimal(0.1f) would carry the float's full binary expansion.
        BigDecimal decimal = value == null ? new BigDecimal(0) : new BigDecimal(Float.toString(value));
        return decimal.stripTrailingZeros();
    }

    public static float sumFloatsWithScale(final int scale, float... values) {
        BigDecimal result = new BigDecimal(0);
        for (float value : values) {
            result = result.add(fromFloat(value));
        }

        LogUtils.error("floatAddData==",""+result);
        return setScaleHalfDown(result, scale).floatValue();
    }

    public static float sumFloats(float... values) {
        return sumFloatsWithScale(2, values);
    }

    public static String sumFloatsToStringWithScale(final int scale, float... values) {
        BigDecimal result = new BigDecimal(0);
        for (float value : values) {
            result = result.add(fromFloat(value));
        }
        return setScaleHalfDown(result, scale).toPlainString();
    }

    public static String sumFloatsToString(float... values) {
        return sumFloatsToStringWithScale(2, values);
    }

    /**
     * @param bigDecimal object  BigDecimal
     * @param scale      小数点后有效的精度位数
     * @return 设置精度
     */
    public static String formatWithScale(BigDecimal bigDecimal, final int scale) {
        // With scale 2, 2.345 rounds to 2.34 because HALF_DOWN drops an exact half, while 2.346
        // gives 2.35; trailing zeros are then removed, so 1.50 prints as "1.5".
        return bigDecimal.setScale(scale, RoundingMode.HALF_DOWN)
                .stripTrailingZeros()
                .toPlainString();
    }

    public static BigDecimal setScaleHalfDown(BigDecimal value, final int scale) {
        return value.setScale(scale, RoundingMode.HALF_DOWN).stripTrailingZeros();
    }

    public static BigDecimal parseDecimal(String value) {
        BigDecimal bigDecimal = new BigDecimal(0);
        try {
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }

            bigDecimal = new BigDecimal(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigDecimal.stripTrailingZeros();
    }
}
