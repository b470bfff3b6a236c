/*
 * Collects static helpers for form input, text cleanup, date and time strings, password scoring
 * and a shared progress dialog. The date helpers build a new SimpleDateFormat on each call with
 * the default locale and zone, and most of them use the yyyy-MM-dd HH:mm:ss pattern. Password
 * scoring tests each character on its own against single-character regexes through matches and
 * matchesLength. The progress dialog lives in one static field, so the create methods and
 * closeProgressDialog act on whichever dialog was created last.
 */
package com.zaltano.acc369common.accutils;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zaltano.acc369common.R;

import java.lang.reflect.InvocationTargetException;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validate {
	private static ProgressDialog mPdialog;
	private static Dialog mdialog;
	/**
	 * 验证用户输入的邮箱格式是否合法
	 *
	 * @param str
	 * @return 合法 true
	 */
	public static boolean IsEmail(String str) {
		// Accepts a local part of letters, digits, underscore, hyphen and dots, then either dotted
		// domain labels or a bracketed three-octet prefix, ending in a suffix of 2-4 letters or
		// 1-3 digits.
		String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

		return Pattern.compile(regex).matcher(str).matches();
	}

	/**
	 * 全角转半角
	 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// The full-width space 12288 becomes ASCII space 32; characters 65281 to 65374 are the
			// full-width forms of ASCII 33 to 126 and move down by 65248, so 65313 becomes 65
			// ('A').
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	public static void closeProgressDialog() {
		if (mPdialog != null) {
			mPdialog.dismiss();
		}
	}
	/**
	 *
	 * @param cardSum 知识点ID 1-42
	 */
	public static String convertToString(int cardSum){
		int s = cardSum -1;
		String ss = null;
		String result = null;
		// Maps 1-based IDs to a letter row A-G and a column 1-6: cardSum 1 gives s 0 and "A1", 8
		// gives s 7 and "B2", 42 gives s 41 and "G6".
		switch (s%6){//余数
			case 0:
				ss = "1";
				break;
			case 1:
				ss = "2";
				break;
			case 2:
				ss = "3";
				break;
			case 3:
				ss = "4";
				break;
			case 4:
				ss = "5";
				break;
			case 5:
				ss = "6";
				break;
		}
		// A quotient above 6, for example from cardSum 43, matches no case, and the method returns
		// null.
		switch (s/6){//商
			case 0:
				result = "A"+ss;
				break;
			case 1:
				result = "B"+ss;
				break;
			case 2:
				result = "C"+ss;
				break;
			case 3:
				result = "D"+ss;
				break;
			case 4:
				result = "E"+ss;
				break;
			case 5:
				result = "F"+ss;
				break;
			case 6:
				result = "G"+ss;
				break;
		}
		return result;
	}
	public static void createProgressDialog(Context mContext) {
		// Each create call replaces mPdialog without dismissing the earlier dialog, so
		// closeProgressDialog dismisses only the newest one.
		mPdialog = new ProgressDialog(mContext);
		mPdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPdialog.setMessage(mContext.getResources().getString(R.string.pleaseWait));
		mPdialog.setCancelable(true);
		mPdialog.show();
	}

	public static void createProgressDialog(Context mContext, String msg) {
		mPdialog = new ProgressDialog(mContext);
		mPdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPdialog.setMessage(msg);
		mPdialog.setCancelable(true);
		mPdialog.show();
	}

	public static void createProgressDialog(Context mContext, int threadButtonNegative) {
		mPdialog = new ProgressDialog(mContext);
		mPdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPdialog.setMessage(mContext.getResources().getString(threadButtonNegative));
		mPdialog.setCancelable(true);
		mPdialog.show();
	}
	public static String dateModify(String startDate, int days) {
		StringBuffer buffer = new StringBuffer();
		FieldPosition feieldPos = new FieldPosition(0);
		SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pos = new ParsePosition(0);
		// Parsing with a ParsePosition returns null instead of throwing when startDate is not in
		// yyyy-MM-dd form. Calendar then adds the days with month and year rollover, and negative
		// days move the date back.
		Date filldate = simpleDateformat.parse(startDate, pos);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(filldate);
		calendar.add(Calendar.DATE, days);
		simpleDateformat.format(calendar.getTime(), buffer, feieldPos);
		String dateString = buffer.toString();
		return dateString;

	}

	public static String getCurrentTime() {
		Date d = new Date();

		String datestring = "";
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		datestring = sdf.format(d);
		return datestring;
	}

	// 按密码中的字母、数字和单词字符的组成打分，返回强度等级 0-2
	public static int getPwdStrength(String pwd) {
		char[] chars = pwd.toCharArray();
		int grade = 0; // 得分统计器

		matches(chars, "^[A-Z]+$");
		matchesLength(chars, "^\\w+$");

		// 密码长度不少于8位得25分，否则10分
		if (pwd.length() >= 8) {
			grade += 25;
		} else {
			grade += 10;
		}

		// 含小写字母：大小写都有得20分，否则10分
		if (matches(chars, "^[a-z]+$")) {
			if (matches(chars, "^[a-z]+$") && matches(chars, "^[A-Z]+$")) {
				grade += 20;
			} else {
				grade += 10;
			}
		}
		// 含数字：数字少于3个得10分，否则20分
		if (matches(chars, "^[0-9]")) {
			if (matchesLength(chars, "^[0-9]+$") < 3) {
				grade += 10;
			} else {
				grade += 20;
			}
		}
		// 含单词字符：得10分或25分
		if (matches(chars, "^\\w+$")) {
			if (matchesLength(chars, "^\\w+$") <= 1) {
				grade += 10;
			} else {
				grade += 25;
			}
		}

		// 附加分：同时含数字和小写字母时，无单词字符+2，大小写都有+5，否则+3
		if (matches(chars, "^[0-9]+$") && matches(chars, "^[a-z]+$")) {
			if (!matches(chars, "^\\w+$")) {
				grade += 2;
			} else {
				if (matches(chars, "^[a-z]+$") && matches(chars, "^[A-Z]+$")) {
					grade += 5;
				} else {
					grade += 3;
				}
			}
		}
		// For "abc12345": length 8 gives 25, lowercase without uppercase 10, five digits 20, eight
		// word characters 25 and the bonus 3, total 83, level 2. For "abcdef": 10+10+25 = 45,
		// level 1.
		int lev = 0;
		// The length check comes after scoring, so a password under 6 characters is level 0
		// whatever its grade.
		if (pwd.length() < 6)
			return 0;
		if (grade > 65) {
			lev = 2;
			return lev;
		} else {
			lev = 1;
			return lev;
		}
	}

	/**
	 * Rates by length only: under 6 gives 0, 6 to 15 gives 1, and 16 or more gives 2.
	 */
	public static int getPwdStrengthByLength(String pwd) {
		int lev = 0;
		if (pwd.length() < 6) {
			return 0;
		}
		if (pwd.length() < 16) {
			return 1;
		}
		lev = 2;
		return lev;

	}

	public static String getStringToday() {
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	public static String getTimeFormat(String date, String formatterExpect) {
		// date must be in yyyy-MM-dd HH:mm:ss form; otherwise strToDateLong returns null and
		// format throws.
		Date time = strToDateLong(date);
		SimpleDateFormat formatter = new SimpleDateFormat(formatterExpect);
		String dateString = formatter.format(time);
		return dateString;
	}

	public static long getTwoDay(String sj1, String sj2) {
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long day = 0;
		try {
			Date date = myFormatter.parse(sj1);
			Date mydate = myFormatter.parse(sj2);
			// Integer division truncates to whole days, so two stamps 36 hours apart give 1.
			// Math.abs makes the argument order irrelevant, and any parse failure yields 0.
			day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
		} catch (Exception e) {
			return 0;
		}
		return Math.abs(day);
	}

	/**
	 * 验证移动电话号码是否符合标准
	 *
	 * @param mobiles
	 * @return 返回值ture代表符合
	 */
	public static boolean isMobileNO(String mobiles) {
		// Only the leading 1 and the length of 11 are checked; the other characters are not
		// tested.
		if (mobiles.startsWith("1") && mobiles.length() == 11) {
			return true;
		}
		return false;
	}

	public static boolean isNumber(String str) {
		// The * quantifier also matches an empty string, so "" counts as a number.
		Pattern pattern = Pattern.compile("[0-9]*"); // 判断是否为数字
		if (!pattern.matcher(str).matches()) { // 如果不是数字 返回false
			return false;
		} else {
			return true;
		}
	}

	public static boolean isRunningForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks for a foreground process named after this package.
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		// A match needs a process whose name equals this package and whose importance is
		// IMPORTANCE_FOREGROUND; a null process list counts as background.
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			String currentPackageName = info.processName;
			if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& !TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 判断密码是否符合要求：6-16位
	 */
	public static boolean isValidatePassword(String password) {
		boolean valid = false;
		int len = password.length();
		if (len >= 6 && len <= 16) {
			valid = true;
		}
		return valid;
	}

	public static String longToStrng(String aclock) {
		String times = null;
		@SuppressWarnings("deprecation")
		Date temp = new Date(Long.parseLong(aclock.trim()));
		SimpleDateFormat t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		times = t.format(temp);

		System.out.println("TIME:::" + times);
		return times;
	}

	/**
	 * 判断是否有字符匹配正则
	 *
	 * @param chars
	 *            字符
	 * @param mz
	 *            正则
	 * @return 存在true,否则false
	 */

	public static boolean matches(char[] chars, String mz) {
		boolean isExist = false;
		for (int i = 0; i < chars.length; i++) {
			// Each character is matched alone as the whole string, so a pattern such as ^[A-Z]+$
			// asks whether that single character is an uppercase letter; the loop stops at the
			// first hit.
			if (String.valueOf(chars[i]).matches(mz)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}

	/**
	 * 统计匹配正则的字符个数
	 *
	 * @param chars
	 *            字符
	 * @param mz
	 *            正则
	 * @return 存在的总数
	 */
	public static int matchesLength(char[] chars, String mz) {
		int froid = 0;
		for (int i = 0; i < chars.length; i++) {
			if (String.valueOf(chars[i]).matches(mz)) {
				++froid;
			}
		}
		return froid;
	}

	public static String reflectString(Object obj, String methodName) throws NoSuchMethodException,
			IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// 获取obj这个对象定义的所有field
		obj.getClass().getDeclaredFields();
		// 调用 get+属性名称 方法
		return (String) obj.getClass().getMethod("get" + methodName).invoke(obj);
	}

	public static Date strToDateLong(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ParsePosition pos = new ParsePosition(0);
		Date strtodate = formatter.parse(strDate, pos);
		return strtodate;
	}

	public static String stringFilter(String str) {
		// The full-width brackets, exclamation mark, colon and parentheses become ASCII, with the
		// closing parenthesis becoming a space followed by ')'.
		str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":").replaceAll("（", "(").replaceAll("）",
				" )");
		String regEx = "[『』]"; // 清除掉特殊字符
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}

	public void test(Context mContext,String url) {

		WebView view = new WebView(mContext);
		view.getSettings().setJavaScriptEnabled(true);
		view.loadUrl("javascript:javacalljswithargs('hello world')");
	}

	public static String longToStrng(String aclock, String format) {
		String times = null;
		@SuppressWarnings("deprecation")
		Date temp = new Date(Long.parseLong(aclock.trim()));
		SimpleDateFormat t = new SimpleDateFormat(format);

		times = t.format(temp);
		System.out.println("TIME:::" + times);
		return times;
	}

	public static String longToStrng(long aclock, String format) {
		String times = null;
		@SuppressWarnings("deprecation")
		Date temp = new Date(aclock);
		SimpleDateFormat t = new SimpleDateFormat(format);

		times = t.format(temp);
		System.out.println("TIME:::" + times);
		return times;
	}


}
