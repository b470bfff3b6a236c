/*
 * Pairs a question id with its score as a double and an answer state string.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

public class QuestionAndScore implements Serializable {
    public String questionId;
    public double score;
    public String answerState;
}
