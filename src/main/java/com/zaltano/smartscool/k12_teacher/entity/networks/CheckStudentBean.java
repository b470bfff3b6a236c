/*
 * Serializable checking summary: total, examined, not-examined and not-exported counts, plus one
 * StudentBean per student.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.List;

public class CheckStudentBean implements Serializable {

    public int totalCount;
    public int examineCount;
    public int notExamineCount;
    public int notExportCount;

    public List<StudentBean> list;

    public static class StudentBean implements Serializable{
        public String name;
        public int userId;
        public String userWrongBookId;
        public int setNo;
        public String finishState;
        public String examineState;
        public long examineTime;
        public String remark;

        /**
         * Maps finishState "n" to the not-finished label and "h" to the partly-finished label. Any
         * other value, null included, gives the finished label.
         */
        public String getFinishStateStr() {
            if ("n".equals(finishState)) {
                return "未完成";
            }
            if ("h".equals(finishState)) {
                return "部分完成";
            }
            return "已完成";
        }
    }
}
