package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.List;

/**
 * A knowledge point and the ids of the questions that test it.
 */
public class QuestionKnowledge implements Serializable {
    public String name;
    public List<String> questionids;
}
