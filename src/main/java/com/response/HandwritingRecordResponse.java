/*
 * Reply with a success flag, a message and untyped data.
 */
package com.response;

import java.io.Serializable;

public class HandwritingRecordResponse implements Serializable {
    public boolean state;
    public String message;
    public Object data;
}
