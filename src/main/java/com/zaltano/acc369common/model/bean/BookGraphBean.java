/*
 * Serializable tree of statistics and answer data. The root holds top-level counts, a list of
 * option groups (each with a name, a count and its students) and a list of submitting students
 * (each with answer entries). Each answer entry pairs a file URL with a ZoneTmatrixDTO made of an
 * action string and five ints. Every level is a plain bean whose getters and setters store and
 * return references as given. Every nested type is Serializable, so the whole tree serializes with
 * the root.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：科目套卷的图形的统计或练习的答案展示
 */

public class BookGraphBean implements Serializable {

    /**
     * The counts are independent ints. Nothing in this class keeps answerNum, correctNum and
     * totalNum consistent with each other or with the lists.
     */
    private int answerNum;

    /**
     * Null until set or deserialized. getChooseList returns this same list object, so changes the
     * caller makes to it show up in the bean.
     */
    private List<ChooseListDTO> chooseList;

    /**
     * Uses the same reference rules as chooseList: the getter hands out the stored list, and the
     * setter replaces it without copying.
     */
    private List<CommitedStudentListDTO> commitedStudentList;

    private int correctNum;//答对数量

    private int totalNum;

    public int getAnswerNum() {
        return answerNum;
    }

    public List<ChooseListDTO> getChooseList() {
        return chooseList;
    }

    public List<CommitedStudentListDTO> getCommitedStudentList() {
        return commitedStudentList;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setChooseList(List<ChooseListDTO> chooseList) {
        this.chooseList = chooseList;
    }

    public void setCommitedStudentList(List<CommitedStudentListDTO> commitedStudentList) {
        this.commitedStudentList = commitedStudentList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * One option group. It implements Serializable because the root is Serializable, and a
     * non-serializable element in these lists would make Java serialization throw
     * NotSerializableException.
     */
    public static class ChooseListDTO implements Serializable {

        /**
         * Stored separately from studentList, and nothing here keeps it equal to
         * studentList.size().
         */
        private int count;

        private String name;

        private List<StudentListDTO> studentList;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public List<StudentListDTO> getStudentList() {
            return studentList;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStudentList(List<StudentListDTO> studentList) {
            this.studentList = studentList;
        }

        /**
         * Minimal student record inside an option group: sex, name and user id, with no logic.
         */
        public static class StudentListDTO implements Serializable {
            private String sex;

            private String studentName;

            private int userId;

            public String getSex() {
                return sex;
            }

            public String getStudentName() {
                return studentName;
            }

            public int getUserId() {
                return userId;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * A public field read and written directly, unlike the accessor-based fields in the rest
         * of this group.
         */
        public String answerSet;
    }

    /**
     * One submitting student. It carries the same identity fields as StudentListDTO plus the list
     * of answers that student handed in.
     */
    public static class CommitedStudentListDTO implements Serializable {

        private List<AnswerListDTO> answerList;

        private String sex;

        private String studentName;

        private int userId;

        public List<AnswerListDTO> getAnswerList() {
            return answerList;
        }

        public String getSex() {
            return sex;
        }

        public String getStudentName() {
            return studentName;
        }

        public int getUserId() {
            return userId;
        }

        public void setAnswerList(List<AnswerListDTO> answerList) {
            this.answerList = answerList;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * One answer entry: a file URL and a ZoneTmatrixDTO. Either may be null, because nothing
         * here sets a default or checks them.
         */
        public static class AnswerListDTO implements Serializable {

            private String fileUrl;

            private ZoneTmatrixDTO zoneTmatrix;

            public String getFileUrl() {
                return fileUrl;
            }

            public ZoneTmatrixDTO getZoneTmatrix() {
                return zoneTmatrix;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setZoneTmatrix(ZoneTmatrixDTO zoneTmatrix) {
                this.zoneTmatrix = zoneTmatrix;
            }

            /**
             * Holds an action string and five int values behind plain accessors. No validation or
             * range is applied, so any int is accepted.
             */
            public static class ZoneTmatrixDTO implements Serializable {

                private String action;

                private int h;

                private int p;

                private int w;

                private int x;

                private int y;

                public String getAction() {
                    return action;
                }

                public int getH() {
                    return h;
                }

                public int getP() {
                    return p;
                }

                public int getW() {
                    return w;
                }

                public int getX() {
                    return x;
                }

                public int getY() {
                    return y;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public void setH(int h) {
                    this.h = h;
                }

                public void setP(int p) {
                    this.p = p;
                }

                public void setW(int w) {
                    this.w = w;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }
        }
    }
}
