/*
 * Date helpers in the default time zone. buildDateRange lists consecutive days from a start
 * timestamp as entries carrying a "MM月dd号" label and a "yyyyMMdd" key, applying startOfDay to both
 * ends so the clock time within a day cannot change the count; the other methods give today's or
 * yesterday's yyyyMMdd string.
 */
package app.http;

import com.lorvoza.flqk.entity.CplBangSelectDataEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {
    public DateUtil() {
    }

    public static List<CplBangSelectDataEntity> buildDateRange(long startDateLong, long endDateLong) {
        startDateLong = startOfDay(startDateLong);
        endDateLong = startOfDay(endDateLong);
        Date startDate = new Date(startDateLong);
        Date endDate = new Date(endDateLong);
        List<CplBangSelectDataEntity> list = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd号");
        SimpleDateFormat sdf22 = new SimpleDateFormat("yyyyMMdd");
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        long startTimeMills = startCal.getTimeInMillis();
        long endTimeMills = endCal.getTimeInMillis();
        // Both ends are midnights, so the gap divides into whole days: start at D 22:00 and end at
        // D+2 01:00 give 2, and the loop adds three entries D, D+1, D+2; abs means an end before
        // the start still walks forward from start.
        long countDays = Math.abs(endTimeMills - startTimeMills) / 86400000L;
        startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        for(long i = 0L; i <= countDays; ++i) {
            String data = sdf.format(startCal.getTime());
            String data222 = sdf22.format(startCal.getTime());
            LogUtils.error("打印时间--->", data);
            LogUtils.error("打印时间222--->", data222);
            list.add(new CplBangSelectDataEntity(data, data222));
            // Field 5 is Calendar.DATE; adding 1 rolls over month and year ends.
            startCal.add(5, 1);
        }

        return list;
    }

    public static String todayDateString() {
        return DateUtils.formatWithPattern(System.currentTimeMillis(), "yyyyMMdd");
    }

    public static String yesterdayDateString() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(5, -1);
        // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them leaves the
        // day's local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return DateUtils.formatWithPattern(calendar.getTimeInMillis(), "yyyyMMdd");
    }

    public static long startOfDay(long timeInMills) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMills);
        c.set(11, 0);
        c.set(12, 0);
        c.set(13, 0);
        c.set(14, 0);
        return c.getTimeInMillis();
    }
}
