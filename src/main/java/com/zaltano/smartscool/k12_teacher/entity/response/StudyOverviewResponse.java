/*
 * Holds a serializable reply with a success flag, a message and one StudyOverviewBean payload.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.smartscool.k12_teacher.entity.bean.StudyOverviewBean;
import java.io.Serializable;

public class StudyOverviewResponse implements Serializable {
    public boolean state;
    public String message;
    public StudyOverviewBean data;
}
