package com.zaltano.framework.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting. Timestamps are milliseconds since the epoch unless a method says
 * seconds; patterns are SimpleDateFormat patterns in the default time zone.
 */
public class DatetimeUtil {

    private static final String TAG = "DatetimeUtil";

    /** Default pattern of the date pickers and of the timestamp conversions. */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";
    /** Pattern of the millisecond-precise datetimes of getCurrentDatetimeMilli. */
    private static final String MILLI_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final String[] CH_WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** The current time formatted with the pattern. */
    public static String getCurrentDatetime(String pattern) {
        return format(pattern).format(new Date());
    }

    /** Same as getCurrentDatetime. */
    public static String getCurrentFormatDatetime(String pattern) {
        return getCurrentDatetime(pattern);
    }

    /** The current time to the millisecond, as "yyyy-MM-dd HH:mm:ss.SSS". */
    public static String getCurrentDatetimeMilli() {
        return format(MILLI_PATTERN).format(new Date());
    }

    /**
     * Whole seconds between two datetimes of getCurrentDatetimeMilli; 0 when either is missing or
     * unreadable.
     */
    public static long getTimeInterval(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }
        try {
            SimpleDateFormat sdf = format(MILLI_PATTERN);
            long start = sdf.parse(startTime).getTime();
            long end = sdf.parse(endTime).getTime();
            return (end - start) / 1000;
        } catch (ParseException e) {
            AspLog.e(TAG, e.getMessage());
            return 0;
        }
    }

    /** Day of week of today as Calendar.DAY_OF_WEEK (1 = Sunday ... 7 = Saturday). */
    public static int getCurrentWeekDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /** Chinese day name for a Calendar.DAY_OF_WEEK value: 1 gives "日", 2 gives "一" ... */
    public static String toCHWeekDay(int dayOfWeek) {
        if (dayOfWeek < 1 || dayOfWeek > 7) {
            return "";
        }
        return CH_WEEK_DAYS[dayOfWeek - 1];
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm" datetime, or of a "yyyy-MM-dd" date's start; 0 when it cannot be read. */
    public static long datetimeToTimestamp(String datetime) {
        return datetimeToTimestamp(datetime, datetime != null && datetime.indexOf(':') < 0 ? "yyyy-MM-dd" : DEFAULT_PATTERN);
    }

    /** Milliseconds of a datetime written with the pattern; 0 when it cannot be read. */
    public static long datetimeToTimestamp(String datetime, String pattern) {
        if (TextUtils.isEmpty(datetime)) {
            return 0;
        }
        try {
            return format(pattern).parse(datetime).getTime();
        } catch (ParseException e) {
            AspLog.e(TAG, e.getMessage());
            return 0;
        }
    }

    /** A timestamp as "yyyy-MM-dd HH:mm". */
    public static String getFormatDatetime(long timestamp) {
        return getFormatDatetime(timestamp, DEFAULT_PATTERN);
    }

    /** A timestamp formatted with the pattern. */
    public static String getFormatDatetime(long timestamp, String pattern) {
        return format(pattern).format(new Date(timestamp));
    }

    /** A timestamp string formatted with the pattern; "" when the string is not a number. */
    public static String TimeStamp2Date(String timestamp, String pattern) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            return getFormatDatetime(Long.parseLong(timestamp.trim()), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A timestamp formatted with the pattern. */
    public static String TimeStamp2Date(long timestamp, String pattern) {
        return getFormatDatetime(timestamp, pattern);
    }

    /** Chinese weekday ("星期一" ...) of a date written with the pattern; "" when unreadable. */
    public static String dateToWeek(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(format(pattern).parse(date));
            return "星期" + toCHWeekDay(cal.get(Calendar.DAY_OF_WEEK));
        } catch (ParseException e) {
            AspLog.e(TAG, e.getMessage());
            return "";
        }
    }

    /** "上午" for a time before noon, "下午" otherwise. */
    public static String getAM_PM(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return cal.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
    }

    /** Hour, minute and weekday of a timestamp, e.g. "14:30 星期三". */
    public static String toHMWeekday(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return format("HH:mm").format(cal.getTime()) + " 星期" + toCHWeekDay(cal.get(Calendar.DAY_OF_WEEK));
    }

    /** Whole days from the start of the timestamp's day to the start of today. */
    private static int daysAgo(long timestamp) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        clearTime(day);
        Calendar today = Calendar.getInstance();
        clearTime(today);
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
    }

    private static void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Time of a message: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" this year and
     * "yyyy-MM-dd HH:mm" before.
     */
    public static String toTimeByMessage(long timestamp) {
        int days = daysAgo(timestamp);
        if (days == 0) {
            return getFormatDatetime(timestamp, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + getFormatDatetime(timestamp, "HH:mm");
        } else if (isThisYear(timestamp)) {
            return getFormatDatetime(timestamp, "M月d日 HH:mm");
        }
        return getFormatDatetime(timestamp, DEFAULT_PATTERN);
    }

    /** Day label: "今天", "昨天", "明天", else "M月d日" (with the year when not this year). */
    public static String toRelativeDate(long timestamp) {
        int days = daysAgo(timestamp);
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days == -1) {
            return "明天";
        } else if (isThisYear(timestamp)) {
            return getFormatDatetime(timestamp, "M月d日");
        }
        return getFormatDatetime(timestamp, "yyyy年M月d日");
    }

    /** Day label: "今天", "昨天", "前天", else "M月d日" (with the year when not this year). */
    public static String toRelativePastDate(long timestamp) {
        int days = daysAgo(timestamp);
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days == 2) {
            return "前天";
        } else if (isThisYear(timestamp)) {
            return getFormatDatetime(timestamp, "M月d日");
        }
        return getFormatDatetime(timestamp, "yyyy年M月d日");
    }

    private static boolean isThisYear(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Seconds as "mm:ss", e.g. 75 gives "01:15". */
    public static String toMS(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String toHMS(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return toMS(seconds);
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String secToTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Seconds as "X分Y秒", or "X时Y分Z秒" from one hour on. */
    public static String secondToTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return h + "时" + m + "分" + s + "秒";
        }
        return m + "分" + s + "秒";
    }

    /** Seconds as "X分Y秒", e.g. 125 gives "2分5秒". */
    public static String getTimeStrBySecond(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /** An answering time in seconds as "X分Y秒", or "Y秒" under a minute. */
    public static String formattime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        if (seconds < 60) {
            return seconds + "秒";
        }
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /** A duration in milliseconds as a short text: "X天Y小时", "X小时Y分钟" or "X分钟". */
    public static String millisToStringShort(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long minutes = millis / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long mins = minutes % 60;
        if (days > 0) {
            return days + "天" + (hours > 0 ? hours + "小时" : "");
        }
        if (hours > 0) {
            return hours + "小时" + (mins > 0 ? mins + "分钟" : "");
        }
        return mins + "分钟";
    }
}
