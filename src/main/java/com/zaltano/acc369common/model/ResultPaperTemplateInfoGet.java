/*
 * Declares no fields and carries only the ModelInfo base data.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultPaperTemplateInfoGet extends ModelInfo implements Serializable {
}
