/*
 * Serializable holder of a student score, a total score and a state text.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ScoreResultBean implements Serializable{

    public double studentScore;
    public String state;
    public double toTalScore;

}
