package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Attendance rate per session; atRate is a fraction (0.22), not a percentage.
 */
public class ResultAttendanceRateInfo extends ParadigmModelInfo<ResultAttendanceRateInfo.Result> implements Serializable {

    public static class Result implements Serializable {
        public int total;
        public List<AttendanceTeacherInfoBean> list;
    }
}
