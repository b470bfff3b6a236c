/*
 * Holds a serializable user-profile reply: a success flag and one DataBean of text fields, all
 * read-only through getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;

public class UserMsgResponse implements Serializable {
    private boolean state;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Every field is a String with a getter and no setter; a field never set reads as null.
         */
        private String userSex;
        /**
         * The fields ending in Names are single strings, not lists, so any splitting is left to
         * the reader.
         */
        private String adminClassNames;
        private String teaClassNames;
        private String subjectNames;
        private String deptNames;
        private String prepareNames;
        private String postNames;
        private String gradeNames;

        public String getUserSex() {
            return userSex;
        }

        public String getAdminClassNames() {
            return adminClassNames;
        }

        public String getTeaClassNames() {
            return teaClassNames;
        }

        public String getSubjectNames() {
            return subjectNames;
        }

        public String getDeptNames() {
            return deptNames;
        }

        public String getPrepareNames() {
            return prepareNames;
        }

        public String getPostNames() {
            return postNames;
        }

        public String getGradeNames() {
            return gradeNames;
        }
    }
}
