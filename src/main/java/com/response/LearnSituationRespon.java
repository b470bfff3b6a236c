/*
 * Wraps a DataBean of four counts: jobs, exams, resources and questions. Neither class has
 * setters, so the counts keep the values the instance was built with, or 0 when none were set.
 */
package com.response;

import java.io.Serializable;

public class LearnSituationRespon implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int jobCount;
        private int examCount;
        private int resourceCount;
        private int questionCount;

        public int getJobCount() {
            return jobCount;
        }

        public int getExamCount() {
            return examCount;
        }

        public int getResourceCount() {
            return resourceCount;
        }

        public int getQuestionCount() {
            return questionCount;
        }
    }
}
