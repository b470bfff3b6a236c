/*
 * Reply with a success flag, a message and a DataBean holding five lists: years, terms, subjects,
 * classes and exam types, each of its own bean type. The lists are independent; no method here
 * links a class to a year or term.
 */
package com.response;

import java.io.Serializable;
import java.util.List;

public class YearTermSubjectClassListResponse implements Serializable {
    public boolean state;
    public String message;
    public DataBean data;

    /**
     * Boolean getter named getState rather than isState; it returns the public state field.
     */
    public boolean getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<YearDataBean> years;
        private List<TermDataBean> terms;
        private List<SubjectDataBean> subjects;
        private List<ClasDataBean> classes;
        private List<ExamTypeBean> examTypes;

        public List<YearDataBean> getYears() {
            return years;
        }

        public List<TermDataBean> getTerms() {
            return terms;
        }

        public List<SubjectDataBean> getSubjects() {
            return subjects;
        }

        public List<ClasDataBean> getClasses() {
            return classes;
        }

        public List<ExamTypeBean> getExamTypes() {
            return examTypes;
        }

        /**
         * Pairs a type string with a name, both read-only.
         */
        public static class ExamTypeBean implements Serializable {
            private String type;
            private String name;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }
    }
}
