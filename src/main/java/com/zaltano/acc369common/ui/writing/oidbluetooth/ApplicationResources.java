package com.zaltano.acc369common.ui.writing.oidbluetooth;

/**
 * Last known state of the connected OID pen, filled from its status reports. The tmp_ values
 * hold a setting sent to the pen until the pen confirms it.
 */
public class ApplicationResources {

    public static String mPenName;
    public static String mBTMac;
    public static String mFirmWare;
    public static String mMCUFirmWare;
    public static String mCustomerID;
    public static int mBattery;
    public static int mUsedMem;
    public static long mTimer;
    public static boolean mPowerOnMode;
    public static int mPowerOffTime;
    public static boolean mBeep;
    public static int mPenSens;
    public static int mTwentyPressure;
    public static int mThreeHundredPressure;
    public static int mElementCode;

    public static String tmp_mPenName;
    public static long tmp_mTimer;
    public static boolean tmp_mPowerOnMode;
    public static int tmp_mPowerOffTime;
    public static boolean tmp_mBeep;
    public static int tmp_mPenSens;
    public static boolean tmp_mEnableLED;
}
