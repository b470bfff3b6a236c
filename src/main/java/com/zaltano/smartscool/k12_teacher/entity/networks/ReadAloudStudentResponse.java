/*
 * Models one response of per-student records: a state flag, a message and a list of DataBean
 * entries, each of which may carry one AnswerBean. DataBean keeps its fields private behind
 * getters and setters. AnswerBean exposes public fields and has no methods. Both nested classes
 * are static, so they can be created without an instance of the outer class.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.util.List;

/**
 * data stays null until it is assigned, and null is a different case from an empty list, so code
 * iterating it must check for null first.
 */
public class ReadAloudStudentResponse {
    public boolean state;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        private String classId;
        private String detailId;
        private String jobId;
        private String studentUserId;
        private String studentName;
        private String answerSet;
        private String fileId;
        private String fileUrl;
        private String finishState;
        private int seatNo;
        private int erroranswerNum;
        private int questionNum;
        /**
         * teacherUserId is held as an int while studentUserId is a String, so the two ids cannot
         * be compared without conversion.
         */
        private int teacherUserId;
        /**
         * hasRead is an int, not a boolean; this class gives no meaning to particular values and
         * it defaults to 0.
         */
        private int hasRead;
        private double userScore;
        private String correctState;
        private long createTime;
        private long updateTime;
        /**
         * answerBean stays null until setAnswerBean is called, so getAnswerBean may return null.
         */
        private AnswerBean answerBean;

        public AnswerBean getAnswerBean() {
            return answerBean;
        }

        public String getClassId() {
            return classId;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getJobId() {
            return jobId;
        }

        public String getStudentUserId() {
            return studentUserId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getAnswerSet() {
            return answerSet;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFinishState() {
            return finishState;
        }

        public int getSeatNo() {
            return seatNo;
        }

        public int getErroranswerNum() {
            return erroranswerNum;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public int getTeacherUserId() {
            return teacherUserId;
        }

        public int getHasRead() {
            return hasRead;
        }

        public double getUserScore() {
            return userScore;
        }

        public String getCorrectState() {
            return correctState;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * Although it is declared after the getters, Java does not care about field order in a
         * class body, so studyTime behaves like the other fields and defaults to 0.
         */
        private int studyTime;

        public int getStudyTime() {
            return studyTime;
        }

        /**
         * Setters store their argument unchecked; a null answerBean or string simply clears the
         * field.
         */
        public void setAnswerBean(AnswerBean answerBean) {
            this.answerBean = answerBean;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setStudentUserId(String studentUserId) {
            this.studentUserId = studentUserId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setAnswerSet(String answerSet) {
            this.answerSet = answerSet;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFinishState(String finishState) {
            this.finishState = finishState;
        }

        public void setSeatNo(int seatNo) {
            this.seatNo = seatNo;
        }

        public void setErroranswerNum(int erroranswerNum) {
            this.erroranswerNum = erroranswerNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setTeacherUserId(int teacherUserId) {
            this.teacherUserId = teacherUserId;
        }

        public void setHasRead(int hasRead) {
            this.hasRead = hasRead;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }

        public void setCorrectState(String correctState) {
            this.correctState = correctState;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setStudyTime(int studyTime) {
            this.studyTime = studyTime;
        }
    }

    public static class AnswerBean {
        public double answerScore;
        public String answerId;
        public String cardId;
        public String questionId;
        public String answerState;
        /**
         * childAnswers is typed Object, so any value may sit here; callers must check its runtime
         * type before casting.
         */
        public Object childAnswers;
        public String studentUserId;
        public String parentId;
        public String parentType;
        public String sureState;
        public String correctContent;
        public String fileIds;
        public String answerSet;
        public long submitTime;
        /**
         * questionScore is a boxed Double and may be null, unlike the primitive answerScore, which
         * defaults to 0.0. Unboxing a null questionScore into a double throws
         * NullPointerException.
         */
        public Double questionScore;
        public int answerDuration;
        public String questionNo;
        public long correctTime;
        public String typeId;
    }
}
