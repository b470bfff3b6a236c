package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class ExamCorrectDataBean implements Serializable {

    /** Students whose answers the teacher has already reviewed. */
    public java.util.List<ExamCorrectBean> corrected;
    /** Students still waiting for review. */
    public java.util.List<ExamCorrectBean> uncorrect;

    public static class ExamCorrectBean implements Serializable {
        public int no;
        public String cardId;
        public boolean isCorrected;
        public boolean isCurrent;
        public ExamAnswerBean answerBean;
    }
}
