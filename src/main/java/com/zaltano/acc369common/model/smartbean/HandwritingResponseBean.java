package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * A stored handwriting record; handwritingRecord is the JSON of a QuestionHandwritingBean.
 */
public class HandwritingResponseBean implements Serializable {
    public String questionId;
    public String type;
    public String handwritingRecord;
}
