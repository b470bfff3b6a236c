/*
 * Static helpers for display text and screen metrics: a coarse relative label for a timestamp, the
 * default display's pixel size, and a clock-style rendering of a millisecond duration.
 */
package app.support;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    /**
     * 格式化时间
     *
     * @param timestamp 时间戳
     * @return 今天/本周/本月，更早的返回 yyyy/MM
     */
    public static String formatRelativeDate(long timestamp) {

        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);

        // 将时间戳转换为日历对象
        Calendar targetCalendar = Calendar.getInstance();
        // Both calendars use the default time zone and locale, so the day, week and month
        // comparisons below follow the device's settings, including its first day of the week.
        targetCalendar.setTimeInMillis(timestamp);
        //判断是否是今天、本周、本月
        if (calendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
            // Each branch also requires the same year, and the checks run from narrowest to
            // widest, so a day earlier in the same week but in the previous month still returns
            // 本周.
            return "今天";
        } else if (calendar.get(Calendar.WEEK_OF_YEAR) == targetCalendar.get(Calendar.WEEK_OF_YEAR) && calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
            return "本周";
        } else if (calendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
            return "本月";
        } else {
            // 更早的日期，显示年月
            Date date = new Date(timestamp);
            // Uses the default locale and time zone; a timestamp from March of an earlier year
            // formats as its year followed by /03.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
            return format.format(date);
        }
    }

    /**
     * 获取屏幕尺寸
     *
     * @return 宽高
     */
    public static int[] getScreenSize(Context context) {

        int[] size = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        // The returned array holds width at index 0 and height at index 1, both in pixels.
        wm.getDefaultDisplay().getMetrics(dm);
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    /**
     * 格式化毫秒级的时长
     */
    public static String formatDuration(long milliseconds) {
        // Zero and negative durations also take this branch.
        if (milliseconds < 1000) return "00:01"; // 小于1秒显示00:01

        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;

        // Hours are shown for durations of an hour or more: 3,725,000 ms (1 h 2 min 5 s) prints
        // "01:02:05".
        if (hours > 0) return String.format(Locale.US, "%02d:%02d:%02d", hours, totalSeconds / 60 % 60, totalSeconds % 60);
        // Hours are zero here, so the minute count is at most 59; 125,000 ms gives 125 seconds and
        // prints "02:05".
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
