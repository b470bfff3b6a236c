/*
 * Exam counterpart of RequestSaveHandwritingBean, with examId and subjectId in place of jobId and
 * questionId. The constructor sets all five public fields, including the QuestionHandwritingBean
 * strokes.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

public class RequestSaveHandwritingExamBean implements Serializable {
    public String examId;
    public String subjectId;
    public String studentUserId;
    public String cardId;
    public QuestionHandwritingBean handwritingRecord;

    public RequestSaveHandwritingExamBean(String examId, String subjectId, String studentUserId, String cardId, QuestionHandwritingBean handwritingRecord) {
        this.examId = examId;
        this.subjectId = subjectId;
        this.studentUserId = studentUserId;
        this.cardId = cardId;
        this.handwritingRecord = handwritingRecord;
    }
}
