/*
 * Reply carrying a success flag, a message, evaluations, and other students' answers to the same
 * question. Every field is private and many have only getters, so those are filled by
 * deserialization or reflection. The setters that do exist let code change an entry's counts,
 * texts, files and nested lists in place. Evaluations appear at two levels: the top-level
 * evaluationList, and each OtherAnswerBean's own mutalEvaluationList.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class PaperCommentBean implements Serializable {
    /**
     * state and message have getters only, with no way to set them from code.
     */
    private boolean state;
    private String message;
    private List<EvaluationListBean> evaluationList;
    private List<OtherAnswerBean> otherAnswer;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<EvaluationListBean> getEvaluationList() {
        return evaluationList;
    }

    public List<OtherAnswerBean> getOtherAnswer() {
        return otherAnswer;
    }

    /**
     * One other student's answer, with its files, its like and evaluation counts, and the current
     * user's own evaluation of it. likeCount and evaluationCount have setters so the counts can be
     * changed in place; evaluated, praiseStatus and reviewStatus have getters only.
     */
    public static class OtherAnswerBean implements Serializable {
        private String jobId;
        private String cardId;
        private String otherCardId;
        private String questionId;
        private String userName;
        private String answerSet;
        private List<String> fileUrlList;
        private int likeCount;
        private int evaluationCount;
        private boolean evaluated;
        private boolean praiseStatus;
        private boolean reviewStatus;
        private String myEvaluationContent;
        private List<String> myEvaluationfileUrlList;
        /**
         * Read through getMutalEvaluationList but written through setMutualEvaluationList; the two
         * spellings differ, so a search for one name will not find the other.
         */
        private List<EvaluationListBean> mutalEvaluationList;

        public String getJobId() {
            return jobId;
        }

        public String getCardId() {
            return cardId;
        }

        public String getOtherCardId() {
            return otherCardId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAnswerSet() {
            return answerSet;
        }

        public void setAnswerSet(String answerSet) {
            this.answerSet = answerSet;
        }

        public List<String> getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(List<String> fileUrlList) {
            this.fileUrlList = fileUrlList;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getEvaluationCount() {
            return evaluationCount;
        }

        public void setEvaluationCount(int evaluationCount) {
            this.evaluationCount = evaluationCount;
        }

        public boolean isEvaluated() {
            return evaluated;
        }

        public boolean isPraiseStatus() {
            return praiseStatus;
        }

        public boolean isReviewStatus() {
            return reviewStatus;
        }

        public String getMyEvaluationContent() {
            return myEvaluationContent;
        }

        public List<String> getMyEvaluationfileUrlList() {
            return myEvaluationfileUrlList;
        }

        public List<EvaluationListBean> getMutalEvaluationList() {
            return mutalEvaluationList;
        }

        public void setMutualEvaluationList(List<EvaluationListBean> mutalEvaluationList) {
            this.mutalEvaluationList = mutalEvaluationList;
        }
    }

    /**
     * One evaluation, holding its author, content, files and like state. userType, cardId and
     * dataId have setters but no getters, so plain Java code can write them and only serialization
     * or reflection reads them.
     */
    public static class EvaluationListBean implements Serializable {
        /**
         * userId is the only field in this class with a getter and no setter.
         */
        private long userId;
        private String userName;
        private String userType;
        private String cardId;
        private String dataId;
        private String evaluationContent;
        private List<String> fileUrlList;
        /**
         * Stored as a string, not a boolean; no value is checked here.
         */
        private String likeState;

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public void setEvaluationContent(String evaluationContent) {
            this.evaluationContent = evaluationContent;
        }

        public List<String> getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(List<String> fileUrlList) {
            this.fileUrlList = fileUrlList;
        }

        public String getLikeState() {
            return likeState;
        }

        public void setLikeState(String likeState) {
            this.likeState = likeState;
        }
    }
}
