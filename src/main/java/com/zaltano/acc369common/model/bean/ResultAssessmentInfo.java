/*
 * Has no fields, and its nested WeakPoint is likewise an empty Serializable class.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class ResultAssessmentInfo implements Serializable {

    public static class WeakPoint implements Serializable {
    }
}
