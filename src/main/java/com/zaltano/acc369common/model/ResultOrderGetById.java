/*
 * Adds nothing to ModelInfo; only the base reply fields are available.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultOrderGetById extends ModelInfo implements Serializable {
}
