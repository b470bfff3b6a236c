/*
 * Answer to one question; answerDuration is a primitive int, so it reads 0 when it was never set.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ReqAnswerInfo implements Serializable {
    public String questionId;
    public String answerSet;
    public String answerImageUrl;
    public int answerDuration;
}
