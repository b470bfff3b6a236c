/*
 * Read-only record for one job: the job id and a list of ListBean entries, each an int student id
 * with a like count. Only getters are provided, and getList returns the held list itself.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.List;

public class InteractRecordDetial implements Serializable {
    private String jobId;
    private List<ListBean> list;

    public String getJobId() {
        return jobId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int studentId;
        private int likeNum;

        public int getStudentId() {
            return studentId;
        }

        public int getLikeNum() {
            return likeNum;
        }
    }
}
