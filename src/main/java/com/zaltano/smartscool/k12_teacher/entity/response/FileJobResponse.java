/*
 * Response for one job's files: a state code and message, an answer set with correction content
 * and a score, the job, and two file lists.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.smartscool.k12_teacher.entity.bean.FileBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.JobBean;
import java.io.Serializable;
import java.util.List;

/**
 * state is "S1000" on success.
 */
public class FileJobResponse implements Serializable {
    public String state;
    public String message;
    public ListBean list;
    public JobBean job;
    public List<FileBean> fileList;
    public List<FileBean> teaFileList;

    public static class ListBean implements Serializable {
        public String answerSet;
        public String correctContent;
        /**
         * userScore is a double, so fractional scores are kept.
         */
        public double userScore;
    }
}
