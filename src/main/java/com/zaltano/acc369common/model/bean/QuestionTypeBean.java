/*
 * A question type within a subject, held in public fields with no accessors or checks.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class QuestionTypeBean implements Serializable {
    public String subjectId;
    public String questionType;
    public String objectively;
    public int answerClient;
}
