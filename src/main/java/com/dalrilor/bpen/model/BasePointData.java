/*
 * Holds one dot as PenPointDecoder.decodePoint returns it, in float coordinates, before
 * PenDataHandler.toPointData turns it into a PointData. It is a plain serializable holder with
 * setters and getters.
 */
package com.dalrilor.bpen.model;

import java.io.Serializable;

/**
 * A dot as decoded from the pen's raw packet, before it becomes a PointData.
 */
public class BasePointData implements Serializable {
    private float x;
    private float y;
    /**
     * Compared with MIN_PRESSURE_VALUE to drop light records, and scaled into the line width.
     */
    private int pressure;
    /**
     * Copied into PointData's stroke_start.
     */
    private boolean newStroke;
    private int paperType;
    private double time;
    /**
     * Passed on as PointData's page_id.
     */
    private long timeStamp;
    /**
     * time and flag have setters only.
     */
    private boolean flag;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setNewStroke(boolean newStroke) {
        this.newStroke = newStroke;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getPressure() {
        return pressure;
    }

    public boolean isNewStroke() {
        return newStroke;
    }

    public int getPaperType() {
        return paperType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
