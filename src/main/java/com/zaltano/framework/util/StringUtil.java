package com.zaltano.framework.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String and number-to-text helpers.
 */
public class StringUtil {

    private static final String TAG = "StringUtil";

    private static final Pattern HTML_PATTERN = Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>|&[a-zA-Z]+;|&#\\d+;");

    /**
     * A number without trailing zero decimals: 10.0 gives "10", 2.50 gives "2.5".
     */
    public static String formatZeroDecimalPoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).stripTrailingZeros();
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.toPlainString();
    }

    /**
     * A number string without trailing zero decimals: "10.0" gives "10", "2.50" gives "2.5".
     * Null gives "", and text that is not a number is returned unchanged.
     */
    public static String formatZeroDecimalPoint(String value) {
        if (value == null) {
            return "";
        }
        String s = value.trim();
        if (s.isEmpty()) {
            return value;
        }
        try {
            BigDecimal decimal = new BigDecimal(s).stripTrailingZeros();
            if (decimal.signum() == 0) {
                return "0";
            }
            return decimal.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** The value rounded half-up to the given number of decimals, e.g. (85.456, 1) gives "85.5". */
    public static String formatDecimal(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** True for text that starts with http:// or https://. */
    public static boolean isUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** True when the text holds HTML tags or entities. */
    public static boolean isContainHtml(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return HTML_PATTERN.matcher(text).find();
    }

    /**
     * Half-width punctuation turned into its full-width (SBC) form, so Chinese text lays out
     * evenly; letters, digits and spaces are kept.
     */
    public static String toSpecialSBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            char ch = c[i];
            if (ch > ' ' && ch < 127 && !Character.isLetterOrDigit(ch)) {
                c[i] = (char) (ch + 65248);
            }
        }
        return new String(c);
    }

    /** Reads the whole stream as text in the charset (UTF-8 when null) and closes it. */
    public static String inputStreamToString(InputStream is, String charsetName) throws IOException {
        Charset charset = TextUtils.isEmpty(charsetName) ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, charset))) {
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    /** A byte count as text with B, KB, MB or GB, e.g. 1536 gives "1.50KB". */
    public static String convertFileSizeToHM(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            return String.format(Locale.CHINA, "%.2fGB", (float) size / gb);
        } else if (size >= mb) {
            return String.format(Locale.CHINA, "%.2fMB", (float) size / mb);
        } else if (size >= kb) {
            return String.format(Locale.CHINA, "%.2fKB", (float) size / kb);
        }
        return size + "B";
    }

    /** The text as an int; 0 when it is not a number. */
    public static int toInteger(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The url with the parameters appended as a query string (after "?" or "&"). */
    public static String buildUrl(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean hasQuery = url.contains("?");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            if (!hasQuery) {
                sb.append('?');
                hasQuery = true;
            } else if (sb.charAt(sb.length() - 1) != '?' && sb.charAt(sb.length() - 1) != '&') {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=');
            if (entry.getValue() != null) {
                try {
                    sb.append(java.net.URLEncoder.encode(entry.getValue(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    sb.append(entry.getValue());
                }
            }
        }
        return sb.toString();
    }
}
