/*
 * Pairs a question type id with how many questions that type has.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class QuestionTypeCount implements Serializable {
    public String typeId;
    public int questionCount;
}
