/*
 * Response model that passes ExamResultInfo.Result as the type argument to ParadigmModelInfo.
 * Result gathers one submission's scores, timing, review flags, questions and catalogue sections,
 * with Card and CatalogsBean as nested parts. getScore is the only method with logic.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;

import java.util.List;

public class ExamResultInfo extends ParadigmModelInfo<ExamResultInfo.Result> {

    public static class Result {

        public String answerDis;//答题情况(成绩描述)

        public JobInfoBean job;

        public Card card;

        public String cardId;

        public String paperId;

        public int questionSum;
        public String studentName;

        public boolean isHideAllScore;
        public int total;
        public int rightNum;
        public double userScore;
        public double totalScore;
        public double score;

        public double objectiveScore;

        public double passScore;

        public String paperName;

        public long startTime;

        public long submitTime;

        public String pauseTime;

        public String answerState;

        public String passState;

        public double lastScore;

        public long answerDuration;
        public long useTime;

        public List<Question> questions;
        /**
         * 作业是否需要老师批阅
         */
        public int needAnnotation;

        /**
         * 是否批阅完成
         */
        public int annotationComplete;

        /**
         * 批阅时间
         */

        public long annotationTime;

        public int jobAnnotationComplete;

        public List<String> questionIds;

        public List<CatalogsBean> cataLogs;

        public int errorNum;

        public PaperQuestionBean paperQuestionBean;

        // object为客观 Subjective为主观
        // totalScore总分 score得分
        public double subjectiveScore;

        // 总命中
        public double totalRightRate;
        //客观命中
        public double objectiveRightRate;
        //主观命中
        public double subjectiveRightRate;

        /**
         * Initialised to true when the object is constructed.
         */
        public boolean showCata = true;

        /**
         * Prefers userScore and falls back to score when userScore is exactly 0, so a real zero
         * userScore also reports score. Example: userScore 0 and score 72.5 returns 72.5.
         */
        public double getScore() {
            if (userScore != 0) {
                return userScore;
            } else {
                return score;
            }
        }
    }

    /**
     * Repeats several Result fields with different types: beginTime and submitTime are strings,
     * and total is a double rather than an int.
     */
    public static class Card {

        public String cardId;
        public String beginTime;
        public double score;
        public String pauseTime;
        public String answerState;
        public String submitTime;
        public String passState;
        public double passScore;
        public long answerDuration;
        public double total;
    }
    /**
     * Numeric values such as totalScore, getScore, deductScore and rightRate are held as strings,
     * so callers parse them before doing arithmetic.
     */
    public static class CatalogsBean{
        public String cata;// 目录名
        public List<String> ids;
        public boolean isHasCorrect;// 是否有答案
        public boolean isShowExcMak; // 是否在主客观题中

        // object为客观 Subjective为主观
        // totalScore总分 score得分
        public String totalScore; // 总分数
        public String getScore;
        public String deductScore; // 扣除的分数

        // 总命中
        public String rightRate;
        // 题目数量
        public int questionCount;
    }
}
