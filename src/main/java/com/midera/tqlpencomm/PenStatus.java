/*
 * Plain serializable record of the pen's identity, firmware, battery, memory, time and settings,
 * with public fields filled as status answers arrive. It holds no logic; unset numbers stay 0 and
 * unset strings stay null.
 */
package com.midera.tqlpencomm;

import java.io.Serializable;

/**
 * Settings and state reported by the pen, filled in answer to the status requests.
 */
public class PenStatus implements Serializable {
    public String mPenName;
    public String mPenMac;
    public String mBtFirmware;
    public String mPenMcuVersion;
    public String mPenCustomer;
    public String mPenType;
    public int mPenBattery;
    public int mPenMemory;
    public long mPenTime;
    public boolean mPenPowerOnMode;
    public int mPenAutoOffTime;
    public boolean mPenBeep;
    public int mPenSensitivity;
    public boolean mPenEnableLed;
    public int mPenLedConfig;
    public int mPenDotType;
    public int mPenDataType;
    public int mPenTwentyPressure;
    public int mPenThirdPressure;
}
