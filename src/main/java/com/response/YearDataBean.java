/*
 * A year with a public yearId, plus a name and state readable through getters; no setters exist.
 */
package com.response;

import java.io.Serializable;

public class YearDataBean implements Serializable {
    public String yearId;
    private String name;
    private String state;

    public String getYearId() {
        return yearId;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
