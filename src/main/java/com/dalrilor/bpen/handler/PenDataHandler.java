/*
 * Turns live pen packets into PointData batches and hands them to a StoreDataCallback with the
 * offline flag false. handlePointData forwards plain point packets, while handlePenDown marks
 * where a stroke starts or ends. Both methods decode through the static decodePoints, which
 * PenOfflineHandler also uses. The handler keeps one piece of state between calls: the last point
 * it delivered. An up packet uses that point when it brings no point of its own.
 */
package com.dalrilor.bpen.handler;

import com.dalrilor.bpen.callback.StoreDataCallback;
import com.dalrilor.bpen.common.Constants;
import com.dalrilor.bpen.decode.PenPointDecoder;
import com.dalrilor.bpen.model.BasePointData;
import com.dalrilor.bpen.model.PointData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Live point records: type 1 holds 5-byte point records after the type byte; type 6/7 marks the
 * pen tip going down (0) or up (1), followed by one point record.
 */
public class PenDataHandler {

    private final StoreDataCallback callback;
    /**
     * Last point delivered in the current stroke. An up packet with no usable record uses it as
     * the stroke end. It is null before the first batch and after each up packet.
     */
    private PointData lastPoint;

    public PenDataHandler(StoreDataCallback callback) {
        this.callback = callback;
    }

    /**
     * An empty decode, from a short packet or from records that are all below the pressure floor,
     * sends nothing and keeps the earlier lastPoint.
     */
    public void handlePointData(byte[] mac, byte[] data) {
        List<PointData> points = decodePoints(data, 1);
        if (!points.isEmpty()) {
            lastPoint = points.get(points.size() - 1);
            callback.onPointData(macString(mac), points, false);
        }
    }

    /**
     * @param state 0 the tip went down, 1 it went up (the stroke ends at the last point)
     */
    public void handlePenDown(byte[] mac, byte[] data, int state) {
        List<PointData> points = decodePoints(data, 1);
        if (state == 0) {
            // At each tip-down the decoder's shared sequence field goes back to -1. This happens
            // even when the packet holds no usable point.
            PenPointDecoder.lastSeq = -1;
            if (!points.isEmpty()) {
                points.get(0).setStroke_start(true);
                lastPoint = points.get(points.size() - 1);
                callback.onPointData(macString(mac), points, false);
            }
        } else {
            // The point flagged as the end is the last one decoded from this packet, or else the
            // cached lastPoint. In the second case the flag is set on the same object that went
            // out in an earlier batch, and it is sent again alone.
            PointData end = !points.isEmpty() ? points.get(points.size() - 1) : lastPoint;
            if (end != null) {
                end.setStroke_end(true);
                callback.onPointData(macString(mac), Collections.singletonList(end), false);
            }
            lastPoint = null;
        }
    }

    /** Decodes the 5-byte records from offset start; function records only update the state. */
    static List<PointData> decodePoints(byte[] data, int start) {
        List<PointData> points = new ArrayList<>();
        // Reads whole 5-byte records only. With start 1 and a 13-byte packet, records begin at 1
        // and 6; at idx 11, 11 + 5 = 16 is past 13, so the 2 trailing bytes are ignored.
        for (int idx = start; idx + 5 <= data.length; idx += 5) {
            BasePointData base = PenPointDecoder.decodePoint(data, idx);
            if (base.getPressure() >= Constants.MIN_PRESSURE_VALUE) {
                points.add(toPointData(base));
            }
        }
        return points;
    }

    static PointData toPointData(BasePointData base) {
        // The width grows linearly with pressure: 1 at pressure 0 and 3 when pressure equals
        // MAN_PRESSURE_VALUE. The 2f makes the division floating point.
        float width = 1f + 2f * base.getPressure() / Constants.MAN_PRESSURE_VALUE;
        // Arguments map by position onto PointData's constructor, so the decoded timestamp fills
        // page_id and time_stamp gets the wall-clock time of decoding.
        return new PointData(base.getPaperType(), base.getTimeStamp(), base.getX(), base.getY(), width,
                base.isNewStroke(), System.currentTimeMillis(), false, false);
    }

    static String macString(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // Each byte becomes two upper-case hex digits, and Formatter treats a Byte as
            // unsigned. So {0x0A, (byte) 0xFF} gives "0A:FF", and an empty array gives "".
            sb.append(String.format(Locale.US, "%02X", mac[i]));
        }
        return sb.toString();
    }
}
