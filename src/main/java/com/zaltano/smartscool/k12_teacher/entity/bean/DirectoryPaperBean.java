package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

/**
 * Unlike DirectoryBean, state here is a long, so the two state values are not the same type.
 */
public class DirectoryPaperBean implements Serializable {
    public String bookResourceId;//教材ID
    public String resourceName;//教材名称
    public String gradeId;//年级ID
    public String subjectId;//学科ID
    public String materialId;//教材版本
    public String knowledgeId;//是否添加知识点目录
    public long createTime;//创建时间
    public long state;//资源来源
    public String studySection;//学段名称
    public long questionCount;//小题数量
    public long totalquestionCount;//题目（含拆分）
    public long notQuestionCount;//没有做拆分的小题数量
}
