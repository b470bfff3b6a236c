/*
 * Write-only paper generation request with the same filters as the type-count query, plus a list
 * of elements, each a map with string keys.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SmartGeneratePaperBean implements Serializable {
    private String subjectId;
    private String studySection;
    private List<String> knowledgeIds;
    private List<String> chapterIds;
    /**
     * elements holds untyped maps, so no key or value type is checked when they are added.
     */
    private List<Map<String, Object>> elements;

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

    public void setElements(List<Map<String, Object>> elements) {
        this.elements = elements;
    }
}
