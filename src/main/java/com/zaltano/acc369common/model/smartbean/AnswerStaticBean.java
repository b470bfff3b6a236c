/*
 * Holds answer statistics for one paper: a list of question rows, a list of chart points and a
 * score type. ListBean rows can nest child rows through childQuestions, and they carry public
 * parent-link fields (parentQuestionId, isChild, parentPosition, childIndex) that no code here
 * reads or sets. The rating getters return "0" instead of null. getRightRating switches to the
 * single-step average when the row's own scoreType is "h". ChartListBean supplies the x and y
 * label strings plus default answer values, which AnswerStaticDataBean overrides.
 */
package com.zaltano.acc369common.model.smartbean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class AnswerStaticBean implements Serializable {

    private List<ListBean> list;
    private List<ChartListBean> chartList;
    public String scoreType;

    public List<ChartListBean> getChartList() {
        return chartList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setChartList(List<ChartListBean> chartList) {
        this.chartList = chartList;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseObservable implements Serializable{
        private String questionId;
        private String typeId;
        private String title;
        /**
         * 轻量批改列表中， 是否有批注， 0： 无批注， 1： 有批注
         */
        private int hasExplained;
        private String fRating;//多步得到的分数
        public String questionNo;
        public String questionNoStr;
        public String rightRating;//多步给单步的分
        private String avgRating;//取单步的分
        private List<ListBean> childQuestions;
        public int childIndex;
        public String parentQuestionId;
        public boolean isChild;
        public String scoreType;
        public int parentPosition;

        /**
         * A null avgRating is read as "0", so callers never get null here; getRightRating relies
         * on this for "h" rows.
         */
        public String getAvgRating() {
            return avgRating == null ? "0" : avgRating;
        }

        public List<ListBean> getChildQuestions() {
            return childQuestions;
        }

        /**
         * A null fRating is read as "0", the same way as getAvgRating.
         */
        public String getFRating() {
            return fRating == null ? "0" : fRating;
        }

        public int getHasExplained() {
            return hasExplained;
        }

        public String getQuestionId() {
            return questionId;
        }

        @Bindable
        public String getQuestionNo() {
            // A non-empty questionNoStr wins over questionNo. For example, questionNoStr "3(1)"
            // with questionNo "3" returns "3(1)". A null or "" questionNoStr falls back to
            // questionNo.
            if (!TextUtils.isEmpty(questionNoStr)) {
                return questionNoStr;
            }
            return questionNo;
        }

        /**
         * Reading has a side effect: for scoreType "h" the stored rightRating is overwritten with
         * getAvgRating(), so a value given to setRightRating is replaced on the next read. For
         * example, with scoreType "h" and avgRating null, rightRating becomes "0" and "0" is
         * returned. For other types a null rightRating is returned as "0".
         */
        public String getRightRating() {
            // 类型为 "h" 时取单步的分
            if("h".equals(scoreType)) {
                rightRating = getAvgRating();
            }
            return rightRating == null ? "0" : rightRating;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setAvgRating(String avgRating) {
            this.avgRating = avgRating;
        }

        public void setChildQuestions(List<ListBean> childQuestions) {
            this.childQuestions = childQuestions;
        }

        public void setFRating(String fRating) {
            this.fRating = fRating;
        }

        public void setHasExplained(int hasExplained) {
            this.hasExplained = hasExplained;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        public void setRightRating(String rightRating) {
            this.rightRating = rightRating;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        /**
         * Writes the same fRating field as setFRating; the two setter spellings are
         * interchangeable.
         */
        public void setfRating(String fRating) {
            this.fRating = fRating;
        }
    }

    /**
     * Base chart point. Here getAnswerSet always returns "" and getAnswerscore always returns "0",
     * whatever the fields hold; subclasses replace both.
     */
    public static class ChartListBean implements Serializable {
        private String ScoreY;
        private String titleX;

        public String totleX;

        public String getScoreY() {
            return ScoreY;
        }

        public String getTitleX() {
            return titleX;
        }

        public void setScoreY(String scoreY) {
            ScoreY = scoreY;
        }

        public void setTitleX(String titleX) {
            this.titleX = titleX;
        }

        public String getAnswerSet() {
            return "";
        }

        public String getAnswerscore() {
            return "0";
        }
    }
}
