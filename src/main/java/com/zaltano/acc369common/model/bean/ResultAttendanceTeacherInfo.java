/*
 * Binds ParadigmModelInfo's type parameter to the nested Result. That Result pairs a page of
 * AttendanceTeacherInfoBean entries with an int attSum and a double aveAttRate. Nothing here
 * derives either value from the list.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;
import java.util.List;

/**
 * total counts all sessions, list holds only the requested page.
 */
public class ResultAttendanceTeacherInfo extends ParadigmModelInfo<ResultAttendanceTeacherInfo.Result> implements Serializable {

    public static class Result implements Serializable {
        public int total;
        public double aveAttRate;
        public int attSum;
        public List<AttendanceTeacherInfoBean> list;
    }
}
