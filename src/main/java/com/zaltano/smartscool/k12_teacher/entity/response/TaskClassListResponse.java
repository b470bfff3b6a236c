/*
 * Holds a serializable reply with a success flag and a list of classes, each carrying an id, a
 * name and a grade id; the outer fields are exposed read-only through getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class TaskClassListResponse implements Serializable {
    private boolean state;
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String classId;
        private String className;
        public String gradeId;

        /**
         * The only constructor needs all three values; gradeId is public and has no getter, unlike
         * the other two.
         */
        public DataBean(String classId, String className, String gradeId) {
            this.classId = classId;
            this.className = className;
            this.gradeId = gradeId;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
