/*
 * Holds a serializable reply with a success flag, a message and a list of ClassDataBean entries.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.smartscool.k12_teacher.entity.bean.ClassDataBean;
import java.io.Serializable;
import java.util.List;

public class StudyOverviewClassListResponse implements Serializable {
    public boolean state;
    public String message;
    public List<ClassDataBean> data;
}
