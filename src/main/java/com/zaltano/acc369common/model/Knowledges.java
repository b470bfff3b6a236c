/*
 * Serializable holder for one knowledge point's name.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class Knowledges implements Serializable {
    public String name;
}
