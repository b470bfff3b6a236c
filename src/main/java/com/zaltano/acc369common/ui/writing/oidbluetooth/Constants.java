package com.zaltano.acc369common.ui.writing.oidbluetooth;

/**
 * Size in pixels of the page background the OID pen screens scale to the screen: a JIS B5 page
 * (182.03 x 256.03 mm, the A5_WIDTH / A5_HEIGHT those screens use) at 10 px per mm.
 */
public class Constants {

    public static final int BG_REAL_WIDTH = 1820;
    public static final int BG_REAL_HEIGHT = 2560;
}
