package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

/**
 * The codes in state and type are strings, so compare them with equals, not as numbers. The no-arg
 * constructor lets instances be filled field by field.
 */
public class DirectoryBean implements Serializable {

    public DirectoryBean() {}

    public String id;//（唯一键，自动生成）id
    public String directoryName;//目录名称
    public String remark;//目录描述
    public long createUserId;//	创建者
    public long createTime;//	创建时间
    public String state;//		目录状态（0：创建  90：删除）
    public String type;//			目录类型（0：年级默认 1 ：学段默认 2：备课目录  3：知识点目录）
    public String schoolId;//		学校id
    public String gradeId;//		年级id
    public String subjectId;//	科目Id
    public String termId;//		学期id
    public String yearId;//		学年ID
    public String subjectName;//	科目名称
    public String gradeName;//		年级名称
    public String studySection;//	学段名称
    public String materialId;//	教材名称
    public String knowledgeId;//	知识点
    public long updateTime;//   更新时间
    public String schoolid_TYPE_1;//	学校id0
    public String schoolid_TYPE_2;//	学校id1
    public String schoolid_TYPE_5;//	学校id2
    public long fileCount;//文件数量
    public long questionCount;//小题数量
    public long totalquestionCount;//题目（含拆分）
    public long labeledJobCount;//标签
}
