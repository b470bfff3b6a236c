/*
 * Builds lists of calendar days: every day from a start date through an end date, and the seven
 * days of the Monday-to-Sunday week that contains a given date. The week is found by getWeekRange
 * as a pair of formatted "yyyy-MM-dd" strings. getDatesOfWeek parses those two strings and expands
 * them through getDatesBetween. All formatting and parsing share one static formatter that uses
 * the default time zone.
 */
package com.zaltano.smartscool.k12_teacher.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

    /**
     * 返回从开始日期到结束日期之间（含两端）的所有日期
     */
    public static List<Date> getDatesBetween(Date now , Date afterDate){
        // The start date is always included, so the result is never empty, even when the end is
        // earlier.
        List<Date> datetime = new ArrayList<Date>();
        datetime.add(now);
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        Calendar now1 = Calendar.getInstance();
        now1.setTime(afterDate);
        // Each added date keeps the start's time of day. Start Monday 10:00 and end Wednesday
        // 09:00 give Monday, Tuesday and Wednesday, all at 10:00.
        while (now1.getTime().after(cal.getTime())) {
            cal.add(Calendar.DATE, 1);
            // Compares calendar days as text; the yyyy-MM-dd pattern makes string order match date
            // order, so a step past the end's day stops the loop.
            if (dateFormat.format(cal.getTime()).compareTo(dateFormat.format(afterDate)) > 0) break;
            datetime.add(cal.getTime());
        }
        return datetime;
    }


    /**
     * Pattern whose zero-padded fields sort as text in date order, which getDatesBetween relies
     * on.
     */
    public static  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 取得当前日期所在周的七天,以周一为起始
     * @param date 任意时间
     * @return
     */
    public static List<Date> getDatesOfWeek(Date date) throws  ParseException{
        String weekRange=getWeekRange(date);
        String[] weekRangeArr=weekRange.split(",");
        String monday= weekRangeArr[0];
        String sunday= weekRangeArr[1];
        // Parsing gives midnight of each day, so the seven dates returned are Monday to Sunday at
        // 00:00.
        return getDatesBetween(dateFormat.parse(monday),dateFormat.parse(sunday));
    }

    /**
     * 根据时间取得所在周的周一，和周天，以逗号分隔
     * @param date 任意时间
     */
    public static String getWeekRange(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Moving Sunday back to Saturday makes it count as the end of the week that began the
        // Monday before, not the start of a new one.
        if(Calendar.SUNDAY ==cal.get(Calendar.DAY_OF_WEEK )){//注意：如果是周日，需要向前推一天
            cal.add(Calendar.DATE, -1);
        }

        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);//第几天
        // MONDAY is 2, so a Thursday (5) gives -3 and lands on Monday; a Saturday, or a Sunday
        // moved to Saturday, gives 2 - 7 = -5.
        int offset1 = cal.getFirstDayOfWeek() - dayOfWeek;
        cal.add(Calendar.DATE, offset1);

        String monday= dateFormat.format(cal.getTime());
        cal.add(Calendar.DATE, 6);
        String sunday=dateFormat.format(cal.getTime());
        return monday+","+sunday;
    }
}
