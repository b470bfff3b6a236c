/*
 * The dot type given to listeners through StoreDataCallback and the BlueDelegate. It is a
 * serializable bean whose accessors keep the field names' underscores. Handlers create it already
 * set up and later only flip stroke_start or stroke_end on it.
 */
package com.dalrilor.bpen.model;

import java.io.Serializable;

/**
 * One dot written with the smart pen: page, position in mm, line width and whether it starts or ends a stroke.
 */
public class PointData implements Serializable {
    private int paper_type;
    /**
     * PenDataHandler fills this from the decoded point's timeStamp.
     */
    private long page_id;
    private float _x;
    private float _y;
    /**
     * PenDataHandler gives this a value between 1 and 3, scaled from pressure.
     */
    private float linewidth;
    private boolean stroke_start;
    /**
     * PenDataHandler sets this to the wall-clock time of decoding.
     */
    private long time_stamp;
    /**
     * Set on a single point, the last of a stroke, when the tip-up packet arrives.
     */
    private boolean stroke_end;
    /**
     * Both handlers pass false here.
     */
    private boolean isvirtual;

    /**
     * The no-argument constructor leaves every field at its zero value, with both stroke flags
     * false.
     */
    public PointData() {
    }

    /**
     * The parameter order matters: page_id comes before the coordinates, and time_stamp sits
     * between the two stroke flags.
     */
    public PointData(int paper_type, long page_id, float _x, float _y, float linewidth, boolean stroke_start, long time_stamp, boolean stroke_end, boolean isvirtual) {
        this.paper_type = paper_type;
        this.page_id = page_id;
        this._x = _x;
        this._y = _y;
        this.linewidth = linewidth;
        this.stroke_start = stroke_start;
        this.time_stamp = time_stamp;
        this.stroke_end = stroke_end;
        this.isvirtual = isvirtual;
    }

    public int getPaper_type() {
        return paper_type;
    }

    public long getPage_id() {
        return page_id;
    }

    public boolean isStroke_start() {
        return stroke_start;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public boolean isStroke_end() {
        return stroke_end;
    }

    public boolean isIsvirtual() {
        return isvirtual;
    }

    public void setIsvirtual(boolean isvirtual) {
        this.isvirtual = isvirtual;
    }

    public void setPaper_type(int paper_type) {
        this.paper_type = paper_type;
    }

    public void setPage_id(long page_id) {
        this.page_id = page_id;
    }

    public void setX(float x) {
        this._x = x;
    }

    public void setY(float y) {
        this._y = y;
    }

    public void setLinewidth(float linewidth) {
        this.linewidth = linewidth;
    }

    public void setStroke_start(boolean stroke_start) {
        this.stroke_start = stroke_start;
    }

    public void setStroke_end(boolean stroke_end) {
        this.stroke_end = stroke_end;
    }

    /**
     * The getter names keep the field's underscore, while setX and setY do not.
     */
    public float get_x() {
        return _x;
    }

    public float get_y() {
        return _y;
    }

    public float getlinewidth() {
        return linewidth;
    }
}
