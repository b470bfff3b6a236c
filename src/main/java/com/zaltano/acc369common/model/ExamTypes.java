/*
 * Wrapper around a list of exam types, each a type code with a name; the list is null until it is
 * filled.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;
import java.util.List;

public class ExamTypes implements Serializable {
    public List<ExamType> examTypes;

    public static class ExamType implements Serializable {
        public String type;
        public String name;
    }
}
