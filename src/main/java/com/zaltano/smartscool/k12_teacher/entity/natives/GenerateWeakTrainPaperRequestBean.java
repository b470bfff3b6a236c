/*
 * Request body made of a subject id, a list of knowledge ids and a list of TemplateQuestion
 * entries. It only stores what the setters are given.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;

import java.util.List;

public class GenerateWeakTrainPaperRequestBean {

    private String subjectId;
    private List<String> knowledgeIds;
    /**
     * The setter keeps the caller's list reference, so later changes to that list are visible
     * through this bean.
     */
    private List<TemplateQuestion> templateList;

    public List<String> getKnowledgeIds() {
        return knowledgeIds;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public List<TemplateQuestion> getTemplateList() {
        return templateList;
    }

    public void setKnowledgeIds(List<String> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTemplateList(List<TemplateQuestion> templateList) {
        this.templateList = templateList;
    }
}
