/*
 * A scanned or connected pen, holding its display name and Bluetooth address.
 */
package com.dalrilor.bpen.model;

import java.io.Serializable;

/**
 * A pen found by the Bluetooth scan.
 */
public class Pen implements Serializable {
    /**
     * May be null for a connection, because it comes from the device's cached name.
     */
    private String name;
    private String address;

    public Pen(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
