/*
 * Carries the exam id, subject id, student user id and card id, and the single constructor takes
 * all four. Unlike RequestHandwritingRecordBean it has no one-argument constructor, so each id is
 * passed explicitly, possibly as null.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * Exam version of RequestHandwritingRecordBean.
 */
public class RequestHandwritingRecordExamBean implements Serializable {
    public String examId;
    public String subjectId;
    public String studentUserId;
    public String cardId;

    public RequestHandwritingRecordExamBean(String examId, String subjectId, String studentUserId, String cardId) {
        this.examId = examId;
        this.subjectId = subjectId;
        this.studentUserId = studentUserId;
        this.cardId = cardId;
    }
}
