package com.response;

import java.io.Serializable;

/**
 * Server reply whose data has no fixed shape; callers convert it with Gson when they need it.
 */
public class CommonRespon implements Serializable {
    private boolean state;
    private String message;
    private Object data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
