/*
 * Static string helpers for URL and HTML decoding, number formatting with thousands separators,
 * masking, input validation and simple text styling on TextViews and spannables. The money
 * formatters share formatNumberWithCommas, which relies on addThousandsSeparator for the integer
 * part.
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import span.DrawableSpan;

/**
 * 描述：字符串
 */
public class StringUtils {

    /**
     * URL 解码
     */
    public static String urlDecode(String news_content) {
        String content = news_content;

        try {
            // URLDecoder also turns "+" into a space; if decoding throws, the original text is
            // returned unchanged.
            content = URLDecoder.decode(news_content, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 浮点数转字符串: 当小数是0的时候, 只保留整数部分
     *
     * @param f
     * @return
     */
    public static String formatFloatTrimZeros(float f) {
        // For example, 3.0f gives "3.0" and becomes "3", and 3.5f stays "3.5"; 1.0E10f splits into
        // "1" and "0E10", so the original string is kept.
        String result = String.valueOf(f);
        if (result.contains(".")) {
            String[] fArray = result.split("\\.");
            try {
                if (fArray.length > 1) {
                    if ("0".equals(fArray[1]) || "00".equals(fArray[1])) { // 当小数是0的时候, 只保留整数部分
                        result = fArray[0];
                    } else {
                        result = String.valueOf(f);
                    }
                } else {
                    result = String.valueOf(fArray[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将字符串转化为Html中的显示形式(原)
     * @param string
     * @return
     */
    @SuppressWarnings("deprecation")
    public static String fromHtml(String string) {
        // Concatenating with "" calls toString on the parsed Spanned, so tags are removed and only
        // plain text, without styling spans, is returned.
        return "" + Html.fromHtml(string);
    }

    public static String fromHtmlDecoded(String string) {

        String result = "";

        try {
            // Text is URL-decoded before HTML parsing; on any exception the raw input is returned,
            // neither decoded nor parsed.
            result = "" + Html.fromHtml(URLDecoder.decode(string,"utf-8"));
        }catch (Exception e){
            result = string;
            e.printStackTrace();
        }
        return result;

    }

    public static String maskMiddle(String target) {
        String finalText;
        if (target.length() > 0) {
            // Keeps the first and last character around a fixed "**", so "alice" gives "a**e".
            // Strings of one or two characters are returned as they are, and a null target throws.
            finalText = target.length() > 2
                    ? target.substring(0, 1) + "**" + target.substring(target.length() - 1)
                    : target;
        } else {
            finalText = "";
        }
        return finalText;
    }

    /**
     * 图文混排时插入图片
     *
     * @param context
     * @param text
     * @param startIndex
     * @param endIndex
     * @param id
     * @param width
     * @param height
     * @return
     */
    public static SpannableString buildImageSpanString(Context context, String text, int startIndex, int endIndex,
                                                       int id, int width, int height) {
        Drawable drawable = context.getResources().getDrawable(id);
        // A width of 0 selects the drawable's intrinsic size and ignores height; otherwise both
        // given values set the bounds.
        if (width == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, width, height);
        }
        DrawableSpan imageSpan = new DrawableSpan(drawable);

        SpannableString spannableString = new SpannableString(text);
        // The span covers characters from startIndex to endIndex, exclusive; indices outside the
        // text make setSpan throw.
        spannableString.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String regex = "[a-zA-Z0-9_\\.]+@[a-zA-Z0-9-]+[\\.a-zA-Z]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank, because trim is applied before the length check.
        return str == null || str.trim().length() <= 0;
    }


    /**
     * 判断一个字符串是否为有效的手机号码（中国大陆）
     * <p>
     * 规则：以1开头的11位数字
     *
     * @param str 待判断字符串
     * @return true：该字符串是合法的手机号码（中国大陆） ，false：该字符串不是一个手机号码
     */
    public static boolean isPhoneNumber(String str) {

        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // matches requires the entire string to be "1" plus ten digits, so "12345678901" passes
        // while a "+86" prefix or embedded spaces fail.
        Pattern p = Pattern.compile("1\\d{10}");

        return p.matcher(str).matches(); //判断str是否合法的手机号码（中国大陆）
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static void setBoldTypeface(TextView textView, boolean isBold) {
        if (textView != null)
            textView.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static void setUnderlineStyle(TextView tv) {
        // setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on afterward.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);//抗锯齿
    }

    public static String formatDecimal(float money, int decial) {
        return formatNumberWithCommas(money, decial);
    }

    public static String formatNumber(float money, int decial) {
        return formatNumberWithCommas(money, decial);
    }

    /**
     * 添加千分位
     *
     * @param money  一般传入小于0.01或者整数值
     * @param decial
     * @return
     */
    public static String formatNumberWithCommas(float money, int decial) {
        String resultStr = "";
        boolean isMinus = false;
        String unFormatMoney;
        if (money < 0) {
            isMinus = true;
            money = 0 - money;
        }
        unFormatMoney = String.valueOf(money);
        // Only a decial value of 2 is formatted; any other value keeps String.valueOf's own
        // digits, so 1234.5f gives "1,234.5".
        if (decial == 2) {
            // The US symbols force "." as the decimal separator that the indexOf calls below look
            // for. The ".00" pattern prints no leading zero, so 0.5 becomes ".50".
            DecimalFormat decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
            unFormatMoney = decimalFormat.format(money);
        }
        String leftMoney = addThousandsSeparator(unFormatMoney.substring(0, unFormatMoney.indexOf(".")));
        String rightMoney = unFormatMoney.substring(unFormatMoney.indexOf("."));
        // An empty integer part, as in ".50", becomes "0", giving "0.50". For example, -1234.5f
        // with decial 2 is made positive, formats to "1234.50" and returns "-1,234.50".
        leftMoney = TextUtils.isEmpty(leftMoney) ? "0" : leftMoney;
        if (isMinus) {
            resultStr = "-" + leftMoney + rightMoney;
        } else {
            resultStr = leftMoney + rightMoney;
        }
        return resultStr;
    }

    /**
     * 添加千分位
     *
     * @param num
     * @return
     */
    public static String formatIntWithCommas(int num) {
        // Negative values keep their sign; -1234 gives "-1,234".
        String numStr = String.valueOf(num);
        return addThousandsSeparator(numStr);
    }

    public static String addThousandsSeparator(String numberStr) {
        if (numberStr != null) {
            if (numberStr.length() > 3) {
                StringBuilder sb = new StringBuilder(numberStr);
                // index counts the commas and leadWidth is the leading group's width. Inserting right to
                // left keeps earlier positions valid, so "1234567" becomes "1234,567" and then
                // "1,234,567".
                int index = (sb.length() - 1) / 3;
                int remainder = sb.length() % 3;
                int leadWidth = remainder == 0 ? 3 : remainder;
                for (int i = 1; i <= index; ++i) {
                    sb.insert((index - i) * 3 + leadWidth, ",");
                }
                // The sign takes a digit slot in the grouping, so "-123456" first becomes
                // "-,123,456"; replacing "-," restores "-123,456".
                return sb.toString().replace("-,", "-");
            }

            return numberStr;
        }
        return "";
    }
    public static SpannableString underlineText(String text) {

        SpannableString content = new SpannableString(text);

        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        return content;

    }

}
