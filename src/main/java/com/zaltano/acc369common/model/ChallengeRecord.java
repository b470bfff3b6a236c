/*
 * Public fields of one challenge result; the numbers are boxed types, so an absent value stays
 * null instead of 0.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ChallengeRecord implements Serializable {
    public String targetLevelStr;
    public String level;
    public String rightRateStr;
    public Long startTime;
    public Integer questionCount;
    public Integer paperTime;
    public Integer answerDuration;
}
