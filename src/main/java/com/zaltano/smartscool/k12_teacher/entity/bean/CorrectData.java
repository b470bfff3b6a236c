/*
 * Groups a student id with two request strings. The no-argument constructor leaves all three null,
 * to be assigned field by field.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

public class CorrectData {

    public CorrectData() {
    }

    public CorrectData(String studentId, String resultRequest, String pointRequest) {
        this.studentId = studentId;
        this.resultRequest = resultRequest;
        this.pointRequest = pointRequest;
    }

    public String studentId;


    public String resultRequest;

    public String pointRequest;

}
