/*
 * An integer-unit version of a dot, with fields matching BasePointData except flag. It has setters
 * only and serializes with its values.
 */
package com.dalrilor.bpen.model;

import java.io.Serializable;

/**
 * A dot of the pen's own coordinate format (integer units).
 */
public class PenPointData implements Serializable {
    /**
     * Integer position in the pen's own coordinate units.
     */
    private int x;
    private int y;
    private int pressure;
    private boolean newStroke;
    private int paperType;
    /**
     * Both time fields are stored as given, with no conversion.
     */
    private double time;
    private long timeStamp;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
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
}
