/*
 * Carries score totals and averages in public fields: the counts are ints, totalScore is a double
 * and the three averages are strings.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;

public class ScoreGeneral implements Serializable{
    public int totalCount;//总的课时
    public int readCount;//批阅试卷数
    public double totalScore;//总分
    public String objectiveAvgScore;//客观题平均分
    public String subjectiveAvgScore;//主观题平均分
    public String avgScore;//平均分
}
