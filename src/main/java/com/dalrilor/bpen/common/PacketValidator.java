package com.dalrilor.bpen.common;

import java.io.FileNotFoundException;

/**
 * Checks a stored record before it is handled: it must hold its type byte and the payload its
 * type needs.
 */
public class PacketValidator {

    public static void validate(byte[] data) throws FileNotFoundException {
        if (data == null || data.length < 2) {
            throw new FileNotFoundException("invalid pen record: too short");
        }
        int type = data[0];
        // Pen-down records (6/7 online, 8/9 offline) carry a point of at least 6 bytes after the
        // type; offline data records (2) at least one point of 5 bytes.
        int min = (type == 2) ? 6 : 7;
        if (data.length < min) {
            throw new FileNotFoundException("invalid pen record type " + type + ", length " + data.length);
        }
    }
}
