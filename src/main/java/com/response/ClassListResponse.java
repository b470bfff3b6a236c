/*
 * Reply carrying a success flag, a message and a DataBean that wraps a list of ClassListBean
 * entries, one per class and subject. Each entry holds ids, names and counts for a class. A few
 * fields have setters or are public, so an entry can be relabelled and marked as selected. Entries
 * compare equal by classId and subjectId alone, so sets and maps treat two entries for the same
 * class and subject as one, whatever their names or selection state.
 */
package com.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ClassListResponse implements Serializable {
    public boolean state;
    public String message;
    public DataBean data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Has no initializer, so it is null until set; getClassList hands back the list itself,
         * not a copy.
         */
        private List<ClassListBean> classList;

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public static class ClassListBean implements Serializable {
            /**
             * classId and subjectId are public as well as behind accessors; changing either on an
             * entry held in a HashSet or used as a HashMap key changes its hash code, and the
             * collection may then fail to find it.
             */
            public String classId;
            private String classNo;
            private String name;
            private String className;
            private String gradeId;
            private String gradeName;
            private String gradeClassName;
            private String showName;
            private String schoolId;
            private String studySection;
            public String subjectId;
            private String subjectNo;
            private String subjectName;
            /**
             * boyNum and girlNum have no setters and stay 0 unless the instance is built with
             * values.
             */
            private int boyNum;
            private int girlNum;
            /**
             * Kept as a string, not a number; no method here parses it.
             */
            public String rightRateStr;
            /**
             * Left out of equals and hashCode, so toggling it with setSelect does not change how
             * an entry matches others.
             */
            public boolean isSelect;

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getClassNo() {
                return classNo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getGradeId() {
                return gradeId;
            }

            public void setGradeId(String gradeId) {
                this.gradeId = gradeId;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getGradeClassName() {
                return gradeClassName;
            }

            public void setGradeClassName(String gradeClassName) {
                this.gradeClassName = gradeClassName;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public String getStudySection() {
                return studySection;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectNo() {
                return subjectNo;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public int getBoyNum() {
                return boyNum;
            }

            public int getGirlNum() {
                return girlNum;
            }

            public String getRightRateStr() {
                return rightRateStr;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Writes the same field the public isSelect exposes; the getter isSelect() and the
             * field may share a name because Java keeps methods and fields in separate namespaces.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Two entries are duplicates when they name the same class and the same subject.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false; subclasses of
                // ClassListBean can also match.
                if (!(o instanceof ClassListBean)) {
                    return false;
                }
                ClassListBean other = (ClassListBean) o;
                // Objects.equals counts two nulls as equal, so entries that both lack a classId
                // still match on subjectId; an entry with classId "c1" and subjectId "s1" equals
                // any other "c1"/"s1" entry even if its names differ.
                return Objects.equals(classId, other.classId) && Objects.equals(subjectId, other.subjectId);
            }

            @Override
            public int hashCode() {
                // Hashes the same two fields equals compares, so equal entries land in the same
                // hash bucket; a null id adds 0 inside Objects.hash.
                return Objects.hash(classId, subjectId);
            }
        }
    }
}
