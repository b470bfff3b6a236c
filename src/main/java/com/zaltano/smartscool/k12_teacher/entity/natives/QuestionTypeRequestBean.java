/*
 * Request body holding a study section and a subject id, each set and read through its own setter
 * and getter.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

public class QuestionTypeRequestBean {
    private String studySection;
    private String subjectId;

    public String getStudySection() {
        return studySection;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setStudySection(String studySection) {
        this.studySection = studySection;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
