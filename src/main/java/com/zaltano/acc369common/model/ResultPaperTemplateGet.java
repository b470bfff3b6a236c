/*
 * Reply type with nothing added to ModelInfo's fields.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultPaperTemplateGet extends ModelInfo implements Serializable {
}
