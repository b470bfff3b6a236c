/*
 * Reply with a success flag, a message and a BaseListResponse page of T.
 */
package com.response;

import java.io.Serializable;

public class ResultListResponse<T> implements Serializable {
    public boolean state;
    public String message;
    public BaseListResponse<T> data;
}
