/*
 * Holds the tile items and Task jobs of one teaching view; each item carries a position, tip text,
 * an int resource id and an unfinished count.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import java.io.Serializable;
import java.util.List;

public class TeachFragmentBean implements Serializable {
    public List<TeacherItem> items;
    public List<Task> tasks;

    public static class TeacherItem implements Serializable {
        public int position;
        public String tip;
        public int resourceId;
        public int unFinishCount;

        /**
         * Leaves unFinishCount at 0 until a caller sets the public field.
         */
        public TeacherItem(int position, String tip, int resourceId) {
            this.position = position;
            this.tip = tip;
            this.resourceId = resourceId;
        }
    }
}
