package com.belnelin.common_dear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Plain Android application: these rules need no program start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilTest {

    /** Money and counts on the wallet, cash and invite screens. */
    @Test
    public void moneyAndCountTexts() {
        assertEquals("1,234,567.50", StringUtil.formatNumberWithCommas(1234567.5f, 2));
        assertEquals("0.50", StringUtil.formatNumberWithCommas(0.5f, 2));
        assertEquals("-1,234.50", StringUtils.formatNumberWithCommas(-1234.5f, 2));
        assertEquals("12,345.0", StringUtils.formatNumber(12345f, 1));
        assertEquals("-123,456", StringUtils.formatIntWithCommas(-123456));
        assertEquals("3", StringUtils.formatFloatTrimZeros(3f));
        assertEquals("3.5", StringUtils.formatFloatTrimZeros(3.5f));
        assertEquals("a**f", StringUtils.maskMiddle("abcdef"));
    }

    /** The checks that gate the login, binding and config fields. */
    @Test
    public void inputChecks() {
        assertTrue(StringUtil.isBlank(null));
        assertTrue(StringUtil.isBlank(" \t"));
        assertTrue(StringUtil.isNotBlank(" a "));
        assertTrue(StringUtil.isNotEmpty(" "));
        assertFalse(StringUtil.isNotEmpty(""));
        assertTrue(StringUtil.isPhoneNumber("13800001111"));
        assertFalse(StringUtil.isPhoneNumber("+8613800001111"));
        assertFalse(StringUtil.isPhoneNumber("1380000111"));
        assertTrue(StringUtil.isEmail("a.b_c@mail.example.com"));
        assertFalse(StringUtil.isEmail("a@"));
        assertEquals("签到 a+b", StringUtil.urlDecode("%E7%AD%BE%E5%88%B0+a%2Bb"));
        assertEquals("100%", StringUtil.urlDecode("100%"));
    }
}
