package com.belnelin.common_dear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {

    /** Countdowns and timers on the task, sign and answer screens. */
    @Test
    public void durationTexts() {
        assertEquals("00:59", DateUtils.formatDuration(59));
        assertEquals("01:01:01", DateUtils.formatDuration(3661));
        assertEquals("02:05", DateUtils.formatElapsed(125));
        assertEquals("01:02:05", DateUtils.formatElapsed(3725));
        assertEquals("00:00", DateUtils.formatShortDuration(59));
        assertEquals("01:02", DateUtils.formatShortDuration(3725));
        assertEquals("00:00:09:5", DateUtils.formatDurationMillis(9_500));
        assertEquals("01:02:05:6", DateUtils.formatDurationMillis(3_725_600));
    }

    /** Server times ("yyyy-MM-dd HH:mm:ss") parse and show again in the forms the record lists use. */
    @Test
    public void serverTimesParseAndFormat() {
        long t = DateUtils.parseDateTimeToMillis("2024-03-07 14:05:09");
        assertEquals("2024-03-07 14:05:09", DateUtils.formatDateTime(t));
        assertEquals(t, DateUtils.parseToMillis("2024-03-07 14:05:09", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2024-03-07", DateUtils.formatYmd(t));
        assertEquals("03月07日", DateUtils.formatMonthDay(t));
        assertEquals("03.07 14:05", DateUtils.formatMonthDayDot(t));
        assertEquals("2024.03.07 14:05:09", DateUtils.formatDateTimeDots(t));
        assertEquals(0, DateUtils.parseToMillis("7 March", "yyyy-MM-dd"));
        assertEquals(0, DateUtils.parseDateTimeToMillis("2024-03-07"));
    }

    /** Day and five-minute windows that the sign-in, usage and record checks rest on. */
    @Test
    public void dayAndRecentWindows() {
        long night = DateUtils.parseDateTimeToMillis("2024-03-07 23:59:00");
        assertTrue(DateUtils.isSameDay(night, DateUtils.parseDateTimeToMillis("2024-03-07 00:00:01")));
        assertFalse(DateUtils.isSameDay(night, night + 2 * 60_000));
        assertEquals(1, DateUtils.getDayOfYearDiff(night, night + 2 * 60_000));

        assertFalse(DateUtils.isRecent(night, 0));
        assertTrue(DateUtils.isRecent(night + 299_999, night));
        assertFalse(DateUtils.isRecent(night + 300_000, night));
        assertFalse(DateUtils.isRecent(night, night));

        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.formatTimeAgo(now));
        assertEquals("5分钟前", DateUtils.formatTimeAgo(now - 5 * 60_000 - 500));
        assertEquals("1天前", DateUtils.formatTimeAgo(now - 90_000_000L));
    }
}
