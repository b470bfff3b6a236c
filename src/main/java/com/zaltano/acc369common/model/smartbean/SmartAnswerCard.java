package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * Score card of one student's paper; correctState tells whether the teacher has corrected it.
 */
public class SmartAnswerCard implements Serializable {
    public String cardId;
    public long beginTime;
    public long submitTime;
    public double totalScore;
    public double userScore;
    public double objectiveScore;
    public String correctState;
}
