package com.zaltano.framework.view.customview.bargraph;

import android.graphics.Path;
import android.graphics.Region;

/**
 * One bar of BarGraph: its colour, name (drawn under it) and value; currentValue is the height
 * reached so far while the bar grows, and path and region are the outline BarGraph last drew,
 * used to find the bar under a touch.
 */
public class Bar {
    private int color;
    private String name = "";
    private int value;
    public int currentValue;
    private Path path;
    private Region region;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
