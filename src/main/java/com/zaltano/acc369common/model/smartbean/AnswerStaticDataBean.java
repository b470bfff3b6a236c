/*
 * One chart point for one answer to a question. The bar height is the number of students who gave
 * that answer. The x label is either the answer text or the answer's score. getScoreY and
 * getTitleX override the stored fields of ChartListBean, so the values shown come from
 * studentList, answerSet, questionType and answerscore.
 */
package com.zaltano.acc369common.model.smartbean;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class AnswerStaticDataBean extends AnswerStaticBean.ChartListBean implements Serializable {
    private int count = -1;
    private List<StudentListBean> studentList;
    private String answerSet;
    private String questionType;
    private double answerscore;
    public String xName;

    @Override
    public String getAnswerSet() {
        return answerSet;
    }

    @Override
    public String getAnswerscore() {
        // The double score is turned into a string by StringUtil.formatZeroDecimalPoint; getTitleX
        // uses this string as the label for non-"o" types.
        return StringUtil.formatZeroDecimalPoint(answerscore);
    }

    /**
     * The count is derived from studentList and is 0 when the list is null. For example, three
     * students give 3, and getScoreY then returns "3".
     */
    public int getCount() {//获取答案出现的次数
        return studentList == null ? 0 : studentList.size();
    }

    public String getQuestionType() {
        return questionType;
    }

    @Override
    public String getScoreY() {
        return getCount() + "";
    }

    public List<StudentListBean> getStudentList() {
        return studentList;
    }

    @Override
    public String getTitleX() {
        // For questionType "o", answerSet "true" becomes 对 and "false" becomes 错, and any other
        // answer text passes through unchanged. Every other type, including null, is labelled with
        // the formatted score.
        if ("o".equals(questionType)) {
            String answerSet = getAnswerSet();
            if ("true".equals(answerSet)) {
                return "对";
            } else if ("false".equals(answerSet)) {
                return "错";
            }
            return answerSet;
        } else {
            return getAnswerscore();
        }

    }

    public void setAnswerSet(String answerSet) {
        this.answerSet = answerSet;
    }

    public void setAnswerscore(double answerscore) {
        this.answerscore = answerscore;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStudentList(List<StudentListBean> studentList) {
        this.studentList = studentList;
    }

    /**
     * One student who gave this answer. The no-arg constructor leaves studentName and userId null.
     */
    public static class StudentListBean implements Serializable {
        private String studentName;
        public String userId;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public StudentListBean(String studentName) {
            this.studentName = studentName;
        }

        public StudentListBean() {
        }
    }
}
