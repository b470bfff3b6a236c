package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A student's answer to one exam question with the teacher's correction. fileList and correctFileList map file id to url.
 */
public class ExamAnswerBean implements Serializable {
    public String answerId;
    public String answerSet;
    public int questionNo;
    public double questionScore;
    public double answerScore;
    public String correctContent;
    public String correctFileIds;
    public Map<String, String> fileList;
    public Map<String, String> correctFileList;
    public List<ExamAnswerBean> childAnswers;
}
