/*
 * Formats bytes as uppercase two-digit hex and inserts the separator between bytes unless it is
 * blank. Example: {0x0A, -1} with ":" gives "0A:FF", and with null gives "0AFF"; null or empty
 * input gives an empty string.
 */
package app.util2;

import java.util.Formatter;

public final class HexUtils {
    private HexUtils() {
    }

    /**
     * returns a string with hexadecimal couples representing data
     */
    public static String bytesToHex(byte[] bytes, String separator) {
        if (bytes == null || bytes.length == 0)
            return "";
        StringBuilder b = new StringBuilder();
        @SuppressWarnings("resource")
        Formatter formatter = new Formatter(b);
        formatter.format("%02X", bytes[0]);
        for (int i = 1; i < bytes.length; i++) {
            if (!StringUtils.isBlank(separator))
                b.append(separator);
            formatter.format("%02X", bytes[i]);
        }
        formatter.flush();
        formatter.close();
        return b.toString();
    }
}
