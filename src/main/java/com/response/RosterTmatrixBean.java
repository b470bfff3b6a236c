/*
 * Holds a public list of QuestionLocation.Location entries in tmatrixZone.
 */
package com.response;

import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import java.io.Serializable;
import java.util.List;

public class RosterTmatrixBean implements Serializable {
    public List<QuestionLocation.Location> tmatrixZone;
}
