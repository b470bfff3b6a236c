/*
 * Write-only request for generating a paper. Setters fill a subject, material ids, knowledge ids,
 * a list of TemplateQuestion entries and a difficulty type string, and the class has no getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;
import java.io.Serializable;
import java.util.List;

public class GenerateInterlligencePaperRequestBean implements Serializable {
    private String subjectId;
    private List<String> materialIds;
    private List<String> knowledgeIds;
    /**
     * The list is held by reference, so later changes to the caller's list show here too.
     */
    private List<TemplateQuestion> templateList;
    private String difficultType;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setMaterialIds(List<String> materialIds) {
        this.materialIds = materialIds;
    }

    public void setKnowledgeIds(List<String> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public void setTemplateList(List<TemplateQuestion> templateList) {
        this.templateList = templateList;
    }

    public void setDifficultType(String difficultType) {
        this.difficultType = difficultType;
    }
}
