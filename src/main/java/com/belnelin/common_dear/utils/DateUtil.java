/*
 * Static helpers that turn epoch milliseconds, Date objects and strings into one another through
 * SimpleDateFormat, mostly with Locale.CHINA and the default time zone. Most formatters go through
 * formatMillis. normalizeDate and getDayOfYearDiff chain format, parse and then a Calendar lookup.
 * The parse helpers catch ParseException, print it and return 0 or null instead of throwing, while
 * parseDate lets it propagate. There is no shared state, because each call builds its own
 * SimpleDateFormat or Calendar.
 */
package com.belnelin.common_dear.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 获取次日零点的毫秒值
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls hour 24 over to 00 of the following day, so with the lower
        // fields zeroed the result is the next local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 把时间转为HH:mm:ss 格式显示
     *
     * @param duration 秒
     */
    public static String formatDuration(long duration) {
        String str = "";
        // Example: 3725 gives "01:" here and leaves 125, then "02:" and 5, then "05", so the
        // result is "01:02:05". Below one hour the hour part is left out entirely, so 125 gives
        // "02:05".
        if (duration >= 60 * 60) {
            int h = (int) (duration / (60 * 60));
            if (h < 10)
                str += "0" + h + ":";
            else
                str += h + ":";

            duration = duration % (60 * 60);
        } else {
            str += "" + "";
        }

        if (duration >= 60) {
            long m = duration / 60;
            if (m < 10) {
                str += "0" + m + ":";
            } else {
                str += m + ":";
            }
            duration = duration % (60);
        } else {
            // A value under a minute still gets a minutes field, so 5 gives "00:05".
            str += "00:";
        }

        if (duration < 10) {
            str += "0" + duration;
        } else {
            str += duration;
        }
        return str;
    }

    public static Date normalizeDate(long time, String pattern) {

        // Formatting and then parsing with the same pattern drops every field the pattern lacks.
        // With "yyyy-MM-dd HH:mm:ss", 12:34:56.789 comes back as 12:34:56.000. The result is null
        // if parsing fails.
        String time_str = formatDate(new Date(time), pattern);

        Date date = null;
        try {
            date = parseDate(time_str, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 转换成时间
     */
    public static Date parseDate(String time_str, String pattern) throws ParseException {
        // Uses the default locale, unlike the Locale.CHINA formatters, so text such as month names
        // must match that locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = format.parse(time_str);
        return date;
    }

    public static long getMillisUntilMidnight() {
        // Negative only if the clock passes midnight between the two reads.
        return getEndOfDayMillis() - System.currentTimeMillis();
    }

    public static long parseToMillis(String time, String formate) {
        SimpleDateFormat simpleformat = new SimpleDateFormat(formate, Locale.CHINA);
        Date todayTimeFormat;
        // Stays 0 when parsing fails, so callers cannot tell a bad string apart from the epoch.
        long todayTime = 0;
        try {
            todayTimeFormat = simpleformat.parse(time);
            todayTime = todayTimeFormat.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return todayTime;
    }

    public static long parseDateTimeToMillis(String time) {
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date todayTimeFormat;
        long todayTime = 0;
        try {
            todayTimeFormat = simpleformat.parse(time);
            todayTime = todayTimeFormat.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return todayTime;
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Reads the field in the default time zone and calendar.
     */
    public static int getCalendarField(Date date, int field) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(field);
    }

    public static String formatYmd(long timeMillis) {
        return formatMillis(timeMillis, "yyyy-MM-dd");
    }

    public static String formatMonthDay(long timeMillis) {
        return formatMillis(timeMillis, "MM月dd日");
    }

    public static String formatWithPattern(long timeMillis, String pattern) {
        return formatMillis(timeMillis, pattern);
    }


    public static String formatDateTime(long time) {
        String todayTime = null;
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        date.setTime(time);

        todayTime = simpleformat.format(date);
        return todayTime;
    }

    public static String formatDateTimeDots(long time) {
        String todayTime = null;
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        date.setTime(time);

        todayTime = simpleformat.format(date);
        return todayTime;
    }

    public static String formatDateHourMinute(long time) {
        String todayTime = null;
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        date.setTime(time);

        todayTime = simpleformat.format(date);
        return todayTime;
    }

    public static String formatClock(long time) {
        String todayTime = null;
        SimpleDateFormat simpleformat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        date.setTime(time);

        todayTime = simpleformat.format(date);
        return todayTime;
    }

    public static final String formatMonthDayShort(long timeMillis) {
        return formatMillis(timeMillis, "MM月dd日");
    }

    public static String formatMonthDayHour(long timeMillis) {
        return formatMillis(timeMillis, "MM月dd日HH时");
    }

    public static final boolean isSameDay(long sub, long sub1) {
        // Compares local calendar dates as text, so 23:59 and 00:01 of the next day are different
        // days even though they are two minutes apart.
        return formatYmd(sub).equals(formatYmd(sub1));
    }

    public static int getDayOfYearDiff(long beforeTimeMillis, long afterTimeMillis) {
        // Seconds precision is enough here because only the day of the year is read. The
        // DAY_OF_YEAR values are subtracted without the year, so Dec 31 to Jan 1 of a non-leap
        // year gives 1 - 365 = -364.
        Date beforeDate = DateUtil.normalizeDate(beforeTimeMillis, "yyyy-MM-dd HH:mm:ss");
        Date afterDate = DateUtil.normalizeDate(afterTimeMillis, "yyyy-MM-dd HH:mm:ss");
        int beforeDay = DateUtil.getCalendarField(beforeDate, Calendar.DAY_OF_YEAR);
        int afterDay = DateUtil.getCalendarField(afterDate, Calendar.DAY_OF_YEAR);
        return afterDay - beforeDay;
    }


    public static long getThreeDaysMillis() {
        return 3L * 24 * 60 * 60 * 1000;
    }

    /**
     * @param time 毫秒值
     * @return MM.dd HH:mm 格式的时间
     */
    public static String formatMonthDayDot(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA);
        // DateFormat.format accepts a Number as milliseconds. Dashes are swapped for dots
        // afterwards, so "03-07 14:05" becomes "03.07 14:05".
        return format.format(time).replace("-",".");
    }

    public static String formatMillis(long time, String format) {
        SimpleDateFormat simpleformat = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date();
        date.setTime(time);
        String todayTime = simpleformat.format(date);
        return todayTime;
    }

    public static String formatTimeAgo(long timeMillis) {
        String timeAgo = null;
        // Elapsed time in whole seconds. The first unit from largest to smallest with a quotient
        // of at least 1 wins. Example: 90000 s gives 90000/86400 = 1, so the result is "1天前". A
        // future timestamp makes every quotient 0 or negative and falls through to "刚刚".
        long diff = (System.currentTimeMillis() - timeMillis) / 1000;
        long oneYear = 365 * 24 * 60 * 60;
        // A month is counted as a flat 30 days and a year as 365.
        long oneMonth = 30 * 24 * 60 * 60;
        long oneWeek = 7 * 24 * 60 * 60;
        long oneDay = 24 * 60 * 60;
        long oneHour = 60 * 60;
        long oneMinute = 60;
        if ((diff / oneYear) > 0) {
            timeAgo = (diff / oneYear) + "年前";
        } else if ((diff / oneMonth) > 0) {
            timeAgo = (diff / oneMonth) + "个月前";
        } else if ((diff / oneWeek) > 0) {
            timeAgo = (diff / oneWeek) + "周前";
        } else if ((diff / oneDay) > 0) {
            timeAgo = (diff / oneDay) + "天前";
        } else if ((diff / oneHour) > 0) {
            timeAgo = (diff / oneHour) + "小时前";
        } else if ((diff / oneMinute) > 0) {
            timeAgo = (diff / oneMinute) + "分钟前";
        } else {
            timeAgo = "刚刚";
        }
        return timeAgo;
    }

    public static int hoursToMillis(int hours) {
        return hours * 60 * 60 * 1000;
    }

    public static String formatShortDuration(long D) {
        String str = "";
        // Keeps only hours and minutes and truncates seconds. 3725 gives "01:02", and 125 gives
        // "00:02".
        if (D >= 60 * 60) {
            int h = (int) (D / (60 * 60));
            if (h < 10)
                str += "0" + h + ":";
            else
                str += h + ":";

            D = D % (60 * 60);
        } else {
            str += "" + "00:";
        }

        if (D >= 60) {
            int m = (int) (D / (60));
            if (m < 10) {
                str += "0" + m;
            } else {
                str += m;
            }
        } else {
            str += "00";
        }

        return str;
    }

    /**
     * 把时间转为HH:mm:ss:S格式显示
     *
     * @param D 毫秒
     * @return HH:mm:ss:S（S 为十分之一秒）
     */
    public static String formatDurationMillis(long D) {
        // Example: 3725400 ms gives 3725 s, then "01:02:05:", and the tenths digit is (3725400 -
        // 3725 * 1000) / 100 = 4, so the result is "01:02:05:4".
        long seconds = D / 1000;
        String str = "";
        int h = 0, m = 0;
        if (seconds >= 60 * 60) {
            h = (int) (seconds / (60 * 60));
            if (h < 10)
                str += "0" + h + ":";
            else
                str += h + ":";

            seconds = seconds % (60 * 60);
        } else {
            str += "" + "00:";
        }

        if (seconds >= 60) {
            m = (int) (seconds / (60));
            if (m < 10) {
                str += "0" + m + ":";
            } else {
                str += m + ":";
            }
            seconds = seconds % (60);
        } else {
            str += "00:";
        }

        if (seconds < 10) {
            str += "0" + seconds + ":";
        } else {
            str += seconds + ":";
        }
        // h, m and the reduced seconds together rebuild the total whole seconds, so only the
        // sub-second remainder is left, expressed in tenths.
        long i = (D - (h * 60 * 60 + m * 60 + seconds) * 1000) / 100;
        str += i;
        return str;
    }

    /**
     * 显示 计时
     * @param duration 秒
     */
    public static String formatElapsed(long duration) {
        String str = "";
        // Same output as formatDuration: no hour field below an hour, and "00:" for minutes below
        // a minute.
        if (duration >= 60 * 60) {
            int h = (int) (duration / (60 * 60));
            if (h < 10)
                str += "0" + h + ":";
            else
                str += h + ":";

            duration = duration % (60 * 60);
        }

        if (duration >= 60) {
            long m = (int) (duration / (60));
            if (m < 10) {
                str += "0" + m + ":";
            } else {
                str += m + ":";
            }
            duration = duration % (60);
        } else {
            str += "00:";
        }

        if (duration < 10) {
            str += "0" + duration;
        } else {
            str += duration;
        }
        
        return str;
    }

    public static long getDayStartMillis(int offset) {
        // Moves by offset calendar days from now, then pins the time to 08:00:00.000 local time.
        // An offset of -1 gives yesterday at 08:00.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, offset);
        cal.set(Calendar.HOUR_OF_DAY, 8);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static String formatDayOffset(int offset) {
        return formatYmd(getDayStartMillis(offset));
    }

    public static boolean isRecent(long recordTime, long lastRecordTime) {
        // True only when a previous time exists, the new time is strictly later, and the gap is
        // under 300000 ms. A gap of 299999 ms returns true and a gap of 300000 ms returns false.
        if (lastRecordTime != 0 && recordTime > lastRecordTime && (recordTime - lastRecordTime) < (1000 * 60 * 5)) {
            return true;
        }
        return false;
    }
}
