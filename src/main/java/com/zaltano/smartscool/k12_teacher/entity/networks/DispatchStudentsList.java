/*
 * Holds one class's roster for choosing receivers: class and grade ids and names, the class's
 * students, its groups with their own students, and selection flags on each. Nearly everything is
 * read through getters; only groupListBean, a group's selected flag and a group student's selected
 * flag can be changed. myGroupList starts as an empty list, while the other lists start null.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Students of one class for choosing who receives a resource: the whole class, its groups, or single students.
 */
public class DispatchStudentsList implements Serializable {
    /**
     * userMap has no setter here, so getUserMap returns null unless the field is filled from
     * outside the class.
     */
    private UserMapBean userMap;

    public UserMapBean getUserMap() {
        return userMap;
    }

    public static class UserMapBean implements Serializable {
        private String classId;
        private String className;
        private String gradeId;
        private String gradeName;
        /**
         * studentList and groupList have only getters here and start null.
         */
        private List<StudentListBeanX> studentList;
        private List<GroupListBean> groupList;
        /**
         * groupListBean holds a single group that can be set on its own, apart from the groupList
         * entries.
         */
        private GroupListBean groupListBean;
        /**
         * myGroupList is created empty and returned by reference, so callers add to it through the
         * getter; unlike the other lists it is never null at the start.
         */
        private List<GroupListBean> myGroupList = new ArrayList<>();

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public List<StudentListBeanX> getStudentList() {
            return studentList;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public GroupListBean getGroupListBean() {
            return groupListBean;
        }

        public void setGroupListBean(GroupListBean groupListBean) {
            this.groupListBean = groupListBean;
        }

        /**
         * Returns the live list rather than a copy.
         */
        public List<GroupListBean> getMyGroupList() {
            return myGroupList;
        }

        /**
         * StudentListBeanX is a student of the whole class; its selected flag can only be read,
         * because no setter exists here.
         */
        public static class StudentListBeanX implements Serializable {
            private String studentid;
            private String studentname;
            private boolean selected;

            public String getStudentid() {
                return studentid;
            }

            public String getStudentname() {
                return studentname;
            }

            public boolean isSelected() {
                return selected;
            }
        }

        /**
         * GroupListBean is a group with its own student list of the nested StudentListBean type,
         * separate from the class-level StudentListBeanX.
         */
        public static class GroupListBean implements Serializable {
            private String groupId;
            private String groupName;
            private List<StudentListBean> studentList;
            private boolean selected;

            /**
             * Leaves every field null or false.
             */
            public GroupListBean() {
            }

            /**
             * Builds a group without students, so its studentList stays null.
             */
            public GroupListBean(String groupId, String groupName, boolean selected) {
                this.groupId = groupId;
                this.groupName = groupName;
                this.selected = selected;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public List<StudentListBean> getStudentList() {
                return studentList;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Returns this group so the call can be chained, e.g.
             * list.add(group.setSelected(true)).
             */
            public GroupListBean setSelected(boolean selected) {
                this.selected = selected;
                return this;
            }

            /**
             * StudentListBean differs from StudentListBeanX in that its selected flag has a
             * setter.
             */
            public static class StudentListBean implements Serializable {
                private String studentid;
                private String studentname;
                private boolean selected;

                public String getStudentid() {
                    return studentid;
                }

                public String getStudentname() {
                    return studentname;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
