/*
 * Holds the class interaction history: totals for all interactions and for three kinds of
 * interaction, plus a list of records. Each record gives a job id, name, interaction type,
 * subject, grade and class names, a start time and the students involved. Each student has an id,
 * name, time value, like count and a prised flag. The class extends BaseListResponse with the
 * record type as its element type.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import com.response.BaseListResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The class interaction history; the refresh list reads the page from data.list.
 */
public class InteractRecordBean extends BaseListResponse<InteractRecordBean.DataBean.ListBean> implements Serializable {
    /**
     * Private with only a getter. When data is null, getData().getList() throws a
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int totalInteractionTimes;
        private int quickAnswerTimes;
        private int assignStudentTimes;
        private int questionStudentTimes;
        private List<ListBean> list;

        public int getTotalInteractionTimes() {
            return totalInteractionTimes;
        }

        public int getQuickAnswerTimes() {
            return quickAnswerTimes;
        }

        public int getAssignStudentTimes() {
            return assignStudentTimes;
        }

        public int getQuestionStudentTimes() {
            return questionStudentTimes;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String jobId;
            private String name;
            private String interType;
            private String subjectName;
            private String gradeName;
            private String className;
            /**
             * Stored as a long; its unit is not set here.
             */
            private long startTime;
            private List<StudentListBean> studentList;

            public String getJobId() {
                return jobId;
            }

            public String getName() {
                return name;
            }

            public String getInterType() {
                return interType;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getClassName() {
                return className;
            }

            public long getStartTime() {
                return startTime;
            }

            public List<StudentListBean> getStudentList() {
                return studentList;
            }

            /**
             * Replaces the whole student list reference; the list passed in is stored as is.
             */
            public void setStudentList(List<StudentListBean> studentList) {
                this.studentList = studentList;
            }

            public static class StudentListBean implements Serializable {
                private int studentId;
                private String studentName;
                private long userTime;
                private int likeNum;
                private boolean prised;

                public int getStudentId() {
                    return studentId;
                }

                public String getStudentName() {
                    return studentName;
                }

                public long getUserTime() {
                    return userTime;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                /**
                 * The only setter on a student entry. It changes likeNum without touching prised,
                 * so a caller updating one must keep the other consistent itself.
                 */
                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public boolean isPrised() {
                    return prised;
                }
            }
        }
    }
}
