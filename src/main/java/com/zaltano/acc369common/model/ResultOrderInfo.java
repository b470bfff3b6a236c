/*
 * Reply type that declares no fields and relies entirely on ModelInfo.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultOrderInfo extends ModelInfo implements Serializable {
}
