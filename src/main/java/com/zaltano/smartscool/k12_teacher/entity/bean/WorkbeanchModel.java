/*
 * Groups a list of WorkbeachBean entries under one title; the constructor stores the given list as
 * is and does not copy it.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;
import java.util.List;

public class WorkbeanchModel implements Serializable {
    public String title;
    public List<WorkbeachBean> datas;

    public WorkbeanchModel(String title, List<WorkbeachBean> datas) {
        this.title = title;
        this.datas = datas;
    }
}
