/*
 * Carries the job, question, student and card ids with the strokes to store, and the one
 * constructor sets all five. handwritingRecord is the QuestionHandwritingBean object itself,
 * whereas HandwritingResponseBean holds its record as a String.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * Saves the handwriting of one question of one student's answer card.
 */
public class RequestSaveHandwritingBean implements Serializable {
    public String jobId;
    public String questionId;
    public String studentUserId;
    public String cardId;
    public QuestionHandwritingBean handwritingRecord;

    public RequestSaveHandwritingBean(String jobId, String questionId, String studentUserId, String cardId, QuestionHandwritingBean handwritingRecord) {
        this.jobId = jobId;
        this.questionId = questionId;
        this.studentUserId = studentUserId;
        this.cardId = cardId;
        this.handwritingRecord = handwritingRecord;
    }
}
