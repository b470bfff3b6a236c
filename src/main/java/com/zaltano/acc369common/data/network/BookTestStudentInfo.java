/*
 * Serializable per-student record for a test book: name, seat number, student id, answer and error
 * counts, and a finish rate already held as text.
 */
package com.zaltano.acc369common.data.network;

import java.io.Serializable;

public class BookTestStudentInfo implements Serializable {
    /**
     * 姓名
     */
    public String name;
    /**
     * 学号/座号
     */
    public long seatNo;
    /**
     * 学生id
     */
    public String studentId;
    /**
     * 该学生的答题量
     */
    public long questionNum;
    /**
     * 该学生的错题量
     */
    public long errorAnswerNum;
    public String finishRateStr;
}
