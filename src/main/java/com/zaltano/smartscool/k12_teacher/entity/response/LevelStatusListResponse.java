/*
 * Serializable response holding a boolean state, a message string and one LevelStatusBean as its
 * data.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.smartscool.k12_teacher.entity.bean.LevelStatusBean;
import java.io.Serializable;

public class LevelStatusListResponse implements Serializable {
    public boolean state;
    public String message;
    public LevelStatusBean data;
}
