/*
 * Serializable grouping of a question type name with its Question list.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class PtQuestionTypeBean implements Serializable {
    public String questionTypeName;
    public List<Question> questions;
}
