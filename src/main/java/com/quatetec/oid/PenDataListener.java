package com.quatetec.oid;

/**
 * The GL renderer behind MyGLSurfaceView: it draws the pen's stroke from the points it is given.
 */
public interface PenDataListener {

    /** Clears the drawn stroke. */
    void reset();

    /** Adds one pen point with its line width and colour (ARGB). */
    void addPoint(float x, float y, float width, int color);
}
