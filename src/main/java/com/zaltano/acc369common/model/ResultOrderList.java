/*
 * No fields beyond those of ModelInfo, so no list data is held here.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultOrderList extends ModelInfo implements Serializable {
}
