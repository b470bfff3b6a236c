/*
 * Holds two lists of answer cards. One holds cards already corrected, with their time, score,
 * serial number and correct flag. The other holds cards not yet corrected, with only a card id.
 * The outer class and both nested classes are Serializable, so serializing the bean can reach the
 * list elements.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.List;

public class ReviewPaperDetailListBean implements Serializable {

    /**
     * Both lists are null until set. Serializing the bean also needs the List implementation
     * itself to be serializable.
     */
    private List<CorrectedBean> corrected;
    private List<UncorrectBean> uncorrect;

    public List<CorrectedBean> getCorrected() {
        return corrected;
    }

    public List<UncorrectBean> getUncorrect() {
        return uncorrect;
    }

    public void setCorrected(List<CorrectedBean> corrected) {
        this.corrected = corrected;
    }

    public void setUncorrect(List<UncorrectBean> uncorrect) {
        this.uncorrect = uncorrect;
    }

    public static class CorrectedBean implements Serializable {
        private long correctTime;
        /**
         * answerScore is held as text, so any numeric use needs parsing by the caller.
         */
        private String answerScore;
        private String cardId;
        private boolean isCorrect;
        private int serialNo;

        public String getAnswerScore() {
            return answerScore;
        }

        public String getCardId() {
            return cardId;
        }

        public long getCorrectTime() {
            return correctTime;
        }

        public int getSerialNo() {
            return serialNo;
        }

        /**
         * The boolean field isCorrect is exposed as isCorrect() and setCorrect(), so under
         * JavaBeans accessor naming the property is called "correct".
         */
        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerScore(String answerScore) {
            this.answerScore = answerScore;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public void setCorrectTime(long correctTime) {
            this.correctTime = correctTime;
        }

        public void setSerialNo(int serialNo) {
            this.serialNo = serialNo;
        }
    }

    public static class UncorrectBean implements Serializable {
        private String cardId;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }
}
