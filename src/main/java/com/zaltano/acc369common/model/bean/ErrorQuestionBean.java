/*
 * Serializable wrapper around a single list of Question objects.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorQuestionBean implements Serializable {

    public List<Question> list;
}
