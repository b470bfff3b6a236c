/*
 * One entry with an int id, a title and an int icon resource, all set by the constructor.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class WorkbeachBean implements Serializable {
    public int id;
    public String title;
    public int icon;

    public WorkbeachBean(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
