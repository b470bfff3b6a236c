/*
 * Write-only query for per-type question counts, filtered by subject, study section, and lists of
 * knowledge and chapter ids. Fields that are never set stay null, and each setter replaces the
 * previous value.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;

public class QuestionTypeCountRequestBean implements Serializable {
    private String subjectId;
    private String studySection;
    private List<String> knowledgeIds;
    private List<String> chapterIds;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setStudySection(String studySection) {
        this.studySection = studySection;
    }

    public void setKnowledgeIds(List<String> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public void setChapterIds(List<String> chapterIds) {
        this.chapterIds = chapterIds;
    }
}
