package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class ExamCorrectDataBean implements Serializable {

    public static class ExamCorrectBean implements Serializable {
        public int no;
        public String cardId;
        public boolean isCorrected;
        public boolean isCurrent;
        public ExamAnswerBean answerBean;
    }
}
