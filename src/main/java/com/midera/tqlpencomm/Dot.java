/*
 * Holds one pen sample: page location (section, owner, book, page), time, integer and hundredths
 * coordinates, force, angle and stroke phase. Only the full constructor fills ab_x and ab_y,
 * through toAbsolute; the empty constructor leaves them zero.
 */
package com.midera.tqlpencomm;

import android.graphics.Color;

import java.io.Serializable;

public class Dot implements Serializable {
    public int Counter;
    public int SectionID;
    public int OwnerID;
    public int BookID;
    public int PageID;

    public long timelong;
    /**
     * Defaults to black and can be changed by setColor; toString leaves it out.
     */
    public int color = Color.BLACK;

    public int x;
    public int y;
    public int fx;
    public int fy;
    public int force;

    public float ab_x;
    public float ab_y;

    /**
     * Null after the no-arg constructor, in which case getTypeStr returns an empty string.
     */
    public DotType type;

    public int angle;

    public enum DotType {
        PEN_DOWN(),
        PEN_MOVE(),
        PEN_UP()
    }

    public Dot() {
    }

    public String getTypeStr() {
        return type == DotType.PEN_DOWN ? "PEN_DOWN" : type == DotType.PEN_MOVE ? "PEN_MOVE" : type == DotType.PEN_UP ? "PEN_UP" : "";
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "{" +
                "Counter:" + Counter +
                ", SectionID:" + SectionID +
                ", OwnerID:" + OwnerID +
                ", BookID:" + BookID +
                ", PageID:" + PageID +
                ", timelong:" + timelong +
                ", x:" + x +
                ", y:" + y +
                ", fx:" + fx +
                ", fy:" + fy +
                ", force:" + force +
                ", type:" + type +
                ", angle:" + angle +
                '}';
    }


    public Dot(int counter, int sectionID, int ownerID, int bookID, int pageID, long timelong, int x, int y, int fx, int fy, int force, int angle, DotType type) {
        Counter = counter;
        SectionID = sectionID;
        OwnerID = ownerID;
        BookID = bookID;
        PageID = pageID;

        this.timelong = timelong;
        this.x = x;
        this.y = y;
        this.fx = fx;
        this.fy = fy;
        this.force = force;

        this.type = type;

        this.angle = angle;

        // Computed once here, so later writes to x, fx, y or fy do not update ab_x or ab_y.
        this.ab_x = toAbsolute(x, fx);
        this.ab_y = toAbsolute(y, fy);
    }

    // Combines the integer and hundredths parts of a coordinate and scales it
    public static float toAbsolute(int integer, int fraction) {
        // Dividing by 100.0f keeps the hundredths; for example integer 10 and fraction 50 give
        // 10.5, times 15 is 157.5.
        return ((float) (integer + fraction / 100.0f)) * 15f;
    }
}
