/*
 * Extends SubjectBean with a subjectType string; the id and name come from the parent.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class SubjectInfo extends SubjectBean implements Serializable {
    public String subjectType;
}
