package com.dalrilor.bpen.common;

import android.util.Log;

/**
 * Byte helpers of the pen protocol.
 */
public class ByteUtils {

    private static final String TAG = "ByteUtils";

    /** Seconds between the NTP epoch (1900-01-01) and the Unix epoch (1970-01-01). */
    private static final long NTP_UNIX_OFFSET = 2208988800L;

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    /**
     * The seconds field of an NTP timestamp, most significant byte first, as Unix seconds.
     */
    public static long toTimestamp(byte b1, byte b2, byte b3, byte b4) {
        long ntpSeconds = ((long) toUnsigned(b1) << 24) | ((long) toUnsigned(b2) << 16)
                | ((long) toUnsigned(b3) << 8) | toUnsigned(b4);
        return ntpSeconds - NTP_UNIX_OFFSET;
    }

    public static void printBytes(byte[] data, String label) {
        StringBuilder sb = new StringBuilder(label == null ? "" : label);
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X ", b));
            }
        }
        Log.d(TAG, sb.toString());
    }

    /**
     * The payload of one stored record: its first len bytes, as PenFileParser.writeRecord wrote
     * them after the record's MAC address.
     */
    public static byte[] decodePacket(byte[] mac, byte[] data, int len) {
        byte[] out = new byte[Math.max(len, 0)];
        System.arraycopy(data, 0, out, 0, out.length);
        return out;
    }

    /** "A1B2C3" -> {0xA1, 0xB2, 0xC3}. */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
