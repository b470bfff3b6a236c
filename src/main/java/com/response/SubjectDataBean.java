/*
 * Subject id, public and behind a getter, and a name with a getter only.
 */
package com.response;

import java.io.Serializable;

public class SubjectDataBean implements Serializable {
    public String subjectId;
    private String name;

    public String getSubjectId() {
        return subjectId;
    }

    public String getName() {
        return name;
    }
}
