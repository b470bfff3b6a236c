/*
 * Adds vertical-paper fields to LocalPaperBean: chapter section, a replace flag, class ids and
 * knowledge point ids, with plain getters and setters. The fields are public, so direct access and
 * the accessors reach the same state. The list setters store the reference they are given.
 */
package com.zaltano.acc369common.localbean;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalVerticalPaperBean extends LocalPaperBean implements Serializable {
    public String chapterSection;
    public boolean isReplace;
    public ArrayList<String> classIds;//班级id

    public ArrayList<Integer> knowledgeIdList;//知识点id列表


    public String getChapterSection() {
        return chapterSection;
    }

    public ArrayList<String> getClassIds() {
        return classIds;
    }

    public ArrayList<Integer> getKnowledgeIdList() {
        return knowledgeIdList;
    }

    public boolean isReplace() {
        return isReplace;
    }

    public void setChapterSection(String chapterSection) {
        this.chapterSection = chapterSection;
    }

    public void setClassIds(ArrayList<String> classIds) {
        this.classIds = classIds;
    }

    public void setKnowledgeIdList(ArrayList<Integer> knowledgeIdList) {
        this.knowledgeIdList = knowledgeIdList;
    }

    public void setReplace(boolean replace) {
        isReplace = replace;
    }
}
