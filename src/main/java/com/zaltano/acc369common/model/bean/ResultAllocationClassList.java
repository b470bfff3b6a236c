/*
 * Adds nothing to ModelInfo beyond a distinct, Serializable type name.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ModelInfo;
import java.io.Serializable;

public class ResultAllocationClassList extends ModelInfo implements Serializable {
}
