package com.dalrilor.bpen.common;

/**
 * Function IDs of the pen's point stream, as PenPointDecoder tells them apart by the first byte
 * of a record: values from MIN_PRESSURE_VALUE up are pressures of a dot, the values below are
 * function records (paper type, high half of the page number, time stamp).
 * The firmware's own numbers are not in this repository; these are chosen to fit the decoder's
 * ranges (paper types 1 to 26, FUNC_ID_PAPERTYPE mapped to paper type 27) and must be checked
 * against the pen's protocol document.
 */
public class Constants {

    public static final int FUNC_PAPER_TYPE_MIN = 1;
    public static final int FUNC_PAPER_TYPE_MAX = 26;
    public static final int FUNC_ID_PAPERTYPE = 28;
    public static final int FUNC_PAGE_NUM_HIGH_32BITS = 29;
    public static final int FUNC_TIME_STAMEP = 30;
    public static final int MIN_PRESSURE_VALUE = 32;
    /** Highest 9-bit pressure. */
    public static final int MAN_PRESSURE_VALUE = 511;
}
