/*
 * Completion figures for a job: a total, two counts, and two lists of per-student records with
 * answers, study time, files as a string map and a correction state.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class JobCompleteResponse implements Serializable {
    public int total;
    public int enNum;
    public int unNum;
    public List<StuFinishBean> list1;
    public List<StuFinishBean> completedList1;

    public static class StuFinishBean implements Serializable {
        public String jobId;
        public String studentUserId;
        public String stuName;
        public int studyTime;
        public String answerSet;
        public Map<String, String> fileList;
        public String correctState;
    }
}
