/*
 * Serializable holder pairing a pen PointData with the id of the question it was written in, plus
 * an optional time.
 */
package com.zaltano.acc369common.ui.bbbPen.model;

import com.dalrilor.bpen.model.PointData;
import java.io.Serializable;

/**
 * A pen dot tagged with the question it was written in.
 */
public class YSPointData implements Serializable {
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    public long time;
    public PointData pointData;
    public String questionId;

    public YSPointData(PointData pointData, String questionId) {
        this.pointData = pointData;
        this.questionId = questionId;
    }

    public YSPointData(long time, PointData pointData, String questionId) {
        this.time = time;
        this.pointData = pointData;
        this.questionId = questionId;
    }
}
