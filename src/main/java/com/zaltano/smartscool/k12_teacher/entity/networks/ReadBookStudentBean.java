/*
 * Holds one student's record for a reading task in private fields, each with a getter and a
 * setter. Many getters declare Object as their return type. For int, long and double fields, Java
 * autoboxes the value into an Integer, Long or Double. For String fields, the String itself comes
 * back typed as Object. Callers must therefore cast, and the cast must match the field's declared
 * type.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

public class ReadBookStudentBean {

    private String studySchedule;
    private String correctContent;
    private String finishState;
    private String answerSet;
    private String fileIds;
    private String studentUserId;
    private int total;
    private int classRanking;
    private String praiseType;
    private int gradeRanking;
    private String studentName;
    private long correctTime;
    private String fileId;
    private String jobId;
    private long updateTime;
    private int seatNo;
    /**
     * userName and studentName are separate fields; nothing here copies one into the other.
     */
    private String userName;
    private String detailId;
    private int userScore;
    private int erroranswerNum;
    private int questionNum;
    private String classId;
    private int teacherUserId;
    private String fileUrl;
    private long createTime;
    private int likeNum;
    private int hasRead;
    private double standardScore;
    private long studyTime;

    /**
     * Returns the String field typed as Object, so it may be null when unset, unlike the
     * primitive-backed getters, whose boxed values are never null.
     */
    public Object getAnswerSet() {
        return answerSet;
    }

    public String getClassId() {
        return classId;
    }

    /**
     * Autoboxes the int into an Integer. For example, a classRanking of 3 yields Integer 3:
     * casting that to Long throws ClassCastException, and equals(3L) is false.
     */
    public Object getClassRanking() {
        return classRanking;
    }

    public Object getCorrectContent() {
        return correctContent;
    }

    /**
     * correctTime is a long, so this returns a Long, and a cast to Integer fails.
     */
    public Object getCorrectTime() {
        return correctTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetailId() {
        return detailId;
    }

    public Object getErroranswerNum() {
        return erroranswerNum;
    }

    public Object getFileId() {
        return fileId;
    }

    public Object getFileIds() {
        return fileIds;
    }
    public Object getFileUrl() {
        return fileUrl;
    }
    public String getFinishState() {
        return finishState;
    }
    public Object getGradeRanking() {
        return gradeRanking;
    }
    public int getHasRead() {
        return hasRead;
    }
    public String getJobId() {
        return jobId;
    }
    public Object getLikeNum() {
        return likeNum;
    }
    public Object getPraiseType() {
        return praiseType;
    }
    public Object getQuestionNum() {
        return questionNum;
    }
    public int getSeatNo() {
        return seatNo;
    }
    /**
     * Returns a Double because the field is a double, even though setStandardScore accepts only an
     * int.
     */
    public Object getStandardScore() {
        return standardScore;
    }
    public String getStudentName() {
        return studentName;
    }
    public String getStudentUserId() {
        return studentUserId;
    }
    public Object getStudySchedule() {
        return studySchedule;
    }
    /**
     * studyTime is a long, so this yields a Long, not an Integer.
     */
    public Object getStudyTime() {
        return studyTime;
    }
    public int getTeacherUserId() {
        return teacherUserId;
    }
    /**
     * A total of 5 comes back as Integer 5, and an unset total returns Integer 0, not null.
     */
    public Object getTotal() { return total; }
    public long getUpdateTime() {
        return updateTime;
    }
    public Object getUserName() {
        return userName;
    }
    public Object getUserScore() {
        return userScore;
    }
    /**
     * Setters take the field's own String or primitive type, not Object, so values read through
     * the Object getters must be cast back before being set again.
     */
    public void setAnswerSet(String answerSet) {
        this.answerSet = answerSet;
    }
    public void setClassId(String classId) {
        this.classId = classId;
    }
    public void setClassRanking(int classRanking) {
        this.classRanking = classRanking;
    }
    public void setCorrectContent(String correctContent) {
        this.correctContent = correctContent;
    }
    public void setCorrectTime(long correctTime) {
        this.correctTime = correctTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
    public void setErroranswerNum(int erroranswerNum) {
        this.erroranswerNum = erroranswerNum;
    }
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }
    public void setGradeRanking(int gradeRanking) {
        this.gradeRanking = gradeRanking;
    }
    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }
    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }
    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }
    /**
     * The int argument is widened to double, so 87 is stored as 87.0 and getStandardScore returns
     * Double 87.0. A fractional score cannot be passed through this setter.
     */
    public void setStandardScore(int standardScore) {
        this.standardScore = standardScore;
    }
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
    public void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }
    public void setStudySchedule(String studySchedule) {
        this.studySchedule = studySchedule;
    }
    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }
    public void setTeacherUserId(int teacherUserId) {
        this.teacherUserId = teacherUserId;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }
}
