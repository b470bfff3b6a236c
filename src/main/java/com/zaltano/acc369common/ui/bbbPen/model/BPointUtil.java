/*
 * Converts stored point records back into the pen library's PointData.
 */
package com.zaltano.acc369common.ui.bbbPen.model;

import com.dalrilor.bpen.model.PointData;

public class BPointUtil {
    public static PointData yasToPointData(YasPointData data)
    {
        // Only 1 reads as true for start and end; the last argument is always false.
        PointData pointData = new PointData(data.pt,data.p,data.x,data.y,data.w,data.s == 1,data.t,data.l == 1,false);
        return pointData;
    }
}
