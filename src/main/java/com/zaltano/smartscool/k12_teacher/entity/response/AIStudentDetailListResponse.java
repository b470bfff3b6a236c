/*
 * Response wrapping a success flag, a message and a list of AIStudentDetailBean records.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.smartscool.k12_teacher.entity.bean.AIStudentDetailBean;
import java.io.Serializable;
import java.util.List;

public class AIStudentDetailListResponse implements Serializable {
    public boolean state;
    public String message;
    public List<AIStudentDetailBean> data;
}
