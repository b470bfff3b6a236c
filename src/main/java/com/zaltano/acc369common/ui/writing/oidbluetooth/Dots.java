package com.zaltano.acc369common.ui.writing.oidbluetooth;

import java.io.Serializable;

/**
 * One dot of the OID pen as kept per page: book, page, position, force, stroke state, pen width, colour, counter and angle.
 */
public class Dots implements Serializable {
    public int bookID;
    public int pageID;
    public float pointX;
    public float pointY;
    public int force;
    public int ntype;
    public int penWidth;
    public int color;
    public int counter;
    public int angle;
    public String uid;

    public Dots(int bookID, int pageID, float pointX, float pointY, int force, int ntype, int penWidth, int color, int counter, int angle, String uid) {
        this.bookID = bookID;
        this.pageID = pageID;
        this.pointX = pointX;
        this.pointY = pointY;
        this.force = force;
        this.ntype = ntype;
        this.penWidth = penWidth;
        this.color = color;
        this.counter = counter;
        this.angle = angle;
        this.uid = uid;
    }
}
