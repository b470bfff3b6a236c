/*
 * Carries one student's answer to a question, with its scores, state, file ids and marking
 * comment, plus the answers to any sub-questions in childAnswers. The outer object and each
 * ChildAnswersBean are built through their all-argument constructors, and public fields and
 * setters allow later changes. Numeric values are held as boxed Double and Long, so any of them
 * may be null. The getters that return primitive long unbox the field and need it to be set first.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.util.List;

public class StudentAnswerDTO {
    /**
     * Boxed, so a missing score stays null; getQuestionScore and getAnswerScore return the Double
     * as stored, without unboxing.
     */
    public Double questionScore;
    public String answerState;
    public String studentUserId;
    public String answerSet;

    public String fileIds;
    public String cardId;
    public String questionId;
    public String correctContent;
    public Long answerDuration;
    public String parentId;
    public String parentType;
    public String typeId;
    public Double answerScore;
    public String questionNo;
    public String correctFileIds;

    /**
     * Holds the sub-answers by reference: the constructor and setter store the given list without
     * copying, so later changes to that list show through here.
     */
    public List<ChildAnswersBean> childAnswers;

    /**
     * This is the only constructor, so every instance is created with all sixteen values at once;
     * null is accepted for each of them, since they are all object types.
     */
    public StudentAnswerDTO(Double questionScore, String answerState, String studentUserId, String answerSet, String fileIds, String cardId, String questionId, String correctContent, Long answerDuration, String parentId, String parentType, String typeId, Double answerScore, String questionNo, String correctFileIds, List<ChildAnswersBean> childAnswers) {
        this.questionScore = questionScore;
        this.answerState = answerState;
        this.studentUserId = studentUserId;
        this.answerSet = answerSet;
        this.fileIds = fileIds;
        this.cardId = cardId;
        this.questionId = questionId;
        this.correctContent = correctContent;
        this.answerDuration = answerDuration;
        this.parentId = parentId;
        this.parentType = parentType;
        this.typeId = typeId;
        this.answerScore = answerScore;
        this.questionNo = questionNo;
        this.correctFileIds = correctFileIds;
        this.childAnswers = childAnswers;
    }

    public Double getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(Double questionScore) {
        this.questionScore = questionScore;
    }

    public String getAnswerState() {
        return answerState;
    }

    public void setAnswerState(String answerState) {
        this.answerState = answerState;
    }

    public String getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }

    public String getAnswerSet() {
        return answerSet;
    }

    public void setAnswerSet(String answerSet) {
        this.answerSet = answerSet;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getCorrectContent() {
        return correctContent;
    }

    public void setCorrectContent(String correctContent) {
        this.correctContent = correctContent;
    }

    /**
     * Unboxes answerDuration, so it throws NullPointerException while the field is null, for
     * example after the constructor received null.
     */
    public long getAnswerDuration() {
        return answerDuration;
    }

    /**
     * Takes a primitive and autoboxes it, so this setter can never store null; only the
     * constructor or a direct field write can.
     */
    public void setAnswerDuration(long answerDuration) {
        this.answerDuration = answerDuration;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public Double getAnswerScore() {
        return answerScore;
    }

    public void setAnswerScore(Double answerScore) {
        this.answerScore = answerScore;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getCorrectFileIds() {
        return correctFileIds;
    }

    public void setCorrectFileIds(String correctFileIds) {
        this.correctFileIds = correctFileIds;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this DTO.
     */
    public List<ChildAnswersBean> getChildAnswers() {
        return childAnswers;
    }

    public void setChildAnswers(List<ChildAnswersBean> childAnswers) {
        this.childAnswers = childAnswers;
    }


    /**
     * Answer to one sub-question. It repeats the outer fields except answerDuration and adds
     * submitTime, answerId and correctTime. It has no childAnswers of its own, so nesting stops at
     * one level.
     */
    public static class ChildAnswersBean {
        public Double questionScore;
        public String answerState;

        public Long submitTime;
        public String studentUserId;
        public String answerSet;

        public String fileIds;
        public String cardId;
        public String questionId;
        public String correctContent;

        public String parentId;
        public String parentType;
        public String typeId;
        public String answerId;
        public Double answerScore;
        public String questionNo;
        public Long correctTime;
        public String correctFileIds;

        /**
         * Seventeen values stored as given; the Long submitTime and correctTime may be null.
         */
        public ChildAnswersBean(Double questionScore, String answerState, Long submitTime, String studentUserId, String answerSet, String fileIds, String cardId, String questionId, String correctContent, String parentId, String parentType, String typeId, String answerId, Double answerScore, String questionNo, Long correctTime, String correctFileIds) {
            this.questionScore = questionScore;
            this.answerState = answerState;
            this.submitTime = submitTime;
            this.studentUserId = studentUserId;
            this.answerSet = answerSet;
            this.fileIds = fileIds;
            this.cardId = cardId;
            this.questionId = questionId;
            this.correctContent = correctContent;
            this.parentId = parentId;
            this.parentType = parentType;
            this.typeId = typeId;
            this.answerId = answerId;
            this.answerScore = answerScore;
            this.questionNo = questionNo;
            this.correctTime = correctTime;
            this.correctFileIds = correctFileIds;
        }

        public Double getQuestionScore() {
            return questionScore;
        }

        public void setQuestionScore(Double questionScore) {
            this.questionScore = questionScore;
        }

        public String getAnswerState() {
            return answerState;
        }

        public void setAnswerState(String answerState) {
            this.answerState = answerState;
        }

        /**
         * Returns the boxed Long, unlike getCorrectTime, so a missing submit time comes back as
         * null.
         */
        public Long getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(Long submitTime) {
            this.submitTime = submitTime;
        }

        public String getStudentUserId() {
            return studentUserId;
        }

        public void setStudentUserId(String studentUserId) {
            this.studentUserId = studentUserId;
        }

        public String getAnswerSet() {
            return answerSet;
        }

        public void setAnswerSet(String answerSet) {
            this.answerSet = answerSet;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getCorrectContent() {
            return correctContent;
        }

        public void setCorrectContent(String correctContent) {
            this.correctContent = correctContent;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentType() {
            return parentType;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public Double getAnswerScore() {
            return answerScore;
        }

        public void setAnswerScore(Double answerScore) {
            this.answerScore = answerScore;
        }

        public String getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        /**
         * Unboxes correctTime, so it throws NullPointerException while the field is null;
         * setCorrectTime boxes a primitive and cannot clear it.
         */
        public long getCorrectTime() {
            return correctTime;
        }

        public void setCorrectTime(long correctTime) {
            this.correctTime = correctTime;
        }

        public String getCorrectFileIds() {
            return correctFileIds;
        }

        public void setCorrectFileIds(String correctFileIds) {
            this.correctFileIds = correctFileIds;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }
    }
}
