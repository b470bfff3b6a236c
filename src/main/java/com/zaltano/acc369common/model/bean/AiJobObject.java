/*
 * Serializable holder for a single aiLevel value.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class AiJobObject implements Serializable {
    public long aiLevel;
}
