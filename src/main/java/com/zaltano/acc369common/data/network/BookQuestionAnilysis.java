/*
 * Holds answer statistics for test-book questions: a list of classes, and for each question a list
 * of per-class results. The nested beans turn raw fields into display text. They map the question
 * type from a one-letter code and show "--" for accuracy or time when no result applies.
 */
package com.zaltano.acc369common.data.network;

import com.zaltano.acc369common.data.TestFormBean;
import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class BookQuestionAnilysis implements Serializable {

    public List<ClassListBean> classList;

    public List<QuestionRateListBean> questionRateList;

    public static class ClassListBean implements Serializable {
        public String classId;
        public String className;
        public String classNo;
        public String classType;
        public int enrolGrade;
        public String gradeId;
        public String gradeName;
        public String no;
        public String state;
        public String studySection;
        public int girlNum;
        public int boyNum;
    }

    public static class QuestionRateListBean implements Serializable {
        public String tmatrixTestBookQuestionId;
        public int pageOrder;
        public int bookPageNo;
        public String questionSetName;
        public String questionNumber;
        // 题型
        public String baseType;
        /**
         * The literal's equals is called, so a null baseType falls through to "-" with no
         * exception. "a", "d", "j" and "s" map to single choice, multiple choice, true/false and
         * subjective labels; any other code also gives "-".
         */
        public String getQuestionType() {
            if("a".equals(baseType)) {
                return "单选题";
            } else if("d".equals(baseType)) {
                return "多选题";
            } else if("j".equals(baseType)) {
                return "判断题";
            } else if("s".equals(baseType)) {
                return "主观题";
            } else {
                return "-";
            }
        }
        public List<ClassRateListBean> classRateList;

        public List<List<TestFormBean.XBean>> xBeans;

        /**
         * One class's result for the enclosing question, matched to a class by classId and
         * classNo.
         */
        public static class ClassRateListBean implements Serializable{
            public String classId;
            public String classNo;

            /**
             * 本班作答情况
             *  true: 显示正确率 ；
             *  false: 显示 --  。
             */
            public boolean classCorrectState;

            /**
             * 正确率
             */
            public String accuratePercent;

            /**
             * 用时分钟数
             */
            public double useTime;

            /**
             * A false classCorrectState always gives "--" whatever accuratePercent holds;
             * otherwise the stored string is returned as is, even if null.
             */
            public String getAccuratePercent() {
                if(!this.classCorrectState) {
                    return "--";
                } else {
                    return accuratePercent;
                }
            }

            /**
             * Only a value of exactly 0 gives "--". For example, useTime 0 shows "--", while 3 or
             * even -1 goes through StringUtil.formatZeroDecimalPoint with the minutes suffix
             * appended.
             */
            public String getUseTime() {
                if(this.useTime == 0) {
                    return "--";
                } else {
                    return  StringUtil.formatZeroDecimalPoint(useTime)+"分钟";
                }
            }
        }
    }
}
