/*
 * Serializable results for a job: counts of students, joining students and corrections; a rate
 * with a rateStr text; the class count; total and average score; and one GradeAnalys per class in
 * list.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;

public class JobGradeBean implements Serializable{


    public int studentCount;
    public int joinStudentCount;
    public int correctCount;
    public double rate;
    public String rateStr;
    public int classCount;
    public double totalScore;
    public double averageScore;
    public List<GradeAnalys> list;

    /**
     * Per-class figures. The three getters return classRate, classCorrectRate and
     * classAverageScore unchanged as doubles.
     */
    public static class GradeAnalys implements Serializable{

        public double classRate;
        public String classRateStr;
        public int classJoinCount;
        public String className;
        public String classId;
        public int classStudentCount;

        public double classCorrectRate;
        public String classCorrectRateStr;
        public int classCorrectCount;
        public double classAverageScore;


        public double getClassRate() {
            return classRate;
        }

        public double getClassCorrectRate() {
            return  classCorrectRate;
        }

        public double getClassAverageScore() {

            return classAverageScore;
        }
    }

}
