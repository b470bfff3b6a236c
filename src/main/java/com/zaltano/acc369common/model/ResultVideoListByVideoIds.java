/*
 * Holds only the fields inherited from ModelInfo.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultVideoListByVideoIds extends ModelInfo implements Serializable {
}
