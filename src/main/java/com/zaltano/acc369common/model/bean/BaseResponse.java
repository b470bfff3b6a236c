package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * Common reply of the school server: state says whether the call succeeded, message is the text to show, data the payload.
 */
public class BaseResponse<T> implements Serializable {
    public boolean state;
    public String message;
    public T data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
