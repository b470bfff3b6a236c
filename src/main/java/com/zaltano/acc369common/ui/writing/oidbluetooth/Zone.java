package com.zaltano.acc369common.ui.writing.oidbluetooth;

import java.io.Serializable;

/**
 * An area of a dot-code page on which the pen's dots are grouped.
 */
public class Zone implements Serializable {
}
