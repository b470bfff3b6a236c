/*
 * Formats and compares date-time strings in the default locale and time zone, using "yyyy-MM-dd
 * HH:mm:ss" or a form with ".S" milliseconds. Each call builds its own SimpleDateFormat. Parse
 * failures are never thrown: compare gives false and getTimeSpacing gives 0, and the day and
 * remaining-time helpers use that 0 as it is.
 */
package com.zaltano.acc369common.accutils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	
	/**
	 * Returns true only when time1 is strictly later than time2; equal times or unparsable input
	 * give false.
	 */
	public static boolean compare(String time1, String time2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		boolean isEnd = false;
		try {
			Date d1 = sdf.parse(time1);
			Date d2 = sdf.parse(time2);
			if (d1.getTime() - d2.getTime() > 0) {
				isEnd = true;
			}
		} catch (Exception e) {
			isEnd = false;
		}

		return isEnd;
	}
	

	/** 根据Date转化为字符串 */
	public static String dateToString(Date date) {
		String strDou = "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		strDou = formatter.format(date);
		return strDou;
	}

	/** 根据日期转换为毫秒字符串 */
	public static String getCurrentTime() {
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		String strAllTime = formatter.format(date);
		return strAllTime;
	}

	/** 获得精确到时分秒的字符串 */
	public static String getCurrentTimeShort() {
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String str = formatter.format(date);
		return str;
	}
	

	/**
	 * 根据表示时间的字符串计算天数
	 * 
	 * @return 有效天数 long
	 */
	public static long getDaySpacing(String t1, String t2) {
		// Integer division by a day in milliseconds drops partial days; for example, 36 hours
		// gives 1.
		return getTimeSpacing(t1, t2) / 86400000;
	}
	
	public static String getRemainingTime(String endTime) {
		String startTime = getCurrentTimeShort();
		return getRemainingTime(startTime, endTime);
	}
	

	/**
	 * 根据表示时间的字符串计算时间差(单位毫秒)
	 */
	public static long getTimeSpacing(String startTime, String endTime) {
		// The inputs must carry the ".S" suffix, which is why getRemainingTime appends ".0" to
		// plain second-precision strings.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		long spcing = 0;
		try {
			Date startDate = formatter.parse(startTime);
			Date endDate = formatter.parse(endTime);
			// The absolute value makes the order of the two arguments irrelevant.
			spcing = Math.abs(startDate.getTime() - endDate.getTime());
		} catch (Exception e) {
			return 0;
		}
		return spcing;
	}
	
	public static String transferLongToDate(long datetime) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(datetime);
		return formatter.format(date);
	}
	
	
	
	/** 获取时间间隔 */
	public static String getRemainingTime(String startTime, String endTime) {
		startTime = startTime + ".0";
		endTime = endTime + ".0";
		String timeString = "";
		long spacingTimes = getTimeSpacing(startTime, endTime);

		// For example, 90,060,000 ms gives 1 day, 1 hour and 1 minute, printed as "1天1小时1分钟". A
		// zero minute part prints as "1分钟", so spans under a minute, and unparsable input giving
		// 0, read "1分钟".
		long days = spacingTimes / (60 * 1000 * 60 * 24);
		long leftHours = (spacingTimes / (60 * 1000 * 60)) % 24;
		long leftMins = (spacingTimes / (60 * 1000)) % 60;
		timeString += (days > 0 ? days + "天" : "") + (leftHours > 0 ? leftHours + "小时" : "") + (leftMins > 0 ? leftMins + "分钟" : "1分钟");

		return timeString;
	}

}
