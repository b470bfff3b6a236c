package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * Bounding box of pen strokes, in mm.
 */
public class Border implements Serializable {
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
}
