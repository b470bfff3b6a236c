/*
 * One answer record for a question: the student's answer and the emended answer with their states,
 * the score, times, ids, and the correction state and content. Files appear both as id strings
 * (fileIds, correctFileIds) and as key-value maps (fileList, emendFileList, correctFileList). The
 * class has only public fields.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SmartAnswer implements Serializable {


    public String answerSet;
    public String emendAnswerSet;
    public String answerState;
    public String emendState;
    public String questionId;
    public long correctTime;
    public String answerId;
    public double answerScore;
    public String studentUserId;
    public String filePath;
    public String submitTime;
    public String cardId;
    public String parentId;
    public String parentType;
    public String typeId;
    public String fileIds;//自己拍摄上传的文件
    public String answerDuration;
    public String correctFileIds;//老师批改后生成的文件
    public String correctState;//批改状态
    public String correctContent;
    public Map<String, String> fileList;//自己拍摄上传的文件
    public HashMap<String, String> emendFileList;//老师批改后生成的文件
    public Map<String, String> correctFileList;
    public String sureState;
}
