/*
 * Carries one student's answer to a question for display, together with name, answer time, like
 * and evaluation counts, attached images and evaluation entries. getAnswer turns the strings
 * "true" and "false" into 对 and 错 and returns every other answer as stored. setAnswer,
 * setStudentId and setTime return this so calls can be chained; the other setters return void. The
 * two full constructors fill either the basic answer fields or those plus the counts and lists,
 * and studentId is set only through its setter.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.util.List;

public class AnswerBean {

    private String name;
    private boolean isAnswered;// 是否选择了
    private boolean isObjective;
    private String answer;
    private String time;
    private long studentId;
    private int evaluationCount;
    private int likeCount;
    private List<String> images;
    /**
     * Evaluation entries of the nested EvalutionBean type. They are exposed through
     * getEvaluationBean and setEvaluationBean, which use singular names although they hold a list.
     */
    private List<InteractAskSitution.QuestionStatistic.CommitedStudentListBean.EvalutionBean> evaluationBeans;

    public AnswerBean() {
    }

    /**
     * Only exact lowercase "true" and "false" are translated. "True", any other text, and null are
     * returned unchanged; null does not throw because equals is called on the literal.
     */
    public String getAnswer() {
        if ("false".equals(answer)) {
            return "错";
        }

        if ("true".equals(answer)) {
            return "对";
        }

        return answer;
    }

    public List<InteractAskSitution.QuestionStatistic.CommitedStudentListBean.EvalutionBean> getEvaluationBean() {
        return evaluationBeans;
    }

    public void setEvaluationBean(List<InteractAskSitution.QuestionStatistic.CommitedStudentListBean.EvalutionBean> evaluationBeans) {
        this.evaluationBeans = evaluationBeans;
    }

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(int evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getName() {
        return name;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getTime() {
        return time;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public boolean isObjective() {
        return isObjective;
    }

    /**
     * Returns this for chaining, as setStudentId and setTime also do.
     */
    public AnswerBean setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjective(boolean objective) {
        isObjective = objective;
    }

    public AnswerBean setStudentId(long studentId) {
        this.studentId = studentId;
        return this;
    }

    public AnswerBean setTime(String time) {
        this.time = time;
        return this;
    }

    /**
     * This constructor leaves studentId and both counts at 0, and the image and evaluation lists
     * null, until they are set.
     */
    public AnswerBean(String name, boolean isAnswered, boolean isObjective, String answer, String time) {
        this.name = name;
        this.isObjective = isObjective;
        this.isAnswered = isAnswered;
        this.answer = answer;
        this.time = time;
    }

    /**
     * The passed lists are stored by reference, so any later change the caller makes to them shows
     * through this bean.
     */
    public AnswerBean(String name, boolean isAnswered, boolean isObjective, String answer, String time , int evaluationCount , int likeCount , List<String> images , List<InteractAskSitution.QuestionStatistic.CommitedStudentListBean.EvalutionBean> evaluationBeans) {
        this.name = name;
        this.isObjective = isObjective;
        this.isAnswered = isAnswered;
        this.answer = answer;
        this.time = time;
        this.evaluationCount = evaluationCount;
        this.likeCount = likeCount;
        this.images = images;
        this.evaluationBeans = evaluationBeans;
    }
}
