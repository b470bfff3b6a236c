package com.zaltano.acc369common.ui.writing.oidbluetooth;

import java.io.Serializable;

/**
 * A function box printed on dot-code paper (seat number, submit...); functionKey names it.
 */
public class FunctionZone implements Serializable {
    public String functionKey;
    public long pageId;
    public QuestionLocation.Location functionArea;
    public QuestionLocation.Location location;
}
