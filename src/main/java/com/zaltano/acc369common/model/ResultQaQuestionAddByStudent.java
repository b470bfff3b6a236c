/*
 * No fields of its own; what it carries comes from ModelInfo.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultQaQuestionAddByStudent extends ModelInfo implements Serializable {
}
