/*
 * Reply type with no fields beyond ModelInfo's.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultQaQuestionList extends ModelInfo implements Serializable {
}
