/*
 * Id and name of a class, both public and mutable.
 */
package com.response;

import java.io.Serializable;

public class ClassByJobBean implements Serializable {
    public String classId;
    public String className;
}
