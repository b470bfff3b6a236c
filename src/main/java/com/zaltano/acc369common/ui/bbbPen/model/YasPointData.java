/*
 * A serializable snapshot of one pen point that copies its fields from PointData when built, and
 * that BPointUtil turns back into PointData.
 */
package com.zaltano.acc369common.ui.bbbPen.model;

import com.dalrilor.bpen.model.PointData;

import java.io.Serializable;

public class YasPointData implements Serializable {
    public int pt; // 纸张类型
    public long p; // 页码
    public float x;
    public float y;
    
     public int s;// 笔画起始
     public long t; // 时间戳
     public int l; // 笔画结束
     public float w; // 线宽
     
    public YasPointData(PointData pointData) {
        pt = pointData.getPaper_type();
        p = pointData.getPage_id();
        x = pointData.get_x();
        y =pointData.get_y();
        // Flags are stored as 1 for true and 0 for false, the encoding BPointUtil expects.
        s = pointData.isStroke_start()?1:0;
        t = pointData.getTime_stamp();
        l = pointData.isStroke_end()?1:0;
        w = pointData.getlinewidth();
    }
}
