/*
 * Reply type adding no fields; only ModelInfo's fields are held.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultPayCreate extends ModelInfo implements Serializable {
}
