/*
 * Result of a free job request: a success flag, a message and untyped data; the public fields also
 * have getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;

public class JobFreeResponse implements Serializable {
    public boolean state;
    public String message;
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
