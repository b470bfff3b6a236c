/*
 * Public-field query for a question count by subject, study section, material and knowledge ids.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;

public class QuestionCountRequestBean implements Serializable {
    public String subjectId;
    public String studySection;
    public String materialId;
    public List<String> knowledgeIds;
}
