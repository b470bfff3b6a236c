/*
 * The outer type has no fields; its nested StudentAttendanceInfo holds one student's user id, name
 * and userSno.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class AttendanceDetailInfo implements Serializable {

    public static class StudentAttendanceInfo implements Serializable {
        public long studentUserId;
        public String studentName;
        public String userSno;
    }
}
