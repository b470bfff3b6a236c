/*
 * A term with a public termId, plus a name and state readable through getters; no setters exist.
 */
package com.response;

import java.io.Serializable;

public class TermDataBean implements Serializable {
    public String termId;
    private String name;
    private String state;

    public String getTermId() {
        return termId;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
