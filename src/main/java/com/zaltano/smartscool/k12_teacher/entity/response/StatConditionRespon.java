/*
 * Choice data for statistics: the current year and term ids, then lists of terms, grades, leave
 * types and subjects to pick from. Everything sits in one DataBean behind a success flag and is
 * read through getters. Grade, leave-type and subject entries also have constructors, while year,
 * term and term-list entries can only be filled from outside the class. No list starts with a
 * value, so each list getter can return null.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class StatConditionRespon implements Serializable {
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
         * year and term hold only ids; the matching names are in termList entries, which carry
         * yearId, termId and name.
         */
        private YearBean year;
        private TermBean term;
        private List<TermListBean> termList;
        private List<GradeListBean> gradeList;
        private List<LeaveTypeListBean> leaveTypeList;
        private List<SubjectListBean> subjectList;

        public YearBean getYear() {
            return year;
        }

        public TermBean getTerm() {
            return term;
        }

        public List<TermListBean> getTermList() {
            return termList;
        }

        public List<GradeListBean> getGradeList() {
            return gradeList;
        }

        public List<LeaveTypeListBean> getLeaveTypeList() {
            return leaveTypeList;
        }

        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        public static class YearBean implements Serializable {
            private String yearId;

            public String getYearId() {
                return yearId;
            }
        }

        public static class TermBean implements Serializable {
            private String termId;

            public String getTermId() {
                return termId;
            }
        }

        /**
         * A term entry carries its yearId too, so entries of several years can be told apart by
         * the pair of ids.
         */
        public static class TermListBean implements Serializable {
            private String yearId;
            private String termId;
            private String name;

            public String getYearId() {
                return yearId;
            }

            public String getTermId() {
                return termId;
            }

            public String getName() {
                return name;
            }
        }

        public static class GradeListBean implements Serializable {
            private String name;
            private String gradeId;

            /**
             * Grade entries can also be built in code, so extra choices can be made and added to
             * the list.
             */
            public GradeListBean(String name, String gradeId) {
                this.name = name;
                this.gradeId = gradeId;
            }

            public String getName() {
                return name;
            }

            public String getGradeId() {
                return gradeId;
            }
        }

        /**
         * LeaveTypeListBean has the same fields as LeaveTypeResponse.DataBean but is a separate
         * type, so converting between the two means copying name, value and unit one by one.
         */
        public static class LeaveTypeListBean implements Serializable {
            private String name;
            private String value;
            private String unit;

            public LeaveTypeListBean(String name, String value, String unit) {
                this.name = name;
                this.value = value;
                this.unit = unit;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * Subject entries keep the name and id as given; the constructor does no checks.
         */
        public static class SubjectListBean implements Serializable {
            private String name;
            private String subjectId;

            public SubjectListBean(String name, String subjectId) {
                this.name = name;
                this.subjectId = subjectId;
            }

            public String getName() {
                return name;
            }

            public String getSubjectId() {
                return subjectId;
            }
        }
    }
}
