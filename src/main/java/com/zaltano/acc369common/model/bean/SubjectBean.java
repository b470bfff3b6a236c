/*
 * A subject as an int id and a name, held in public fields.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class SubjectBean implements Serializable {
    public int subjectId;
    public String subjectName;
}
