/*
 * Reply type with no fields of its own; everything it holds comes from ModelInfo.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultOrderCancel extends ModelInfo implements Serializable {
}
