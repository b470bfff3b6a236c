package com.zaltano.framework.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for scores and rates.
 */
public class NumUtils {

    /** Rounded half-up to two decimals, always showing them, e.g. 85.456 gives "85.46". */
    public static String keepTwoDecimalPlaces(double value) {
        return scale(value, 2);
    }

    /** Rounded half-up to one decimal, always showing it, e.g. 7 gives "7.0". */
    public static String keepOneDecimal(double value) {
        return scale(value, 1);
    }

    /** Like keepOneDecimal(double) for number text; text that is not a number is returned as is. */
    public static String keepOneDecimal(String value) {
        if (value == null) {
            return "";
        }
        try {
            return keepOneDecimal(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** Drops trailing zeros and a trailing dot: "5.0" gives "5", "2.50" gives "2.5". */
    public static String subZeroAndDot(String value) {
        if (value == null) {
            return "";
        }
        if (value.indexOf('.') > 0) {
            value = value.replaceAll("0+?$", "");
            value = value.replaceAll("[.]$", "");
        }
        return value;
    }

    /** Like subZeroAndDot(String) for a number. */
    public static String subZeroAndDot(double value) {
        return subZeroAndDot(String.valueOf(value));
    }

    private static String scale(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        return new BigDecimal(String.valueOf(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
