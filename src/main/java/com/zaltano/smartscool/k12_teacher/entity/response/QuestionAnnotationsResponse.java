/*
 * Carries a call state flag, a message and a separate boolean result.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;

public class QuestionAnnotationsResponse implements Serializable {
    public boolean state;
    public String message;
    public boolean result;
}
