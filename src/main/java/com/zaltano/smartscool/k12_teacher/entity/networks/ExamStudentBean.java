/*
 * Serializable exam result list: an overall state flag and total score, plus one ListBean per
 * student with scores, ranks and status codes. ListBean's getters turn the raw fields into display
 * strings or sort keys.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.List;

public class ExamStudentBean implements Serializable {

    public boolean state;
    public double totalScore;

    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public int userId;
        public String no;
        public String name;
        public String sex;
        public int seatno;
        public String state;
        public String stuScoreState;
        public float score;
        public String scoreStr;
        public float subjectiveScore;
        public String subjectiveScoreStr;
        public float objectiveScore;
        public String objectiveScoreStr;
        public String className;
        public String gradeName;
        public int classRank;
        public int gradeRank;

        public double teaCorrectTotalScore;
        public String classType;
        public int serialNo;

        public int rink;
        public String correctState;

        public float getScore() {
            return score;
        }

        public int getSeatNo() {
            return seatno;
        }

        /**
         * A rank of 0 shows as "-", and any other value is returned as its decimal text; for
         * example, 5 becomes "5". getGradeRank below follows the same rule.
         */
        public String getClassRank() {
            if(classRank == 0){
                return "-";
            }else {
                return classRank + "";
            }
        }

        public String getGradeRank() {
            if(gradeRank == 0){
                return "-";
            }else {
                return gradeRank + "";
            }
        }

        /**
         * Sums the subjective and objective parts, e.g. 30.5 + 42 = 72.5, without reading the
         * score field.
         */
        public float getTotalScore() {
            return subjectiveScore + objectiveScore;
        }

        /**
         * Only state "v" maps to "f"; every other value, null included, maps to "u".
         */
        public String getExamState() {
            if("v".equals(state)) return "f"; 
            return "u";
        }

        /**
         * Treats a missing correctState as "n".
         */
        public String getCorrectState() {
            return correctState == null ? "n" :correctState;
        }

        /**
         * Reads the raw correctState, not getCorrectState: "f" gives 3, "n" with state "m" gives
         * 2, "n" otherwise gives 1, and any other value, null included, gives 2.
         */
        public int getSortRink() {
            if("f".equals(correctState)) {
                return 3;
            }
            if("n".equals(correctState) && "m".equals(state)) {
                return 2;
            }
            if("n".equals(correctState)) {
                return 1;
            }
            return 2;
        }
    }
}
