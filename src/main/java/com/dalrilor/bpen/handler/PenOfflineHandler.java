/*
 * Turns offline pen packets, which hold data stored while the pen was disconnected, into PointData
 * batches with the offline flag true. It follows the same stroke logic as PenDataHandler and
 * reuses that class's static decodePoints and macString. It keeps its own lastPoint, so a live
 * stroke and a stored stroke never lend each other an end point.
 */
package com.dalrilor.bpen.handler;

import com.dalrilor.bpen.callback.StoreDataCallback;
import com.dalrilor.bpen.decode.PenPointDecoder;
import com.dalrilor.bpen.model.PointData;

import java.util.Collections;
import java.util.List;

/**
 * Offline records (data the pen stored while not connected): type 2 holds 5-byte point records
 * after the type byte; type 8/9 marks the tip going down (0) or up (1).
 */
public class PenOfflineHandler {

    private final StoreDataCallback callback;
    /**
     * Last offline point delivered in the current stroke. It is the fallback end point for an up
     * packet that has no usable record, and it is cleared at every up packet.
     */
    private PointData lastPoint;

    public PenOfflineHandler(StoreDataCallback callback) {
        this.callback = callback;
    }

    public void handleOfflineData(byte[] mac, byte[] data) {
        List<PointData> points = PenDataHandler.decodePoints(data, 1);
        if (!points.isEmpty()) {
            lastPoint = points.get(points.size() - 1);
            callback.onPointData(PenDataHandler.macString(mac), points, true);
        }
    }

    public void handleOfflinePenDown(byte[] mac, byte[] data, int state) {
        List<PointData> points = PenDataHandler.decodePoints(data, 1);
        if (state == 0) {
            // This resets the same static decoder field as a live tip-down.
            PenPointDecoder.lastSeq = -1;
            if (!points.isEmpty()) {
                points.get(0).setStroke_start(true);
                lastPoint = points.get(points.size() - 1);
                callback.onPointData(PenDataHandler.macString(mac), points, true);
            }
        } else {
            // The end point is the last decoded record, or else the cached point. If neither
            // exists, the stroke end is dropped silently, but the cache is still cleared.
            PointData end = !points.isEmpty() ? points.get(points.size() - 1) : lastPoint;
            if (end != null) {
                end.setStroke_end(true);
                callback.onPointData(PenDataHandler.macString(mac), Collections.singletonList(end), true);
            }
            lastPoint = null;
        }
    }
}
