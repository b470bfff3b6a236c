/*
 * Request body for one annotation of a student's file job: job id, student user id, score,
 * correction text and file ids, all held as strings.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

public class FileJobAnnotationRequestBean {

    /**
     * Takes all five values in one call, and the setters allow later changes. userScore and
     * fileIds are plain strings, so the caller must do any number formatting or id joining before
     * passing them.
     */
    public FileJobAnnotationRequestBean(String jobId, String studentUserId, String userScore, String correctContent, String fileIds){
        this.jobId=jobId;
        this.studentUserId=studentUserId;
        this.userScore=userScore;
        this.correctContent=correctContent;
        this.fileIds=fileIds;
    };

    private String jobId;
    private String studentUserId;
    private String userScore;
    private String correctContent;
    private String fileIds;

    public String getCorrectContent() {
        return correctContent;
    }

    public String getFileIds() {
        return fileIds;
    }

    public String getJobId() {
        return jobId;
    }

    public String getStudentUserId() {
        return studentUserId;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setCorrectContent(String correctContent) {
        this.correctContent = correctContent;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }
}
