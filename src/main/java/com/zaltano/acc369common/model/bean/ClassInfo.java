/*
 * A teaching class id and name; both fields are public and null until they are set.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class ClassInfo implements Serializable {
    public String teachingClassId;
    public String teachingClassName;
}
