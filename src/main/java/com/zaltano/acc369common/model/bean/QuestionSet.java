/*
 * Holds one section of a paper as write-only data: each setter stores its value unchecked, and no
 * getter reads type, title, describe or operationSet back. OperationSetBean is recursive, because
 * childQuestions holds further OperationSetBean entries, so a question can nest sub-questions to
 * any depth. Of its fields, only score can be read back.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A section of a paper: its question type, title, position and the questions in it.
 */
public class QuestionSet implements Serializable {
    private String type;
    private String title;
    private int describe;
    private List<OperationSetBean> operationSet;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescribe(int describe) {
        this.describe = describe;
    }

    public void setOperationSet(List<OperationSetBean> operationSet) {
        this.operationSet = operationSet;
    }

    public static class OperationSetBean implements Serializable {
        private String questionId;
        private String questionType;
        private int questionNo;
        /**
         * The score is held as a String, so any arithmetic on it needs parsing first.
         */
        private String score;
        /**
         * The setter keeps the given list itself, not a copy, so later changes to that list show
         * through here.
         */
        private List<OperationSetBean> childQuestions;

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setChildQuestions(List<OperationSetBean> childQuestions) {
            this.childQuestions = childQuestions;
        }
    }
}
