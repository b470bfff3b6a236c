/*
 * Reply with a success flag, a message and a list of ClassByJobBean entries.
 */
package com.response;

import java.io.Serializable;
import java.util.List;

public class ClassListByJobResponse implements Serializable {
    public boolean state;
    public String message;
    public List<ClassByJobBean> data;
}
