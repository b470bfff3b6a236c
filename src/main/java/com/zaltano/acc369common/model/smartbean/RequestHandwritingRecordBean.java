package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * Request for stored handwriting of a job. Leave questionId and studentUserId null to get every record; an empty cardId asks for the answer-card dot matrix.
 */
public class RequestHandwritingRecordBean implements Serializable {
    public String jobId;
    public String questionId;
    public String studentUserId;
    public String cardId;

    public RequestHandwritingRecordBean(String jobId) {
        this.jobId = jobId;
    }

    public RequestHandwritingRecordBean(String jobId, String questionId, String studentUserId, String cardId) {
        this.jobId = jobId;
        this.questionId = questionId;
        this.studentUserId = studentUserId;
        this.cardId = cardId;
    }
}
