/*
 * Names one question on one answer card for a teacher's correction request; the constructor sets
 * both ids, and as public fields they can still be changed.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class ExamTeacherCorrectRequestBean implements Serializable {
    public String cardId;
    public String questionId;

    public ExamTeacherCorrectRequestBean(String cardId, String questionId) {
        this.cardId = cardId;
        this.questionId = questionId;
    }
}
