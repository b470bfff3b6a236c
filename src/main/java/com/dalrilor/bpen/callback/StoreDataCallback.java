package com.dalrilor.bpen.callback;

import com.dalrilor.bpen.model.PointData;

import java.util.List;

/**
 * Receives what the record handlers decode from the pen's packets (live or from a stored file).
 */
public interface StoreDataCallback {

    /** Points of the pen, in order; offline is true for data stored in the pen. */
    void onPointData(String mac, List<PointData> points, boolean offline);

    /** Pen information record (type 0, sub-type 1). */
    void onPenInfo(String mac, byte[] data);

    /** Answer of the pen to an offline-data control command (type 0, sub-type 32). */
    void onOfflineControl(String mac, byte[] data);
}
