/*
 * Reply with a success flag, a message and an int as data; data is 0 if never set.
 */
package com.response;

import java.io.Serializable;

public class ResultResponse implements Serializable {
    private boolean state;
    private String message;
    private int data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
