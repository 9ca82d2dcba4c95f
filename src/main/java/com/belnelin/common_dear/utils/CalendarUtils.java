/*
 * Adds reminder events to the device calendar through the CalendarContract provider. It finds the
 * first calendar row, or creates one for a local account when none exists, then inserts a
 * ten-minute event and a reminder row linked to it. addSignReminders does this for each of the
 * next seven days. It records each successful day in preferences, so later runs skip days already
 * added.
 */
package com.belnelin.common_dear.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.belnelin.common_dear.R;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {

	/**
	 * Provider URIs kept as strings and parsed at each use.
	 */
	public static String calendarsUri = "content://com.android.calendar/calendars";
	public static String eventsUri = "content://com.android.calendar/events";
	public static String remindersUri = "content://com.android.calendar/reminders";

	/**
	 * These four values identify the calendar row that createCalendar inserts.
	 */
	public static String calendarName = "calapp"; // 日历名字
	public static String accountEmail = "CALAPP@calapp.example";
	public static String accountType = "com.android.calapp";
	public static String calendarDisplayName = "CALAPP账户";

	/**
	 * 创建一个新的日历账户
	 */

	public static long createCalendar(Context context) {
		TimeZone defaultTimeZone = TimeZone.getDefault();
		ContentValues values = new ContentValues();
		values.put(Calendars.NAME, calendarName);// 日历名字
		values.put(Calendars.ACCOUNT_NAME, accountEmail); // 用户登录账户
		values.put(Calendars.ACCOUNT_TYPE, accountType); // 设置用户账户的类型
		values.put(Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName); // 日历显示的名字
		values.put(Calendars.VISIBLE, 1);
		values.put(Calendars.CALENDAR_COLOR, Color.BLUE); // 日历颜色
		values.put(Calendars.CALENDAR_ACCESS_LEVEL,
				Calendars.CAL_ACCESS_OWNER); // 设置日历的权限
		values.put(Calendars.SYNC_EVENTS, 1);
		values.put(Calendars.CALENDAR_TIME_ZONE,
				defaultTimeZone.getID()); // 设置时区
		values.put(Calendars.OWNER_ACCOUNT, accountEmail); // 组织者
		values.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

		// The provider accepts new calendar rows only from a sync adapter, so the insert carries
		// CALLER_IS_SYNCADAPTER and the same account name and type as the row values.
		Uri uri = Uri.parse(calendarsUri).buildUpon().appendQueryParameter(
				android.provider.CalendarContract.CALLER_IS_SYNCADAPTER,
				"true")
				.appendQueryParameter(Calendars.ACCOUNT_NAME, accountEmail)
				.appendQueryParameter(Calendars.ACCOUNT_TYPE, accountType)
				.build();
		// 添加账户
		Uri result = context.getContentResolver().insert(uri, values);
		// The provider returns a null URI on failure, which becomes -1; otherwise the new row id
		// is parsed from the URI.
		return result == null ? -1 : ContentUris.parseId(result);
	}

	/**
	 * 创建一个新的提醒事件
	 */

	public static int addEvent(Context context,String title, String description, long begin, int alarmDays) {
		// The result is 1 when the event and its reminder were both inserted, otherwise 0; any
		// exception is also treated as 0.
		if (context == null) {
			return 0;
		}
		int addresult = 0;
		try {
			int calId = getOrCreateCalendarId(context); // 获取日历账户ID
			if (calId < 0) {
				// 获取账户id失败直接返回
				return addresult;
			}
			// 日历最小时间单位为分钟 此处将终止时间设为开始时间后10分钟
			Calendar mCalendar = Calendar.getInstance();
			// The Calendar round trip leaves the millisecond values unchanged. Example: begin
			// 1,000,000 gives end 1,600,000, since 10*60*1000 is 600,000.
			mCalendar.setTimeInMillis(begin);
			long start = mCalendar.getTime().getTime();
			mCalendar.setTimeInMillis(begin + 10 * 60 * 1000);// 设置终止时间
			long end = mCalendar.getTime().getTime();

			ContentValues event = new ContentValues();
			event.put(Events.TITLE, title);
			event.put(Events.DESCRIPTION, description);
			event.put(Events.CALENDAR_ID, calId); // 插入账户的id
			event.put(Events.DTSTART, start);
			event.put(Events.DTEND, end);
			event.put(Events.HAS_ALARM, 1);// 设置有闹钟提醒
			// The event time zone is fixed here, while createCalendar uses the device default zone
			// for the calendar.
			event.put(Events.EVENT_TIMEZONE, "Asia/Shanghai"); // 这个是时区，必须有

			// 添加事件
			Uri newEvent = context.getContentResolver()
					.insert(Uri.parse(eventsUri), event);
			if (newEvent == null) {
				// 添加日历事件失败直接返回
				return addresult;
			}

			// 事件提醒的设定
			ContentValues values = new ContentValues();
			// The reminder is linked to the new event by the id parsed from its URI. Its minutes
			// are alarmDays*24*60, so 0 alerts at the event start and 1 alerts 1440 minutes
			// before.
			values.put(Reminders.EVENT_ID, ContentUris.parseId(newEvent));
			// 提醒时间
			values.put(Reminders.MINUTES, alarmDays * 24 * 60);
			values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
			// 添加事件提醒
			Uri uri = context.getContentResolver().insert(
					Uri.parse(remindersUri), values);
			// If this insert fails, the event row already inserted stays in place but the result
			// is still 0.
			if (uri == null) {
				// 添加闹钟提醒失败直接返回
				return addresult;
			}
			addresult = 1; // 成功
		} catch (Exception e) {
			// 出错时按添加失败处理
		}
		return addresult;
	}

	public static void addSignReminders(Activity activity,boolean showTime) {
		// i runs from 1 to 7, one event per day. Each day's preference key is the fixed prefix
		// plus the string from DateUtil.formatDayOffset(i).
		for (int i = 1; i < 8; i++) {
			String filename = DateUtil.formatDayOffset(i);
			String rilistr = PreferenceHelper.getInstance().getStringOrEmpty("sp_key_sign_rili_date"+filename);
			LogUtil.error("日历添加时间==", filename+"=="+rilistr);
			// Only a day with a blank stored value gets an event, so days recorded before are
			// skipped.
			if(!StringUtil.isNotBlank(rilistr)){
				String name =activity.getResources().getString(R.string.app_name);
				// The start time is hour 10+i*24 of today; the lenient Calendar rolls it forward.
				// Example: i=1 gives hour 34, which is 10:00 the next day.
				int state =addEvent(activity, String.format(activity.getResources().getString(R.string.calendar_title),name,name),
						String.format(activity.getResources().getString(R.string.calendar_desc),name,name),getMillisAtHourOffset(10+i*24),0);
				if(state==1){
					// The success toast is shown at most once, ever, because this boolean
					// preference is set just before it.
					if (showTime&&!PreferenceHelper.getInstance().getBoolean("sp_add_calendar_toast",false)) {
						PreferenceHelper.getInstance().putBoolean2("sp_add_calendar_toast",true);
						ToastUtil.showLongToast("设置成功！明天注意通知栏提醒哦");
					}
					LogUtil.error("日历记录时间==",filename);
					// Saving the date under its own key marks the day as done for later calls.
					PreferenceHelper.getInstance().putString2("sp_key_sign_rili_date"+filename,filename);
				}
			}
		}
		
	}
	
	
	/**
	 * 获取日历账户ID，没有则先创建账户
	 */

	public static int getOrCreateCalendarId(Context context) {

		// Returns an existing id, otherwise creates a calendar and queries again. The result is -1
		// when creation fails or no row is found.
		int calId = queryCalendarId(context);
		if (calId >= 0) {
			return calId;
		} else {
			long calendarId = createCalendar(context);
			if (calendarId >= 0) {
				return queryCalendarId(context);
			} else {
				return -1;
			}
		}

	}

	/**
	 * 查找日历账户ID
	 */
	public static int queryCalendarId(Context context) {
		// The query has no projection or selection, so it sees every calendar on the device and
		// returns the _ID of the first row, whatever its account.
		Cursor userCursor = context.getContentResolver().query(
				Uri.parse(calendarsUri), null, null, null, null);
		if (userCursor == null) {
			if (userCursor != null) {
				userCursor.close();
				userCursor = null;
			}
			return -1;
		}

		try {
			int count = userCursor.getCount();
			if (count > 0) {
				userCursor.moveToFirst();
				return userCursor.getInt(userCursor
						.getColumnIndex(Calendars._ID));
			} else {
				return -1;
			}
		} finally {
			// Closes the cursor on both return paths.
			userCursor.close();
		}
	}

	/**
	 * 获取当前 hour 点 的时间
	 * 
	 * @param hour
	 *            24 时 制
	 */
	public static long getMillisAtHour(int hour) {
		// Keeps today's date and sets the time to hour:00:00.000. Hours past 23 roll into later
		// days because Calendar is lenient by default.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * 获取当前 hour 点 的时间
	 * 
	 * @param hour
	 *            24 时 制
	 */
	public static long getMillisAtHourOffset(int hour) {
		// Passes the hour through unchanged, so hour 34 gives 10:00 tomorrow.
		return getMillisAtHour(hour);
	}

}
