/*
 * One question's number, type, right rate and completion rate, held in public fields.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class QuestionStatistics implements Serializable {
    public int no;
    public String questionType;
    public double rightRate;
    public double completionRate;
}
